/*
 * Inflates the item_capsule_member layout and binds six children under a ConstraintLayout root: a
 * ShapeableImageView, two ImageViews, a NiceNumberView, a ShiningTextView and a plain View.
 * Inflation always ends in bind, which checks each id in field order and throws a
 * NullPointerException naming the first one missing. The custom views are fetched by their
 * declared types, so the layout must declare those classes at the matching ids.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.common.widght.NiceNumberView;
import com.nordalia.common.widght.ShiningTextView;

import com.nordalia.capsule.R;

public final class ItemCapsuleMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivMemberAvatar;

  @NonNull
  public final ImageView ivMemberDel;

  @NonNull
  public final ImageView ivMemberRole;

  /**
   * NiceNumberView from the common widget package, looked up at nv_member_no.
   */
  @NonNull
  public final NiceNumberView nvMemberNo;

  /**
   * Typed ShiningTextView, so a plain TextView at tv_member_nick would fail the lookup's
   * assignment with ClassCastException.
   */
  @NonNull
  public final ShiningTextView tvMemberNick;

  /**
   * Held as a plain View, so any view type at view_online is accepted.
   */
  @NonNull
  public final View viewOnline;

  /**
   * Private; bind is the only path here, and it passes only views it has already null-checked.
   */
  private ItemCapsuleMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivMemberAvatar, @NonNull ImageView ivMemberDel, @NonNull ImageView ivMemberRole, @NonNull NiceNumberView nvMemberNo, @NonNull ShiningTextView tvMemberNick, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.ivMemberAvatar = ivMemberAvatar;
    this.ivMemberDel = ivMemberDel;
    this.ivMemberRole = ivMemberRole;
    this.nvMemberNo = nvMemberNo;
    this.tvMemberNick = tvMemberNick;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapsuleMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. Otherwise the layout root is built
   * detached and then bound.
   */
  @NonNull
  public static ItemCapsuleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater's return value as the layout root instead of parent.
    View root = inflater.inflate(R.layout.item_capsule_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapsuleMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, with id holding the id just tried.
    missingId: {
      id = R.id.iv_member_avatar;
      ShapeableImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.iv_member_del;
      ImageView ivMemberDel = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberDel == null) {
        break missingId;
      }

      id = R.id.iv_member_role;
      ImageView ivMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberRole == null) {
        break missingId;
      }

      id = R.id.nv_member_no;
      NiceNumberView nvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (nvMemberNo == null) {
        break missingId;
      }

      id = R.id.tv_member_nick;
      ShiningTextView tvMemberNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNick == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout.
      return new ItemCapsuleMemberBinding((ConstraintLayout) rootView, ivMemberAvatar, ivMemberDel, ivMemberRole, nvMemberNo, tvMemberNick, viewOnline);
    }
    // The resource name, not the int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
