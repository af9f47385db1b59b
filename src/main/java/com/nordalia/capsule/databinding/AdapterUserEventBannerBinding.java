/*
 * Binds the adapter_user_event_banner layout, whose root is a ShapeableImageView with no child
 * lookups, to typed fields. inflate creates the view, and bind wraps it directly.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class AdapterUserEventBannerBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  public AdapterUserEventBannerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; the view is added below only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_user_event_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserEventBannerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView when a caller passes null
    // despite the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView end up as the same object; a root that is not a ShapeableImageView throws
    // ClassCastException.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new AdapterUserEventBannerBinding((ShapeableImageView) rootView, image);
  }
}
