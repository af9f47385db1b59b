/*
 * Wraps the adapter_red_config layout, whose root is a single TextView with no children to look
 * up. inflate forwards the inflated root to bind, which only checks it and casts it.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class AdapterRedConfigBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AdapterRedConfigBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_red_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedConfigBinding bind(@NonNull View rootView) {
    // No lookup here could fail on null, and casting null does not throw, so this explicit check
    // is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new AdapterRedConfigBinding((TextView) rootView);
  }
}
