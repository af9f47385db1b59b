/*
 * Binds the calling message content layout, whose LinearLayout root is exposed twice: through
 * getRoot and as callingLayout. The inflate overloads create the tree and pass it to bind. bind
 * finds three child views by id and either returns a complete binding or throws an exception that
 * names the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistMessageAdapterContentCallingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callingLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TimeInLineTextLayout textMessageLayout;

  /**
   * When built by bind, rootView and callingLayout refer to the same object.
   */
  private ChatMinimalistMessageAdapterContentCallingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callingLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TimeInLineTextLayout textMessageLayout) {
    this.rootView = rootView;
    this.callingLayout = callingLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentCallingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater itself never attaches, so bind
   * always gets the layout root rather than the parent.
   */
  @NonNull
  public static ChatMinimalistMessageAdapterContentCallingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_minimalist_message_adapter_content_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentCallingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root fills callingLayout through a cast rather than a lookup, so it can never be
      // reported missing. A root that is not a LinearLayout throws ClassCastException here, before
      // any child is searched.
      LinearLayout callingLayout = (LinearLayout) rootView;

      // The lookup order decides which id the error names: left_icon, then right_icon, then
      // text_message_layout.
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.text_message_layout;
      TimeInLineTextLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLayout == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so it cannot fail once the first has
      // passed.
      return new ChatMinimalistMessageAdapterContentCallingBinding((LinearLayout) rootView,
          callingLayout, leftIcon, rightIcon, textMessageLayout);
    }
    // id still holds the last id searched, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
