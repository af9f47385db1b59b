/*
 * Declares typed references to the views of the user_info_dialog layout and gives static ways to
 * inflate or bind that layout as a data-binding object. Every inflate and bind path ends in a
 * ViewDataBinding call keyed by R.layout.user_info_dialog. The non-deprecated entry points only
 * add DataBindingUtil's default component and delegate to the deprecated variants. A concrete
 * subclass looks up the views and passes them to the constructor, which stores each in a final
 * field, so the references stay fixed for the binding's lifetime.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;
import com.nordalia.common.widght.MedalRecyclerView;
import com.nordalia.common.widght.MedalView;
import com.nordalia.common.widght.NiceNumberView;
import com.nordalia.common.widght.ShiningTextView;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * Abstract so that a layout-specific subclass can supply the looked-up views and the rebinding
 * logic, while callers work with this type.
 */
public abstract class UserInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final FrameLayout backgroundLayout;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrierMedal;

  @NonNull
  public final LinearLayout cardBlackLayout;

  @NonNull
  public final ImageView cardBlackIcon;

  @NonNull
  public final TextView cardBlackText;

  @NonNull
  public final LinearLayout cardKitOutLayout;

  @NonNull
  public final ImageView cardKitOutIcon;

  @NonNull
  public final TextView cardKitOutText;

  @NonNull
  public final LinearLayout cardMicLayout;

  @NonNull
  public final ImageView cardMicIcon;

  @NonNull
  public final TextView cardMicText;

  @NonNull
  public final LinearLayout cardRoleLayout;

  @NonNull
  public final LinearLayout cardSetLayout;

  @NonNull
  public final ImageView cardSetIcon;

  @NonNull
  public final TextView cardSetText;

  @NonNull
  public final LinearLayout cardSet1Layout;

  @NonNull
  public final ImageView cardSet1Icon;

  @NonNull
  public final TextView cardSet1Text;

  @NonNull
  public final LevelCharmView charmView;

  @NonNull
  public final ImageView copyIdIcon;

  /**
   * Typed as ImageView, not TextView, so only ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView countryText;

  /**
   * This class only stores the animation view and never calls it.
   */
  @NonNull
  public final EvaAnimViewV3 evaAnimView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView headwearIcon;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final ShiningTextView nickText;

  @NonNull
  public final LevelMoneyView levelView;

  @NonNull
  public final MedalRecyclerView medalList;

  @NonNull
  public final MedalView medalRoleList;

  @NonNull
  public final ImageView medalMoreIcon;

  @NonNull
  public final AppCompatImageView medalPlaceholderIcon;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final AppCompatImageView rolePlaceholderIcon;

  /**
   * Filled by the subclass from slot 0 of its bindings array, the layout's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sendFollowIcon;

  @NonNull
  public final ImageView sendGiftIcon;

  @NonNull
  public final ImageView sendMsgIcon;

  /**
   * Like countryText, an ImageView despite the Text suffix.
   */
  @NonNull
  public final ImageView sexText;

  @NonNull
  public final NiceNumberView showIdText;

  @NonNull
  public final ImageView userCallTaIcon;

  /**
   * Parameters are grouped by widget type, not in field order, so a subclass must pass views in
   * exactly this sequence. Swapping two arguments of the same type, such as two ImageViews, still
   * compiles but stores each view in the other's field.
   */
  public UserInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, Barrier barrierMedal, ConstraintLayout infoLayout,
      ConstraintLayout rootLayout, EvaAnimViewV3 evaAnimView, ImageView cardBlackIcon,
      ImageView cardKitOutIcon, ImageView cardMicIcon, ImageView cardSetIcon,
      ImageView cardSet1Icon, ImageView copyIdIcon, ImageView headwearIcon,
      ImageView medalMoreIcon, AppCompatImageView medalPlaceholderIcon, ImageView reportIcon,
      AppCompatImageView rolePlaceholderIcon, ImageView sendFollowIcon, ImageView sendGiftIcon,
      ImageView sendMsgIcon, ImageView userCallTaIcon, LevelCharmView charmView,
      LinearLayout cardBlackLayout, LinearLayout cardKitOutLayout, LinearLayout cardMicLayout,
      LinearLayout cardRoleLayout, LinearLayout cardSetLayout, LinearLayout cardSet1Layout,
      LinearLayout nickLayout, LevelMoneyView levelView, MedalRecyclerView medalList,
      MedalView medalRoleList, TextView cardBlackText, TextView cardKitOutText,
      TextView cardMicText, TextView cardSetText, TextView cardSet1Text, ImageView countryText,
      ShiningTextView nickText, ImageView sexText, NiceNumberView showIdText,
      FrameLayout backgroundLayout) {
    // The superclass records the component, the root view and the number of observed local fields,
    // which sets how many observable slots it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.barrierMedal = barrierMedal;
    this.cardBlackIcon = cardBlackIcon;
    this.cardKitOutIcon = cardKitOutIcon;
    this.cardMicIcon = cardMicIcon;
    this.cardSetIcon = cardSetIcon;
    this.cardSet1Icon = cardSet1Icon;
    this.copyIdIcon = copyIdIcon;
    this.headwearIcon = headwearIcon;
    this.medalMoreIcon = medalMoreIcon;
    this.medalPlaceholderIcon = medalPlaceholderIcon;
    this.reportIcon = reportIcon;
    this.rolePlaceholderIcon = rolePlaceholderIcon;
    this.sendFollowIcon = sendFollowIcon;
    this.sendGiftIcon = sendGiftIcon;
    this.sendMsgIcon = sendMsgIcon;
    this.userCallTaIcon = userCallTaIcon;
    this.charmView = charmView;
    this.backgroundLayout = backgroundLayout;
    this.cardBlackLayout = cardBlackLayout;
    this.cardBlackText = cardBlackText;
    this.cardKitOutLayout = cardKitOutLayout;
    this.cardKitOutText = cardKitOutText;
    this.cardMicLayout = cardMicLayout;
    this.cardMicText = cardMicText;
    this.cardRoleLayout = cardRoleLayout;
    this.cardSetLayout = cardSetLayout;
    this.cardSetText = cardSetText;
    this.cardSet1Layout = cardSet1Layout;
    this.cardSet1Text = cardSet1Text;
    this.countryText = countryText;
    this.evaAnimView = evaAnimView;
    this.infoLayout = infoLayout;
    this.levelView = levelView;
    this.medalList = medalList;
    this.medalRoleList = medalRoleList;
    this.nickLayout = nickLayout;
    this.nickText = nickText;
    this.rootLayout = rootLayout;
    this.sexText = sexText;
    this.showIdText = showIdText;
  }

  /**
   * Inflates user_info_dialog through inflateInternal. When root is non-null and attachToRoot is
   * true, the new tree is added to root. The type argument makes the result typed here without a
   * cast.
   */
  @Deprecated
  @NonNull
  public static UserInfoDialogBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoDialogBinding>inflateInternal(inflater, R.layout.user_info_dialog, root, attachToRoot, component);
  }

  /**
   * Preferred form. It supplies the default component, which stays null unless the app set one
   * through DataBindingUtil.
   */
  @NonNull
  public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return UserInfoDialogBinding.inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout_ attributes on the root are not
   * resolved against a parent. The caller must add the returned root to a view tree.
   */
  @Deprecated
  @NonNull
  public static UserInfoDialogBinding inflateNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInfoDialogBinding>inflateInternal(inflater, R.layout.user_info_dialog, null, false, component);
  }

  @NonNull
  public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return UserInfoDialogBinding.inflateNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that already exists instead of inflating one, using the default component.
   */
  public static UserInfoDialogBinding bind(@NonNull View view) {
    return UserInfoDialogBinding.bindWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoDialogBinding bindWithObject(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by this layout's id. Its result is cast to this
    // type.
    return (UserInfoDialogBinding) ViewDataBinding.bind(component, view, R.layout.user_info_dialog);
  }
}
