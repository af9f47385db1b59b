/*
 * Binds the single emoji image of an inflated group emoji message layout whose root is a
 * ConstraintLayout. inflate builds the view tree and delegates to bind, which casts the root and
 * finds the image by id. When the image is absent, bind throws a NullPointerException naming the
 * id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentGroupEmojiCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivEmoji;

  private MessageAdapterContentGroupEmojiCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentGroupEmojiCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentGroupEmojiCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but never attached by the inflater; attaching,
    // which needs a non-null parent, is done manually.
    View root = inflater.inflate(R.layout.message_adapter_content_group_emoji_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentGroupEmojiCustomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before the lookup.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // rootView1 fills both the root slot and the clContent slot.
      return new MessageAdapterContentGroupEmojiCustomBinding(rootView1, rootView1, ivEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
