/*
 * Gives typed access to the views of the adapter_shop_friend layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each of the six required children
 * in a fixed order and constructs the binding only if all are present. The binding holds nothing
 * but these final references to views inside the root it wraps.
 */
package com.nordalia.me.databinding;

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
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;
import com.nordalia.me.R;

public final class AdapterShopFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when it is absent the error names it even if later views are
   * missing too.
   */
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

  public AdapterShopFriendBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ShapeableImageView ivAvatar, @NonNull LevelCharmView tvCharmLevel,
      @NonNull TextView tvId, @NonNull LevelMoneyView tvMoneyLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivAvatar = ivAvatar;
    this.tvCharmLevel = tvCharmLevel;
    this.tvId = tvId;
    this.tvMoneyLevel = tvMoneyLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters. The
   * root is then added by hand, so passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static AdapterShopFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_shop_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopFriendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each null lookup breaks out of this block with id still set to the view that was missing.
    // For example, if tv_charm_level is absent, id holds R.id.tv_charm_level after the break.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_charm_level;
      LevelCharmView tvCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money_level;
      LevelMoneyView tvMoneyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws a
      // ClassCastException here.
      return new AdapterShopFriendBinding((ConstraintLayout) rootView, barrier, ivAvatar,
          tvCharmLevel, tvId, tvMoneyLevel, tvName);
    }
    // getResourceName returns a name of the form package:id/entry, so the message in the example
    // above ends with id/tv_charm_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
