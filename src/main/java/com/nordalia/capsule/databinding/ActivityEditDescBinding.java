/*
 * Binds the edit description layout, which has no looked-up children: when built by bind, rootView
 * and rootLayout hold the same ConstraintLayout root. inflate inflates R.layout.activity_edit_desc
 * and hands the root to bind.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class ActivityEditDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityEditDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_desc, parent, false);
    // A true attachToParent with a null parent fails here, since the root is added by hand after
    // inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDescBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is what turns a null root into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    return new ActivityEditDescBinding((ConstraintLayout) rootView, rootLayout);
  }
}
