/*
 * Holds references for the frag_list_v2 layout, whose root is itself a SwipeRefreshLayout wrapping
 * a RecyclerView. The inflate overloads build the tree and pass it to bind. bind looks up only the
 * list by id, and takes the refresh layout from the root.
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

public final class FragListV2Binding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragListV2Binding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is done separately so bind gets the
    // layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.frag_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragListV2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // rv_list is the only id looked up; if it is absent, the block exits with id still set to
      // it.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root serves as the swipeRefresh view, so it is cast rather than looked up. A root of
      // another type throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragListV2Binding((SwipeRefreshLayout) rootView, rvList, swipeRefresh);
    }
    // Builds the exception message from the resource name of rv_list, the only id that can be
    // missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
