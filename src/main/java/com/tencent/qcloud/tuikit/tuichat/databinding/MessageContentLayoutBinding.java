/*
 * Wraps the message_content_layout root as a RelativeLayout without binding any child views. bind
 * therefore has nothing to look up and only checks the root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MessageContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MessageContentLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.message_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageContentLayoutBinding bind(@NonNull View rootView) {
    // This check is needed because nothing else here dereferences rootView. Casting null to
    // RelativeLayout succeeds, so without the check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new MessageContentLayoutBinding((RelativeLayout) rootView);
  }
}
