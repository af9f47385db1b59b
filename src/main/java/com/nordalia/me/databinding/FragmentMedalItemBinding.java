/*
 * Holds typed references to the views of the fragment_medal_item layout so callers read fields
 * instead of repeating id lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds the RecyclerView and the SwipeRefreshLayout under a ConstraintLayout root and
 * returns the instance. A caller that already has the inflated view can call bind directly.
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

public final class FragmentMedalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final SwipeRefreshLayout swipeDress;

  public FragmentMedalItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMedal,
      @NonNull SwipeRefreshLayout swipeDress) {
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
  public static FragmentMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // keeps attaching under this method's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception below names the first view not found; with
    // rv_medal found but swipe_dress absent, id is left at R.id.swipe_dress.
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

      return new FragmentMedalItemBinding((ConstraintLayout) rootView, rvMedal, swipeDress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
