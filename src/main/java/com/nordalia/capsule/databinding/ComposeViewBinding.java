/*
 * View binding for a layout whose root is a ComposeView, so rootCompose and composeView are the
 * same view. The inflate overloads inflate without attaching, add the view to the parent when
 * asked, and then bind, which only casts the root.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.nordalia.capsule.R;

public final class ComposeViewBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootCompose;

  @NonNull
  public final ComposeView composeView;

  public ComposeViewBinding(@NonNull ComposeView rootCompose, @NonNull ComposeView composeView) {
    this.rootCompose = rootCompose;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootCompose;
  }

  @NonNull
  public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ComposeView itself, and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.compose_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ComposeView.
    ComposeView composeView = (ComposeView) rootView;

    return new ComposeViewBinding((ComposeView) rootView, composeView);
  }
}
