/*
 * Binds the group receipt member row, a LinearLayout containing an avatar image and a name text.
 * bind searches for the two children, then reuses the root itself as selectableContactItem, so
 * getRoot and that field return the same object. The inflate overloads produce a root and hand it
 * to bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistGroupReceiptMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadeImageView avatarImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout selectableContactItem;

  private ChatMinimalistGroupReceiptMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShadeImageView avatarImg, @NonNull TextView nameTv,
      @NonNull LinearLayout selectableContactItem) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.nameTv = nameTv;
    this.selectableContactItem = selectableContactItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistGroupReceiptMemberItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the row comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistGroupReceiptMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the view is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_minimalist_group_receipt_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistGroupReceiptMemberItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // If avatar_img is missing, name_tv is never looked up and the exception names avatar_img.
      id = R.id.avatar_img;
      ShadeImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is taken by a cast rather than searched for.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout selectableContactItem = (LinearLayout) rootView;

      return new ChatMinimalistGroupReceiptMemberItemBinding((LinearLayout) rootView, avatarImg,
          nameTv, selectableContactItem);
    }
    // Reached only after a break, with id holding the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
