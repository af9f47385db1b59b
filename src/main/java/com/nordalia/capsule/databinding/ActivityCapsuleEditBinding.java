/*
 * Wraps the activity_capsule_edit layout, whose root is the only bound view. inflate builds the
 * tree detached, and bind casts the root to ConstraintLayout and stores it both as rootView and as
 * container.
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

public final class ActivityCapsuleEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  public ActivityCapsuleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapsuleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent supplies only layout params. addView below needs a non-null parent whenever
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_capsule_edit, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleEditBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView. No child ids are looked up, so
    // nothing else can be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, so container and rootView are always
    // the same object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityCapsuleEditBinding((ConstraintLayout) rootView, container);
  }
}
