/*
 * Binds group_info_activity, whose root LinearLayout is the only view the binding keeps. bind
 * skips ID lookups entirely and reuses the root for groupManagerBase.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class GroupInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout groupManagerBase;

  private GroupInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupManagerBase) {
    this.rootView = rootView;
    this.groupManagerBase = groupManagerBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoActivityBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with null fields from
    // being built. The exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same root cast to LinearLayout, so getRoot and groupManagerBase
    // return one instance. A root of another type throws ClassCastException.
    return new GroupInfoActivityBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
