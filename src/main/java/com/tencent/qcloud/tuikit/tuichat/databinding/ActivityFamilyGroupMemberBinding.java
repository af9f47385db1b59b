/*
 * Holds the five required child views of the activity_family_group_member layout, plus its
 * ConstraintLayout root, as final typed fields. Inflation goes through inflate, which passes the
 * root to bind. bind looks up each id in turn and builds the instance only when all five are
 * found; otherwise it throws. Fields are set once in the private constructor and never reassigned.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivityFamilyGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewSearchBg;

  /**
   * Only bind calls this, so every field is known to be non-null by the time it runs.
   */
  private ActivityFamilyGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvMember,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvSearch,
      @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvMember = rvMember;
    this.swipeLayout = swipeLayout;
    this.tvSearch = tvSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is always this layout's root view; the parent only supplies
    // layout params. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_family_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyGroupMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The lookups run in the order et_search, rv_member, swipe_layout, tv_search, view_search_bg.
    // The first null exits here with id left on that lookup, so if both tv_search and
    // view_search_bg are absent, only tv_search is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, for
      // example when bind is called on a child instead of the layout root.
      return new ActivityFamilyGroupMemberBinding((ConstraintLayout) rootView, etSearch, rvMember,
          swipeLayout, tvSearch, viewSearchBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
