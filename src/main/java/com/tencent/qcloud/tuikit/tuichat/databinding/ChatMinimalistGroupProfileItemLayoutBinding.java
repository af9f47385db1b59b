/*
 * Binds the group profile item layout to typed fields: a FrameLayout root holding a LinearLayout
 * item, an image and a text view. The inflate overloads inflate the layout and delegate to bind.
 * bind looks the three children up in a fixed order and builds the binding only if all of them are
 * found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistGroupProfileItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout friendProfileItem;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  private ChatMinimalistGroupProfileItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout friendProfileItem, @NonNull ImageView itemImage,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.friendProfileItem = friendProfileItem;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistGroupProfileItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistGroupProfileItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it
    // without adding the view. The explicit addView that follows does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_minimalist_group_profile_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistGroupProfileItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Lookups run in order: friend_profile_item, item_image, item_text. The first one that
      // returns null breaks out with id still set to it, so only that id is reported and the later
      // ones are not checked.
      id = R.id.friend_profile_item;
      LinearLayout friendProfileItem = ViewBindings.findChildViewById(rootView, id);
      if (friendProfileItem == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Reaching here means all three children were found. The root is cast to FrameLayout, which
      // throws if the layout root has another type.
      return new ChatMinimalistGroupProfileItemLayoutBinding((FrameLayout) rootView,
          friendProfileItem, itemImage, itemText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
