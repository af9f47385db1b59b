/*
 * Binds the adapter_user_event_indicator layout, whose root is a plain View, exposing it as both
 * rootView and indicator. bind does no lookup and no cast, so it accepts any non-null View.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class AdapterUserEventIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View indicator;

  public AdapterUserEventIndicatorBinding(@NonNull View rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserEventIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserEventIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_event_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserEventIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // indicator is the root itself, so changes made through either field act on the same view.
    View indicator = rootView;

    return new AdapterUserEventIndicatorBinding(rootView, indicator);
  }
}
