/*
 * Holds direct references to the children of the adapter_tribe_red_receive_user layout: an avatar
 * image and three text views named tvGold, tvNick and tvTime, under a ConstraintLayout root. The
 * inflate overloads create the view tree and hand it to bind. bind resolves the four children in
 * order and throws, naming the first absent one, so a returned binding never has a null field.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class AdapterTribeRedReceiveUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is its only caller.
   */
  private AdapterTribeRedReceiveUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvGold, @NonNull TextView tvNick,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTribeRedReceiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the layout params come from parent, then
   * attaches only on request. If attachToParent is true and parent is null, it throws at addView.
   */
  @NonNull
  public static AdapterTribeRedReceiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tribe_red_receive_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTribeRedReceiveUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run through iv_avatar, tv_gold, tv_nick and tv_time in turn; when several are
      // missing, only the first is reported.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterTribeRedReceiveUserBinding((ConstraintLayout) rootView, ivAvatar, tvGold,
          tvNick, tvTime);
    }
    // Example: if tv_nick and tv_time are both missing, the break at tv_nick leaves id at
    // R.id.tv_nick, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
