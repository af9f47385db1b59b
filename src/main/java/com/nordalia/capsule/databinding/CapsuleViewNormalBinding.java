/*
 * View binding for a layout whose root is a FrameLayout, so rootFrame and containerFrame are the
 * same view. The inflate overloads inflate without attaching, add the view to the parent if asked,
 * and then bind.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordalia.capsule.R;

public final class CapsuleViewNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout containerFrame;

  public CapsuleViewNormalBinding(@NonNull FrameLayout rootFrame,
      @NonNull FrameLayout containerFrame) {
    this.rootFrame = rootFrame;
    this.containerFrame = containerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static CapsuleViewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapsuleViewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes this return the new FrameLayout, while the parent, if any, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.capsule_view_normal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapsuleViewNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new CapsuleViewNormalBinding((FrameLayout) rootView, frameLayout);
  }
}
