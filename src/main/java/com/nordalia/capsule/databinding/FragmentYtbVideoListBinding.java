/*
 * Binds the fragment_ytb_video_list layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView with id rv_video. The inflate overloads end in bind, which looks up that
 * RecyclerView, casts the root and throws with the id's name if the RecyclerView is absent.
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

public final class FragmentYtbVideoListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * When built through bind, this holds the same object as rootView, because both come from the
   * one root view.
   */
  @NonNull
  public final SwipeRefreshLayout rootLayout;

  public FragmentYtbVideoListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvVideo, @NonNull SwipeRefreshLayout rootLayout) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtbVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtbVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below is the only attachment; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ytb_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtbVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // rv_video is the only lookup; a null result jumps past the return to the error path, with id
    // still set to it.
    missingId: {
      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // The root layout is not found by id but cast from the given view, so that view must be a
      // SwipeRefreshLayout, or a ClassCastException follows.
      SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) rootView;

      return new FragmentYtbVideoListBinding((SwipeRefreshLayout) rootView, rvVideo, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
