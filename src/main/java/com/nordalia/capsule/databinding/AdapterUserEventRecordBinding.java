/*
 * Holds typed references to the views of one event-record row so callers can fill it without their
 * own id lookups. Both inflate overloads end in bind, which finds the seven required children by
 * id, casts the root to ConstraintLayout and builds the holder with all fields final. getRoot then
 * returns that root. A view inflated elsewhere can be wrapped directly with bind. If any required
 * child is missing, construction stops with an exception rather than producing a holder with null
 * fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

/**
 * View binding for the adapter_user_event_record layout.
 */
public final class AdapterUserEventRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvNiceNumber;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given without checking them, so a caller that bypasses bind must
   * supply the matching views itself.
   */
  public AdapterUserEventRecordBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvEventTime,
      @NonNull TextView tvNiceNumber, @NonNull TextView tvReUpload, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvEventTime = tvEventTime;
    this.tvNiceNumber = tvNiceNumber;
    this.tvReUpload = tvReUpload;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterUserEventRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params from the root element's layout
    // attributes, and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserEventRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the row itself rather than the parent. Attaching is then done by hand, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_event_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserEventRecordBinding bind(@NonNull View rootView) {
    int viewId;
    // Each required child is looked up by id; the first missing one is reported by name.
    missingId: {
      viewId = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivAvatar == null) break missingId;

      viewId = R.id.tv_event_time;
      TextView tvEventTime = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvEventTime == null) break missingId;

      viewId = R.id.tv_nice_number;
      TextView tvNiceNumber = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvNiceNumber == null) break missingId;

      viewId = R.id.tv_re_upload;
      TextView tvReUpload = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvReUpload == null) break missingId;

      viewId = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvStatus == null) break missingId;

      viewId = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvTime == null) break missingId;

      viewId = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvTitle == null) break missingId;

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new AdapterUserEventRecordBinding((ConstraintLayout) rootView, ivAvatar, tvEventTime,
          tvNiceNumber, tvReUpload, tvStatus, tvTime, tvTitle);
    }
    // viewId still holds the id of the lookup that just failed, because each break directly
    // follows its assignment. For example, with tv_status absent, the message ends with the full
    // resource name whose entry part is tv_status.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(viewId)));
  }
}
