/*
 * Binds the daily tasks layout, whose root is a SwipeRefreshLayout, to typed fields for a banner,
 * a task RecyclerView, a title and a banner background. inflate inflates
 * R.layout.activity_daily_tasks and passes the root to bind. bind resolves the four child IDs in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;

public final class ActivityDailyTasksBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID without a cast.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final RecyclerView rvTasks;

  /**
   * When built by bind, this is the same object as rootView; bind sets it by casting the root, not
   * by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View viewBannerBg;

  public ActivityDailyTasksBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View banner,
      @NonNull RecyclerView rvTasks, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTaskTitle, @NonNull View viewBannerBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvTasks = rvTasks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTaskTitle = tvTaskTitle;
    this.viewBannerBg = viewBannerBg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      // The root is cast here, between lookups, because the ID search covers only the root's
      // children. A root that is not a SwipeRefreshLayout throws ClassCastException, but only
      // after banner and rv_tasks were already found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_task_title;
      TextView tvTaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Like banner, this lookup has no cast, so only the presence of view_banner_bg is checked,
      // not its class.
      id = R.id.view_banner_bg;
      View viewBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerBg == null) {
        break missingId;
      }

      return new ActivityDailyTasksBinding((SwipeRefreshLayout) rootView, banner, rvTasks,
          swipeRefreshLayout, tvTaskTitle, viewBannerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
