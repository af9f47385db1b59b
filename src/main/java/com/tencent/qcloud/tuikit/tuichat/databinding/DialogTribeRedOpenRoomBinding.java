/*
 * Binds the dialog_tribe_red_open_room layout to typed references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up fourteen child views by ID
 * and hands them all to the private constructor. Callers then use the public final fields, and
 * getRoot returns the LinearLayout the layout is inflated into. bind throws a NullPointerException
 * naming the first absent ID, so every instance holds all fourteen views.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogTribeRedOpenRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenRed;

  @NonNull
  public final ConstraintLayout clRedContent;

  @NonNull
  public final ShapeableImageView ivOpenAvatar;

  @NonNull
  public final ImageView ivOpenRedClose;

  @NonNull
  public final ShapeableImageView ivSendAvatar;

  @NonNull
  public final ImageView ivSendRedNum;

  @NonNull
  public final LinearLayout llSendRedNum;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvOpenNick;

  @NonNull
  public final TextView tvOpenRed;

  @NonNull
  public final TextView tvOpenRedTip;

  @NonNull
  public final TextView tvReceiveStr;

  @NonNull
  public final TextView tvSendRedNick;

  @NonNull
  public final TextView tvSendRedNum;

  /**
   * Private, so instances come only from bind, which passes views that were all found non-null
   * under the same root.
   */
  private DialogTribeRedOpenRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOpenRed, @NonNull ConstraintLayout clRedContent,
      @NonNull ShapeableImageView ivOpenAvatar, @NonNull ImageView ivOpenRedClose,
      @NonNull ShapeableImageView ivSendAvatar, @NonNull ImageView ivSendRedNum,
      @NonNull LinearLayout llSendRedNum, @NonNull RecyclerView rvData,
      @NonNull TextView tvOpenNick, @NonNull TextView tvOpenRed, @NonNull TextView tvOpenRedTip,
      @NonNull TextView tvReceiveStr, @NonNull TextView tvSendRedNick,
      @NonNull TextView tvSendRedNum) {
    this.rootView = rootView;
    this.clOpenRed = clOpenRed;
    this.clRedContent = clRedContent;
    this.ivOpenAvatar = ivOpenAvatar;
    this.ivOpenRedClose = ivOpenRedClose;
    this.ivSendAvatar = ivSendAvatar;
    this.ivSendRedNum = ivSendRedNum;
    this.llSendRedNum = llSendRedNum;
    this.rvData = rvData;
    this.tvOpenNick = tvOpenNick;
    this.tvOpenRed = tvOpenRed;
    this.tvOpenRedTip = tvOpenRedTip;
    this.tvReceiveStr = tvReceiveStr;
    this.tvSendRedNick = tvSendRedNick;
    this.tvSendRedNum = tvSendRedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTribeRedOpenRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTribeRedOpenRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The view still gets the
    // parent's layout params, but it is attached only by the addView below. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_tribe_red_open_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTribeRedOpenRoomBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was missing, and
    // the error message below reports it.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor call and
    // falls through to the throw. The checks run in a fixed order, so only the first missing ID is
    // reported.
    missingId: {
      id = R.id.cl_open_red;
      // findChildViewById searches rootView's descendants through its children, not rootView
      // itself, and returns null when no view has the ID.
      ConstraintLayout clOpenRed = ViewBindings.findChildViewById(rootView, id);
      if (clOpenRed == null) {
        break missingId;
      }

      id = R.id.cl_red_content;
      ConstraintLayout clRedContent = ViewBindings.findChildViewById(rootView, id);
      if (clRedContent == null) {
        break missingId;
      }

      id = R.id.iv_open_avatar;
      ShapeableImageView ivOpenAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenAvatar == null) {
        break missingId;
      }

      id = R.id.iv_open_red_close;
      ImageView ivOpenRedClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenRedClose == null) {
        break missingId;
      }

      id = R.id.iv_send_avatar;
      ShapeableImageView ivSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send_red_num;
      ImageView ivSendRedNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSendRedNum == null) {
        break missingId;
      }

      id = R.id.ll_send_red_num;
      LinearLayout llSendRedNum = ViewBindings.findChildViewById(rootView, id);
      if (llSendRedNum == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_open_nick;
      TextView tvOpenNick = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNick == null) {
        break missingId;
      }

      id = R.id.tv_open_red;
      TextView tvOpenRed = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRed == null) {
        break missingId;
      }

      id = R.id.tv_open_red_tip;
      TextView tvOpenRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRedTip == null) {
        break missingId;
      }

      id = R.id.tv_receive_str;
      TextView tvReceiveStr = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStr == null) {
        break missingId;
      }

      id = R.id.tv_send_red_nick;
      TextView tvSendRedNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRedNick == null) {
        break missingId;
      }

      id = R.id.tv_send_red_num;
      TextView tvSendRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRedNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTribeRedOpenRoomBinding((LinearLayout) rootView, clOpenRed, clRedContent,
          ivOpenAvatar, ivOpenRedClose, ivSendAvatar, ivSendRedNum, llSendRedNum, rvData,
          tvOpenNick, tvOpenRed, tvOpenRedTip, tvReceiveStr, tvSendRedNick, tvSendRedNum);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing tv_open_red yields a message ending in id/tv_open_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
