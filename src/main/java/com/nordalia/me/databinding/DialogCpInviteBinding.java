/*
 * Binds the fourteen required child views of the dialog_cp_invite layout to typed fields: four
 * ShapeableImageViews, a LinearLayout, seven TextViews, a StrokeTextView and a plain background
 * View. inflate builds the tree and passes its root to bind. bind looks up the ids in field order
 * and constructs the binding only when all of them are present. The first missing id ends the
 * search and is named in a NullPointerException.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.common.widght.StrokeTextView;
import com.nordalia.me.R;

public final class DialogCpInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatarLeft;

  @NonNull
  public final ShapeableImageView ivAvatarRight;

  @NonNull
  public final ShapeableImageView ivHua;

  @NonNull
  public final ShapeableImageView ivRule;

  /**
   * findChildViewById is generic, so the found view is cast when it is assigned. If ll_agreeun is
   * not a LinearLayout in the layout, bind throws a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout llAgreeun;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCpInviteSm;

  @NonNull
  public final TextView tvDesCouple;

  @NonNull
  public final TextView tvDesCoupleJc;

  @NonNull
  public final TextView tvDisAgree;

  /**
   * A StrokeTextView from the common widget package rather than a plain TextView, so the view with
   * the tv_invite_name id must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final StrokeTextView tvInviteName;

  @NonNull
  public final TextView tvRuleStr;

  @NonNull
  public final TextView tvSendInvite;

  /**
   * Typed as a plain View, so any view class with the view_cp_bg id satisfies bind.
   */
  @NonNull
  public final View viewCpBg;

  /**
   * Takes all fifteen views unchecked, in the same order as the fields; bind is what guarantees
   * none of them is null.
   */
  public DialogCpInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatarLeft, @NonNull ShapeableImageView ivAvatarRight,
      @NonNull ShapeableImageView ivHua, @NonNull ShapeableImageView ivRule,
      @NonNull LinearLayout llAgreeun, @NonNull TextView tvAgree, @NonNull TextView tvCpInviteSm,
      @NonNull TextView tvDesCouple, @NonNull TextView tvDesCoupleJc,
      @NonNull TextView tvDisAgree, @NonNull StrokeTextView tvInviteName,
      @NonNull TextView tvRuleStr, @NonNull TextView tvSendInvite, @NonNull View viewCpBg) {
    this.rootView = rootView;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivHua = ivHua;
    this.ivRule = ivRule;
    this.llAgreeun = llAgreeun;
    this.tvAgree = tvAgree;
    this.tvCpInviteSm = tvCpInviteSm;
    this.tvDesCouple = tvDesCouple;
    this.tvDesCoupleJc = tvDesCoupleJc;
    this.tvDisAgree = tvDisAgree;
    this.tvInviteName = tvInviteName;
    this.tvRuleStr = tvRuleStr;
    this.tvSendInvite = tvSendInvite;
    this.viewCpBg = viewCpBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters, then adds the
    // root manually. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_cp_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpInviteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order. If both tv_agree and view_cp_bg are missing, the break fires at
    // tv_agree and the error names only that view, so adding it can expose the next missing view
    // on a later call.
    missingId: {
      id = R.id.iv_avatar_left;
      ShapeableImageView ivAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      ShapeableImageView ivAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_hua;
      ShapeableImageView ivHua = ViewBindings.findChildViewById(rootView, id);
      if (ivHua == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ShapeableImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ll_agreeun;
      LinearLayout llAgreeun = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeun == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cp_invite_sm;
      TextView tvCpInviteSm = ViewBindings.findChildViewById(rootView, id);
      if (tvCpInviteSm == null) {
        break missingId;
      }

      id = R.id.tv_des_couple;
      TextView tvDesCouple = ViewBindings.findChildViewById(rootView, id);
      if (tvDesCouple == null) {
        break missingId;
      }

      id = R.id.tv_des_couple_jc;
      TextView tvDesCoupleJc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesCoupleJc == null) {
        break missingId;
      }

      id = R.id.tv_dis_agree;
      TextView tvDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAgree == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      StrokeTextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_rule_str;
      TextView tvRuleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleStr == null) {
        break missingId;
      }

      id = R.id.tv_send_invite;
      TextView tvSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInvite == null) {
        break missingId;
      }

      id = R.id.view_cp_bg;
      View viewCpBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCpBg == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new DialogCpInviteBinding((ConstraintLayout) rootView, ivAvatarLeft, ivAvatarRight,
          ivHua, ivRule, llAgreeun, tvAgree, tvCpInviteSm, tvDesCouple, tvDesCoupleJc, tvDisAgree,
          tvInviteName, tvRuleStr, tvSendInvite, viewCpBg);
    }
    // id is the first lookup that returned null, and getResourceName turns it into
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
