/*
 * Binds the act_edit_user_info layout, whose root must be a FrameLayout. The binding keeps no
 * child references, so bind only checks for null and casts the root, and inflate builds the view
 * tree and passes it to bind.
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

public final class ActEditUserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActEditUserInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is never attached; the addView below
    // attaches the root, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.act_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditUserInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ActEditUserInfoBinding((FrameLayout) rootView);
  }
}
