/*
 * Gives typed access to the activity_black layout: a PagingRecyclerView inside a
 * SwipeRefreshLayout root. bind finds the list by ID and reuses the root as swipeLayout, so
 * rootView and swipeLayout point to the same view.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.PagingRecyclerView;

public final class ActivityBlackBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final PagingRecyclerView rvBlack;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  public ActivityBlackBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PagingRecyclerView rvBlack, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvBlack = rvBlack;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. Callers that need attachment use the three-argument overload with a
    // non-null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_black, parent, false);
    // Attaching after an unattached inflate keeps the returned root the layout's own, not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.rv_black;
      // The list is typed as PagingRecyclerView, so the view at rv_black must be that class, or
      // the assignment throws ClassCastException.
      PagingRecyclerView rvBlack = ViewBindings.findChildViewById(rootView, id);
      if (rvBlack == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new ActivityBlackBinding((SwipeRefreshLayout) rootView, rvBlack, swipeLayout);
    }
    // Only rv_black is checked, so the message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
