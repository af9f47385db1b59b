/*
 * Wraps the activity_capsule_seting layout with no child lookups. bind casts the inflated root to
 * ConstraintLayout and exposes it both as rootView and as container.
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

public final class ActivityCapsuleSetingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  public ActivityCapsuleSetingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCapsuleSetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with false gives the root parent-derived layout params without attaching it;
    // attaching is left to addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_capsule_seting, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleSetingBinding bind(@NonNull View rootView) {
    // Makes a null argument fail with a message naming rootView rather than at the cast below.
    // Since no ids are searched, this null root and the cast are the only failure points.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, cast once more; a root that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityCapsuleSetingBinding((ConstraintLayout) rootView, container);
  }
}
