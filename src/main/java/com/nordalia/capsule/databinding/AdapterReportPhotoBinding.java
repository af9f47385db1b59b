/*
 * Binds the adapter_report_photo layout, whose root is itself a SquareImageView, to typed fields.
 * Both inflate overloads end in bind, which wraps that single view without any child lookup.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.SquareImageView;

public final class AdapterReportPhotoBinding implements ViewBinding {
  @NonNull
  public final SquareImageView rootView;

  @NonNull
  public final SquareImageView image;

  public AdapterReportPhotoBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view. The view is added below only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_report_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportPhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only view is its root, so image and rootView are the same object; a root of
    // another type throws ClassCastException here.
    SquareImageView image = (SquareImageView) rootView;

    return new AdapterReportPhotoBinding((SquareImageView) rootView, image);
  }
}
