/*
 * Exposes fifteen typed views of a data-binding layout, from image and text views to a Group, a
 * Space and a progress indicator, as final fields. Instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, whose result is cast to this abstract
 * type, so any object returned is a concrete subclass. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which
 * hands that component to the binding. The layout id is fixed, so these methods bind only
 * capsule_msg_item_member_base.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.CapShiningTextView;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;

/**
 * Data binding for the capsule_msg_item_member_base layout.
 */
public abstract class CapsuleMsgItemMemberBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChatImage;

  @NonNull
  public final Group groupMedal;

  @NonNull
  public final ImageView ivChatAvatar;

  @NonNull
  public final ShapeableImageView ivChatImage;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivTribe;

  @NonNull
  public final CircularProgressIndicator progressChatImage;

  @NonNull
  public final Space spaceTag;

  @NonNull
  public final LevelCharmView tvCharmLevel;

  @NonNull
  public final CapShiningTextView tvChatNick;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final LevelMoneyView tvMoneyLevel;

  @NonNull
  public final TextView tvMsgContent;

  /**
   * Views arrive already resolved; super receives the component, the root and localFieldCount,
   * which ViewDataBinding uses for tracking the binding's observable fields.
   */
  public CapsuleMsgItemMemberBaseBinding(Object component, View root, int localFieldCount,
      FrameLayout flChatImage, Group groupMedal, ImageView ivChatAvatar, ShapeableImageView ivChatImage,
      ImageView ivEmoji, ImageView ivRed, ImageView ivTribe,
      CircularProgressIndicator progressChatImage, Space spaceTag, LevelCharmView tvCharmLevel,
      CapShiningTextView tvChatNick, TextView tvFamilyName, TextView tvMedal,
      LevelMoneyView tvMoneyLevel, TextView tvMsgContent) {
    super(component, root, localFieldCount);
    this.flChatImage = flChatImage;
    this.groupMedal = groupMedal;
    this.ivChatAvatar = ivChatAvatar;
    this.ivChatImage = ivChatImage;
    this.ivEmoji = ivEmoji;
    this.ivRed = ivRed;
    this.ivTribe = ivTribe;
    this.progressChatImage = progressChatImage;
    this.spaceTag = spaceTag;
    this.tvCharmLevel = tvCharmLevel;
    this.tvChatNick = tvChatNick;
    this.tvFamilyName = tvFamilyName;
    this.tvMedal = tvMedal;
    this.tvMoneyLevel = tvMoneyLevel;
    this.tvMsgContent = tvMsgContent;
  }

  @NonNull
  public static CapsuleMsgItemMemberBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapsuleMsgItemMemberBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back detached and without parent-derived
    // layout params.
    return (CapsuleMsgItemMemberBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.capsule_msg_item_member_base, null, false, component);
  }

  @NonNull
  public static CapsuleMsgItemMemberBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed straight to inflation instead of the view being added afterwards.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapsuleMsgItemMemberBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type; inflation and
    // binding happen in this single call.
    return (CapsuleMsgItemMemberBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.capsule_msg_item_member_base, parent, attachToParent, component);
  }

  public static CapsuleMsgItemMemberBaseBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapsuleMsgItemMemberBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id. Unlike the inflate methods, the
    // result carries no @NonNull annotation, and a null from the underlying bind would pass
    // through this cast unchanged.
    return (CapsuleMsgItemMemberBaseBinding)ViewDataBinding.bind(component, view, R.layout.capsule_msg_item_member_base);
  }
}
