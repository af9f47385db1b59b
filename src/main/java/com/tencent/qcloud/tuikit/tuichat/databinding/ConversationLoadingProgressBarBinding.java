/*
 * Wraps the conversation_loading_progress_bar layout, whose RelativeLayout root is its only bound
 * view. With no children to find, bind just checks for null and casts the root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ConversationLoadingProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.conversation_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationLoadingProgressBarBinding bind(@NonNull View rootView) {
    // Since no child lookup touches the view here, this explicit check is the only null guard, and
    // it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ConversationLoadingProgressBarBinding((RelativeLayout) rootView);
  }
}
