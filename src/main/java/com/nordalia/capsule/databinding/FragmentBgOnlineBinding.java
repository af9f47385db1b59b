/*
 * Holds references for the fragment_bg_online layout, whose root is a SwipeRefreshLayout
 * containing a RecyclerView. The inflate overloads build the tree and call bind. bind finds only
 * the list by id and reuses the root as the refresh layout.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;

public final class FragmentBgOnlineBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvBg;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentBgOnlineBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvBg,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvBg = rvBg;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_bg_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgOnlineBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // rv_bg is the single lookup; when it is absent, id still holds rv_bg for the error message.
      id = R.id.rv_bg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      // The root is the swipeRefresh view, so it is cast instead of being found by id. A root of
      // another type throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentBgOnlineBinding((SwipeRefreshLayout) rootView, rvBg, swipeRefresh);
    }
    // Converts the numeric id to its resource name so the exception text names rv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
