/*
 * Wraps the activity_base_common_title_bar layout, a FrameLayout root holding a back icon, a
 * right-side container and a title text, in typed fields. Both inflate overloads inflate that
 * layout and pass the root to bind. bind finds the three children in order and throws with the
 * resource name of the first one that is missing.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordalia.common.R;

public final class ActivityBaseCommonTitleBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final AppCompatTextView titleText;

  public ActivityBaseCommonTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull LinearLayout rightContainer,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView
    // below. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseCommonTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run iv_back, then ll_right, then tv_title. When two are missing, the one earlier in
    // this order is the one named.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast is done only after all children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ActivityBaseCommonTitleBarBinding((FrameLayout) rootView, backIcon, rightContainer,
          titleText);
    }
    // getResourceName expands the id into its full resource name, so the exception reads like
    // Missing required view with ID: followed by the package and id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
