/*
 * Binds the text message content layout: a FrameLayout root that wraps one TimeInLineTextLayout
 * child. The inflate overloads create the tree and pass it to bind. bind looks up that single
 * child by id and throws an exception that names it if it is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistMessageAdapterContentTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout textFrame;

  @NonNull
  public final TimeInLineTextLayout textMessageLayout;

  /**
   * When built by bind, textFrame and rootView are the same object.
   */
  private ChatMinimalistMessageAdapterContentTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout textFrame, @NonNull TimeInLineTextLayout textMessageLayout) {
    this.rootView = rootView;
    this.textFrame = textFrame;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflation never attaches, so bind always
   * receives the layout root.
   */
  @NonNull
  public static ChatMinimalistMessageAdapterContentTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_minimalist_message_adapter_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentTextBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      FrameLayout textFrame = (FrameLayout) rootView;

      id = R.id.text_message_layout;
      // The view with id text_message_layout must be a TimeInLineTextLayout, or the assignment
      // throws ClassCastException.
      TimeInLineTextLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLayout == null) {
        break missingId;
      }

      return new ChatMinimalistMessageAdapterContentTextBinding((FrameLayout) rootView, textFrame,
          textMessageLayout);
    }
    // With only one lookup, id can only be R.id.text_message_layout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
