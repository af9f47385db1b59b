/*
 * Wraps the layout_common_popup_dialog_divider layout, whose whole tree is a single FrameLayout.
 * Because nothing lies below the root, bind searches for no children; it only rejects a null view
 * and casts it to FrameLayout. inflate builds that view and passes it to bind.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.common.R;

public final class LayoutCommonPopupDialogDividerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutCommonPopupDialogDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout itself rather than parent. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_popup_dialog_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding bind(@NonNull View rootView) {
    // A null root gets a plain NullPointerException labelled rootView, because no resource ID
    // applies.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new LayoutCommonPopupDialogDividerBinding((FrameLayout) rootView);
  }
}
