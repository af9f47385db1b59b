/*
 * Holds typed references for an inflated text message layout whose root is a FrameLayout: the body
 * TextView and the frame itself. inflate creates the layout and delegates to bind, which finds the
 * body by id. When the body is absent, bind throws NullPointerException naming the id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgBodyTv;

  /**
   * Not a separate child: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout textFrame;

  private MessageAdapterContentTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView msgBodyTv, @NonNull FrameLayout textFrame) {
    this.rootView = rootView;
    this.msgBodyTv = msgBodyTv;
    this.textFrame = textFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.message_adapter_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      // The cast comes after the body lookup, so a non-FrameLayout root that still has the body
      // fails with ClassCastException.
      FrameLayout textFrame = (FrameLayout) rootView;

      return new MessageAdapterContentTextBinding((FrameLayout) rootView, msgBodyTv, textFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
