/*
 * Wraps the adapter_tribe_red_config layout, whose root is itself a TextView with no children, so
 * the binding holds only that root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class AdapterTribeRedConfigBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Called only from bind, after the null check.
   */
  private AdapterTribeRedConfigBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTribeRedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true; parent must be non-null in that
   * case.
   */
  @NonNull
  public static AdapterTribeRedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tribe_red_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTribeRedConfigBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The cast below still
    // throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterTribeRedConfigBinding((TextView) rootView);
  }
}
