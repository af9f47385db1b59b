/*
 * Binds the fragment_red_history layout, a ConstraintLayout root holding a paging list and a
 * swipe-refresh layout, to typed fields. inflate creates the view tree and passes its root to
 * bind. bind resolves rv_history and then swipe_history, throwing NullPointerException with the
 * missing resource name if either is absent.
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

public final class FragmentRedHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to rv_history; bind's cast requires a PagingRecyclerView there.
   */
  @NonNull
  public final PagingRecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swipeHistory;

  public FragmentRedHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagingRecyclerView rvHistory, @NonNull SwipeRefreshLayout swipeHistory) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.swipeHistory = swipeHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root takes its layout params from parent without being added; addView
    // attaches it only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_red_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedHistoryBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failed lookup's ID; if rv_history is missing,
    // swipe_history is never searched for and the message names rv_history.
    missingId: {
      id = R.id.rv_history;
      PagingRecyclerView rvHistory = (PagingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.swipe_history;
      SwipeRefreshLayout swipeHistory = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRedHistoryBinding((ConstraintLayout) rootView, rvHistory, swipeHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
