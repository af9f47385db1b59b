/*
 * Binds a FrameLayout-rooted layout with four image children, three SquareImageViews and one
 * AppCompatImageView, to typed fields. inflate creates the view and passes it to bind, which
 * resolves the children by id in a fixed order. It returns the holder only when all four exist;
 * otherwise it throws naming the missing id. getRoot returns the FrameLayout.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.SquareImageView;

/**
 * View binding for the adapter_user_event_upload_photo layout.
 */
public final class AdapterUserEventUploadPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SquareImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final SquareImageView ivEmpty;

  @NonNull
  public final SquareImageView ivPhoto;

  public AdapterUserEventUploadPhotoBinding(@NonNull FrameLayout root,
      @NonNull SquareImageView ivAdd, @NonNull AppCompatImageView ivDel,
      @NonNull SquareImageView ivEmpty, @NonNull SquareImageView ivPhoto) {
    this.root = root;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivEmpty = ivEmpty;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterUserEventUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserEventUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root instead of
    // the parent. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_event_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserEventUploadPhotoBinding bind(@NonNull View rootView) {
    int viewId;
    // Each required child is looked up by id; the first missing one is reported by name.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // both iv_del and iv_photo absent, only iv_del is named.
      viewId = R.id.iv_add;
      SquareImageView ivAdd = (SquareImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivAdd == null) break missingId;

      viewId = R.id.iv_del;
      AppCompatImageView ivDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivDel == null) break missingId;

      viewId = R.id.iv_empty;
      SquareImageView ivEmpty = (SquareImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivEmpty == null) break missingId;

      viewId = R.id.iv_photo;
      SquareImageView ivPhoto = (SquareImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivPhoto == null) break missingId;

      // The root cast requires the layout's top element to be a FrameLayout; a different type
      // throws ClassCastException, not the missing-view error.
      return new AdapterUserEventUploadPhotoBinding((FrameLayout) rootView, ivAdd, ivDel, ivEmpty,
          ivPhoto);
    }
    // viewId is the id whose lookup just failed, since each break comes right after that id is
    // assigned.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(viewId)));
  }
}
