/*
 * Wraps a layout whose root is a single FrameLayout and exposes that root twice, as rootView and
 * as contentFrame. Unlike bindings with child views, bind performs no ID lookups, so it can fail
 * only on a null root or one that is not a FrameLayout.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.me.R;

public final class ActivityFfvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  public ActivityFfvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFfvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFfvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ffv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFfvBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of ID checks and gives a named NullPointerException
    // before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFfvBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
