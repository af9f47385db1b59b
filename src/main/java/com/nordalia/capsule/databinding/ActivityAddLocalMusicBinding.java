/*
 * Gives typed access to the activity_add_local_music layout: a ConstraintLayout root and one
 * RecyclerView. bind takes the root as the content layout and looks up only the list, so rootView
 * and contentLayout always refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;

public final class ActivityAddLocalMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvList;

  public ActivityAddLocalMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so this returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLocalMusicBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The cast happens before any lookup and before id is assigned. A root of the wrong type
      // therefore throws ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_list;
      // The single required child. On success, the constructor gets the root twice, once as
      // rootView and once as contentLayout.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityAddLocalMusicBinding((ConstraintLayout) rootView, contentLayout, rvList);
    }
    // The message always names rv_list, the only ID this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
