/*
 * Binds a FrameLayout-rooted layout whose only required child is a SquareImageView found under
 * iv_photo. inflate creates the view and hands it to bind, which either returns the holder or
 * throws naming the missing id. getRoot returns the FrameLayout.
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

import com.nordalia.capsule.R;
import com.nordalia.common.widght.SquareImageView;

/**
 * View binding for the adapter_user_evetn_detail_photo layout.
 */
public final class AdapterUserEvetnDetailPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SquareImageView ivPhoto;

  public AdapterUserEvetnDetailPhotoBinding(@NonNull FrameLayout root,
      @NonNull SquareImageView ivPhoto) {
    this.root = root;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterUserEvetnDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserEvetnDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated FrameLayout, not the parent. A true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.adapter_user_evetn_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserEvetnDetailPhotoBinding bind(@NonNull View rootView) {
    int viewId;
    // The required child is looked up by id; if missing it is reported by name.
    missingId: {
      viewId = R.id.iv_photo;
      SquareImageView ivPhoto = (SquareImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivPhoto == null) break missingId;

      // The cast requires the layout's top element to be a FrameLayout.
      return new AdapterUserEvetnDetailPhotoBinding((FrameLayout) rootView, ivPhoto);
    }
    // With only one lookup, viewId here is always R.id.iv_photo.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(viewId)));
  }
}
