/*
 * Inflates the item_emoji layout, whose top view must be a FrameLayout, and binds its single
 * ImageView at iv_emoji. The inflate overloads pass the new root to bind. bind throws a
 * NullPointerException naming iv_emoji when that child is missing.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nordalia.capsule.R;

public final class ItemEmojiBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the ConstraintLayout roots of the other bindings in this package;
   * getRoot returns this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  private ItemEmojiBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is inflated detached and added
   * afterwards.
   */
  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new ItemEmojiBinding((FrameLayout) rootView, ivEmoji);
    }
    // The message uses the id's resource name so the missing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
