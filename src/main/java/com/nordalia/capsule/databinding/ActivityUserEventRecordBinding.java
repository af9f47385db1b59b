/*
 * Binds the activity_user_event_record layout, a swipe-refresh container plus a record list.
 * inflate creates the tree and delegates to bind, which looks up both views by id. It then returns
 * a binding exposing them alongside the ConstraintLayout root. If either view is missing, a
 * NullPointerException naming that id is thrown.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;

public final class ActivityUserEventRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  private ActivityUserEventRecordBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEventRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEventRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater derive layout params, while attaching
    // happens by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_event_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEventRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if both views are missing, only refresh_layout is reported.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityUserEventRecordBinding((ConstraintLayout) rootView, refreshLayout, rvRecord);
    }
    // For example, a layout without rv_record leaves id at R.id.rv_record, and the exception names
    // package:id/rv_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
