/*
 * Gives typed access to the views of the fragment_medal_mine_item layout. Either inflate overload
 * creates the tree and forwards it to bind, which resolves the RecyclerView and SwipeRefreshLayout
 * children, checks each for null in turn and wraps them with the ConstraintLayout root. The result
 * is an immutable holder whose fields stay fixed for its lifetime.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.me.R;

public final class FragmentMedalMineItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final SwipeRefreshLayout swipeDress;

  public FragmentMedalMineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMedal, @NonNull SwipeRefreshLayout swipeDress) {
    this.rootView = rootView;
    this.rvMedal = rvMedal;
    this.swipeDress = swipeDress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; adding to it happens on the next
    // lines, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_medal_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalMineItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id at that view's id for the
    // error message.
    missingId: {
      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.swipe_dress;
      SwipeRefreshLayout swipeDress = ViewBindings.findChildViewById(rootView, id);
      if (swipeDress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMedalMineItemBinding((ConstraintLayout) rootView, rvMedal, swipeDress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
