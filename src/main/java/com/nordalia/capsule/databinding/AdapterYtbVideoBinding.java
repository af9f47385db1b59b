/*
 * Binds a ConstraintLayout-rooted layout with two image views and three text views, one of them a
 * MaterialTextView, to typed fields. inflate always ends in bind, which resolves the five children
 * by id in a fixed order. It returns the holder only when all exist and otherwise throws with the
 * missing id's resource name. getRoot returns the ConstraintLayout root, and all fields stay fixed
 * for the holder's life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.nordalia.capsule.R;

/**
 * View binding for the adapter_ytb_video layout.
 */
public final class AdapterYtbVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Takes the views as given without checking them; only bind finds them in the matching layout
   * before calling this.
   */
  public AdapterYtbVideoBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivDel,
      @NonNull ShapeableImageView ivThumb, @NonNull MaterialTextView tvDuration,
      @NonNull TextView tvName, @NonNull TextView tvViewCount) {
    this.root = root;
    this.ivDel = ivDel;
    this.ivThumb = ivThumb;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterYtbVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYtbVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's own root. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ytb_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYtbVideoBinding bind(@NonNull View rootView) {
    int viewId;
    // Each required child is looked up by id; the first missing one is reported by name.
    missingId: {
      viewId = R.id.iv_del;
      AppCompatImageView ivDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivDel == null) break missingId;

      viewId = R.id.iv_thumb;
      ShapeableImageView ivThumb = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivThumb == null) break missingId;

      viewId = R.id.tv_duration;
      // The view under tv_duration must be a MaterialTextView; a plain TextView there would make
      // this cast throw ClassCastException.
      MaterialTextView tvDuration = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvDuration == null) break missingId;

      viewId = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvName == null) break missingId;

      viewId = R.id.tv_view_count;
      TextView tvViewCount = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvViewCount == null) break missingId;

      // Reached only when all five lookups return non-null; the root cast requires a
      // ConstraintLayout.
      return new AdapterYtbVideoBinding((ConstraintLayout) rootView, ivDel, ivThumb, tvDuration,
          tvName, tvViewCount);
    }
    // viewId holds the id assigned just before the failing lookup. For example, with tv_name
    // missing, ivDel, ivThumb and tvDuration are found first, and the break leaves viewId at
    // R.id.tv_name.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(viewId)));
  }
}
