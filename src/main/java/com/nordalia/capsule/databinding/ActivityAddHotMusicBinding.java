/*
 * Gives typed access to the activity_add_hot_music layout, whose root is a SwipeRefreshLayout
 * holding a RecyclerView. bind looks up only the list by ID. The swipe layout is the root itself,
 * exposed under two fields.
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

public final class ActivityAddHotMusicBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The same object as rootView; it is set from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  public ActivityAddHotMusicBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHotMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHotMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_hot_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHotMusicBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // This is the only lookup here, so a missing rv_list is the only way to reach the exception
      // below.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // No ID lookup here: the root is taken as the swipe layout, so a root of any other type
      // throws ClassCastException at this cast.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new ActivityAddHotMusicBinding((SwipeRefreshLayout) rootView, rvList, swipeLayout);
    }
    // The message names rv_list, since id is only ever set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
