/*
 * Holds the views of the message_adapter_content_tips layout: a LinearLayout root with two
 * TextViews. inflate builds the view tree and hands it to bind, and bind can also be called on an
 * existing tree. bind checks every required child before construction, so an instance never holds
 * a null view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  @NonNull
  public final TextView reEdit;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private MessageAdapterContentTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTipsTv, @NonNull TextView reEdit) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
    this.reEdit = reEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // by hand below, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.message_adapter_content_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding bind(@NonNull View rootView) {
    // On the first missing required child view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view not found. For
    // example, if chat_tips_tv exists but re_edit does not, the message names re_edit.
    missingId: {
      id = com.tencent.qcloud.tuikit.tuichat.R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.re_edit;
      TextView reEdit = ViewBindings.findChildViewById(rootView, id);
      if (reEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MessageAdapterContentTipsBinding((LinearLayout) rootView, chatTipsTv, reEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
