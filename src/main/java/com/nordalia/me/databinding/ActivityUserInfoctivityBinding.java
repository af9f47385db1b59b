/*
 * Declares the typed view handles for the data-bound user profile screen layout, together with the
 * static entry points that inflate or bind that layout. Each inflate and bind overload ends in a
 * ViewDataBinding helper tied to R.layout.activity_user_infoctivity. That helper hands back the
 * concrete subclass, which fills every final field through the one constructor. The two-argument
 * inflate and the one-argument bind fill in DataBindingUtil's default component. The four-argument
 * inflate, the component-taking inflate and the two-argument bind are deprecated and take the
 * component directly. All view fields are set once in the constructor and never reassigned.
 */
package com.nordalia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.common.widght.NiceNumberView;
import com.nordalia.common.widght.SexAndAgeView;
import com.nordalia.common.widght.ShiningTextView;
import com.nordalia.me.R;
import com.yy.yyeva.view.EvaAnimViewV3;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that the layout's concrete binding can supply the view lookup and rebinding logic,
 * while callers depend only on the fields and static factories here.
 */
public abstract class ActivityUserInfoctivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clListLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View ivAvatarCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final AppCompatImageView ivHeadwear;

  @NonNull
  public final AppCompatImageView ivHeadwearFlag;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserAvatarBg;

  @NonNull
  public final ImageView ivUserCapsule;

  @NonNull
  public final ImageView ivUserCountryIcon;

  @NonNull
  public final ImageView ivUserFollow;

  @NonNull
  public final AppCompatImageView ivUserInRoom;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MagicIndicator miscTab;

  @NonNull
  public final EvaAnimViewV3 svipCenterEva;

  @NonNull
  public final EvaAnimViewV3 svipTopEva;

  @NonNull
  public final SexAndAgeView tvAge;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFansNews;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final NiceNumberView tvNiceNumber;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserFansText;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserFollowText;

  @NonNull
  public final ShiningTextView tvUserName;

  @NonNull
  public final TextView tvUserSignture;

  @NonNull
  public final TextView tvUserVisitorText;

  @NonNull
  public final TextView tvVisitors;

  @NonNull
  public final TextView tvVisitorsNews;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is fixed: the concrete subclass passes casted entries from its bindings array
   * in exactly this order, so adding or moving a view means changing both sides. _localFieldCount
   * is how many observable fields the base class tracks.
   */
  public ActivityUserInfoctivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bottomView, ConstraintLayout clList,
      CollapsingToolbarLayout collapseLayout, ConstraintLayout infoLayout, View ivAvatarCover,
      ImageView ivBack, ImageView ivCopyId, AppCompatImageView ivHeadwear,
      AppCompatImageView ivHeadwearFlag, ImageView ivToolbarRight, ShapeableImageView ivUserAvatar,
      AppCompatImageView ivUserAvatarBg, ImageView ivUserCapsule, ImageView ivUserCountryIcon,
      ImageView ivUserFollow, AppCompatImageView ivUserInRoom, ImageView ivUserType,
      LinearLayout llChat, LinearLayout llFollow, LinearLayout llLv, LinearLayout llToolbar,
      MagicIndicator miscTab, EvaAnimViewV3 svipCenterEva, EvaAnimViewV3 svipTopEva,
      SexAndAgeView tvAge, TextView tvChat, TextView tvFansNews, TextView tvFollow,
      NiceNumberView tvNiceNumber, TextView tvUserFans, TextView tvUserFansText,
      TextView tvUserFollow, TextView tvUserFollowText, ShiningTextView tvUserName,
      TextView tvUserSignture, TextView tvUserVisitorText, TextView tvVisitors,
      TextView tvVisitorsNews, ViewPager2 viewPager) {
    // The base class must be set up with the component and root before any view field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // A parameter-to-field rename; clList at the next line maps to clListLayout the same way.
    this.bottomLayout = bottomView;
    this.clListLayout = clList;
    this.collapseLayout = collapseLayout;
    this.infoLayout = infoLayout;
    this.ivAvatarCover = ivAvatarCover;
    this.ivBack = ivBack;
    this.ivCopyId = ivCopyId;
    this.ivHeadwear = ivHeadwear;
    this.ivHeadwearFlag = ivHeadwearFlag;
    this.ivToolbarRight = ivToolbarRight;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarBg = ivUserAvatarBg;
    this.ivUserCapsule = ivUserCapsule;
    this.ivUserCountryIcon = ivUserCountryIcon;
    this.ivUserFollow = ivUserFollow;
    this.ivUserInRoom = ivUserInRoom;
    this.ivUserType = ivUserType;
    this.llChat = llChat;
    this.llFollow = llFollow;
    this.llLv = llLv;
    this.llToolbar = llToolbar;
    this.miscTab = miscTab;
    this.svipCenterEva = svipCenterEva;
    this.svipTopEva = svipTopEva;
    this.tvAge = tvAge;
    this.tvChat = tvChat;
    this.tvFansNews = tvFansNews;
    this.tvFollow = tvFollow;
    this.tvNiceNumber = tvNiceNumber;
    this.tvUserFans = tvUserFans;
    this.tvUserFansText = tvUserFansText;
    this.tvUserFollow = tvUserFollow;
    this.tvUserFollowText = tvUserFollowText;
    this.tvUserName = tvUserName;
    this.tvUserSignture = tvUserSignture;
    this.tvUserVisitorText = tvUserVisitorText;
    this.tvVisitors = tvVisitors;
    this.tvVisitorsNews = tvVisitorsNews;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserInfoctivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component lookup, with the parent and attach flag passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding for its root, cast to this
    // type by the explicit type argument.
    return ViewDataBinding.<ActivityUserInfoctivityBinding>inflateInternal(inflater, R.layout.activity_user_infoctivity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and comes back
    // detached.
    return ViewDataBinding.<ActivityUserInfoctivityBinding>inflateInternal(inflater, R.layout.activity_user_infoctivity, null, false, component);
  }

  public static ActivityUserInfoctivityBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoctivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up or creates the binding for this layout id on the
    // view; the cast assumes the view was inflated from this layout.
    return (ActivityUserInfoctivityBinding)bind(component, view, R.layout.activity_user_infoctivity);
  }
}
