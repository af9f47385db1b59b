/*
 * Gives typed access to the adapter_medal layout, whose whole content is one SquareImageView. The
 * inflate overloads hand the inflated root to bind, which does no child lookups and simply casts
 * that root.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.common.R;
import com.nordalia.common.widght.SquareImageView;

/**
 * The layout is a single SquareImageView, so rootView and ivMedal are the same object.
 */
public final class AdapterMedalBinding implements ViewBinding {
  @NonNull
  public final SquareImageView rootView;

  @NonNull
  public final SquareImageView ivMedal;

  public AdapterMedalBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView ivMedal) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedalBinding bind(@NonNull View rootView) {
    // An explicit guard is needed because casting null would succeed silently and yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException. The same reference then fills both
    // constructor arguments.
    SquareImageView ivMedal = (SquareImageView) rootView;
    return new AdapterMedalBinding(ivMedal, ivMedal);
  }
}
