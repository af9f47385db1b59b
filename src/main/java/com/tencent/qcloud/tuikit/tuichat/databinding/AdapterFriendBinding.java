/*
 * Holds direct references to the children of the adapter_friend layout: a ConstraintLayout root
 * with a barrier, an avatar image, two text views, charm and money level views, and a plain view
 * named viewOnline. Both inflate overloads end in bind, which finds each child once by its ID. If
 * any child is absent, bind throws before building anything, so every instance it returns has all
 * of its fields set.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;

public final class AdapterFriendBinding implements ViewBinding {
  /**
   * Top view of the layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LevelCharmView tvCharmLevel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final LevelMoneyView tvMoneyLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewOnline;

  /**
   * Private so that only bind creates instances, and only after all seven children have been
   * found.
   */
  private AdapterFriendBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ShapeableImageView ivAvatar, @NonNull LevelCharmView tvCharmLevel,
      @NonNull TextView tvId, @NonNull LevelMoneyView tvMoneyLevel, @NonNull TextView tvName,
      @NonNull View viewOnline) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivAvatar = ivAvatar;
    this.tvCharmLevel = tvCharmLevel;
    this.tvId = tvId;
    this.tvMoneyLevel = tvMoneyLevel;
    this.tvName = tvName;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static AdapterFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, then adds the root by
   * hand when attachToParent is true. That case needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AdapterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_charm_level;
      LevelCharmView tvCharmLevel = (LevelCharmView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money_level;
      LevelMoneyView tvMoneyLevel = (LevelMoneyView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was given a view of
      // another type.
      return new AdapterFriendBinding((ConstraintLayout) rootView, barrier, ivAvatar, tvCharmLevel,
          tvId, tvMoneyLevel, tvName, viewOnline);
    }
    // Example: if barrier and iv_avatar are present but tv_charm_level is absent, id holds
    // R.id.tv_charm_level and the message ends in its resource name, in the form
    // package:id/tv_charm_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
