/*
 * Binds the fragment_moment_list layout, whose root is a SwipeRefreshLayout holding a RecyclerView
 * found by id. The root doubles as refreshLayout, so only the RecyclerView can be reported
 * missing; its absence ends in a NullPointerException naming recycler_view.
 */
package com.nordalia.moment.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.moment.R;

public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMomentListBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final SwipeRefreshLayout refreshLayout, @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToParent true, a parent must be given, since addView is called on it after
    // inflation.
    final View root = inflater.inflate(R.layout.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before the RecyclerView is checked.
      final SwipeRefreshLayout refreshLayout  = (SwipeRefreshLayout) rootView;

      id = R.id.recycler_view;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and refreshLayout are the same SwipeRefreshLayout, passed twice to fill both
      // fields.
      return new FragmentMomentListBinding((SwipeRefreshLayout) rootView, refreshLayout , recyclerView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
