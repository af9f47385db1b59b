/*
 * Holds the views of the activity_capsule_manager layout: the root, also exposed as container, a
 * paging list, and a swipe-refresh layout. inflate produces a detached tree, and bind resolves the
 * two children by id. bind throws if either child is missing, so every holder it returns has both.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.PagingRecyclerView;

public final class ActivityCapsuleManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PagingRecyclerView rvManager;

  @NonNull
  public final SwipeRefreshLayout swipeManager;

  public ActivityCapsuleManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull PagingRecyclerView rvManager,
      @NonNull SwipeRefreshLayout swipeManager) {
    this.rootView = rootView;
    this.container = container;
    this.rvManager = rvManager;
    this.swipeManager = swipeManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapsuleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Layout params come from the parent. Attaching is left to addView, which throws on a null
    // parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_capsule_manager, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleManagerBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type throws ClassCastException even
    // when both children exist.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Lookups stop at the first missing id. For example, without rv_manager the swipe_manager
    // lookup never runs, and the message names rv_manager.
    missingId: {
      id = R.id.rv_manager;
      PagingRecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.swipe_manager;
      SwipeRefreshLayout swipeManager = ViewBindings.findChildViewById(rootView, id);
      if (swipeManager == null) {
        break missingId;
      }

      return new ActivityCapsuleManagerBinding((ConstraintLayout) rootView, container, rvManager,
          swipeManager);
    }
    // id still holds the failed lookup's value here, because each assignment comes before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
