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
  public final FrameLayout rootFrame;

  @NonNull
  public final Group memberGroup;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final Space spacer;

  @NonNull
  public final LevelCharmView charmLevelView;

  @NonNull
  public final CapShiningTextView nicknameView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LevelMoneyView moneyLevelView;

  @NonNull
  public final TextView countText;

  /**
   * The class is abstract, so every instance comes from a subclass, which is why each factory
   * below casts its result. localFieldCount is handed to ViewDataBinding unchanged.
   */
  public CapsuleMsgItemMemberBaseBinding(Object component, View root, int localFieldCount,
      FrameLayout rootFrame, Group memberGroup, ImageView badgeIcon, ShapeableImageView avatarImage,
      ImageView frameIcon, ImageView vipIcon, ImageView levelIcon,
      CircularProgressIndicator loadingIndicator, Space spacer, LevelCharmView charmLevelView,
      CapShiningTextView nicknameView, TextView subtitleText, TextView timeText,
      LevelMoneyView moneyLevelView, TextView countText) {
    super(component, root, localFieldCount);
    this.rootFrame = rootFrame;
    this.memberGroup = memberGroup;
    this.badgeIcon = badgeIcon;
    this.avatarImage = avatarImage;
    this.frameIcon = frameIcon;
    this.vipIcon = vipIcon;
    this.levelIcon = levelIcon;
    this.loadingIndicator = loadingIndicator;
    this.spacer = spacer;
    this.charmLevelView = charmLevelView;
    this.nicknameView = nicknameView;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.moneyLevelView = moneyLevelView;
    this.countText = countText;
  }

  @NonNull
  public static CapsuleMsgItemMemberBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil. The deprecated overload takes
    // an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapsuleMsgItemMemberBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return (CapsuleMsgItemMemberBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.capsule_msg_item_member_base, null, false, component);
  }

  @NonNull
  public static CapsuleMsgItemMemberBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view binding classes, attaching is not done here. attachToParent is passed
    // straight to inflateInternal along with parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapsuleMsgItemMemberBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout id is not of this
    // type.
    return (CapsuleMsgItemMemberBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.capsule_msg_item_member_base, parent, attachToParent, component);
  }

  public static CapsuleMsgItemMemberBaseBinding bind(@NonNull View view) {
    // Passes the default component. The deprecated overload takes an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapsuleMsgItemMemberBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for view. The cast fails with
    // ClassCastException if the result is not of this type.
    return (CapsuleMsgItemMemberBaseBinding)ViewDataBinding.bind(component, view, R.layout.capsule_msg_item_member_base);
  }
}
