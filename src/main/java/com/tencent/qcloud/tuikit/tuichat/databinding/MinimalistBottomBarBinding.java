/*
 * Holds the views of the minimalist_bottom_bar layout: the RelativeLayout root and four TextViews
 * found under it. inflate creates the tree and passes it to bind, and bind may also be used on an
 * existing tree. The root is exposed twice, through getRoot and through the bottomLayout field.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MinimalistBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView deleteChat;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final TextView markRead;

  @NonNull
  public final TextView notDisplay;

  private MinimalistBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView deleteChat,
      @NonNull TextView divideLine, @NonNull TextView markRead, @NonNull TextView notDisplay) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.deleteChat = deleteChat;
    this.divideLine = divideLine;
    this.markRead = markRead;
    this.notDisplay = notDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. With attachToParent true, a non-null parent is
    // required for the manual addView.
    View root = inflater.inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.minimalist_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistBottomBarBinding bind(@NonNull View rootView) {
    // On the first missing required child view, break out and report its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of a missing-view message.
      RelativeLayout bottomLayout = (RelativeLayout) rootView;

      // Lookups go delete_chat, divide_line, mark_read, then not_display. If delete_chat and
      // divide_line exist but mark_read does not, id holds mark_read when the block breaks, and
      // the message names it.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.delete_chat;
      TextView deleteChat = ViewBindings.findChildViewById(rootView, id);
      if (deleteChat == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.divide_line;
      TextView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.mark_read;
      TextView markRead = ViewBindings.findChildViewById(rootView, id);
      if (markRead == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.not_display;
      TextView notDisplay = ViewBindings.findChildViewById(rootView, id);
      if (notDisplay == null) {
        break missingId;
      }

      return new MinimalistBottomBarBinding((RelativeLayout) rootView, bottomLayout, deleteChat,
          divideLine, markRead, notDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
