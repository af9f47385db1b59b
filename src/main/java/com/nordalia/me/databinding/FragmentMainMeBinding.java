/*
 * Declares the typed view handles and the bindable view model for the fragment_main_me layout,
 * plus the static factories that produce such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload in ViewDataBinding.bind, with
 * R.layout.fragment_main_me; the result is cast to this type. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass in this package
 * passes every view into the constructor and implements setViewModel, so callers read views from
 * the fields and push state through setViewModel.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.common.widght.LoadImageView;
import com.nordalia.common.widght.MedalRecyclerView;
import com.nordalia.common.widght.NiceNumberView;
import com.nordalia.common.widght.ShiningTextView;
import com.nordalia.me.R;
import com.nordalia.me.viewmodel.MainMeVM;

/**
 * The view fields are fixed once constructed; the only mutable state declared here is viewModel,
 * and redraws depend on the subclass's dirty flags, not on this field alone.
 */
public abstract class FragmentMainMeBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadImageView avatarImage;

  @NonNull
  public final AppCompatImageView avatarFrame;

  /**
   * This view, and also rechargeIcon, svipCenterIcon, svipMedalIcon, idLayout, mainBalanceText,
   * medalRecyclerView, contactUsText, svipLevelText, nameText, topUpText and svipBackground, is
   * placed by view id in slots 32 to 43 rather than by binding tag. The bindings neither set its
   * content nor attach a listener, so any behavior for it has to be wired by the caller.
   */
  @NonNull
  public final ImageView headwearImage;

  @NonNull
  public final AppCompatImageView rechargeIcon;

  @NonNull
  public final AppCompatImageView svipCenterIcon;

  @NonNull
  public final AppCompatImageView svipMedalIcon;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatTextView mainBalanceText;

  @NonNull
  public final AppCompatTextView followingCountText;

  /**
   * The only view whose content the bindings set: executeBindings loads the resource id read from
   * the view model's flagRes into it, or 0 when there is no view model or no flagRes.
   */
  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView fansCountText;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView rechargeText;

  @NonNull
  public final MedalRecyclerView medalRecyclerView;

  /**
   * Taken from binding slot 0 of the array that mapBindings fills; the subclass clears its tag but
   * attaches no listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView dailyTasksText;

  @NonNull
  public final AppCompatTextView settingText;

  @NonNull
  public final AppCompatTextView contactUsText;

  @NonNull
  public final AppCompatTextView inviteText;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final AppCompatTextView storeText;

  @NonNull
  public final AppCompatTextView dressText;

  @NonNull
  public final TextView svipLevelText;

  @NonNull
  public final NiceNumberView niceNumberView;

  @NonNull
  public final ShiningTextView shiningNameText;

  @NonNull
  public final AppCompatTextView checkNowText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView topUpText;

  @NonNull
  public final View svipBackground;

  /**
   * Assigning this field directly sets no dirty flag and requests no rebind, so levelIcon keeps
   * its old image until something else triggers a pass. Click handlers read the field at click
   * time, so a direct write does change where clicks go.
   */
  @Bindable
  public MainMeVM viewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for flagRes. Each view argument is stored as given, so the caller must pass views from a
   * fully mapped layout.
   */
  public FragmentMainMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LoadImageView avatarImage, AppCompatImageView avatarFrame,
      ImageView headwearImage, AppCompatImageView rechargeIcon, AppCompatImageView svipCenterIcon,
      AppCompatImageView svipMedalIcon, LinearLayout idLayout, LinearLayout infoLayout,
      AppCompatTextView mainBalanceText, AppCompatTextView followingCountText,
      AppCompatImageView levelIcon, AppCompatTextView fansCountText, AppCompatTextView likeCountText,
      AppCompatTextView nicknameText, AppCompatTextView idText, AppCompatTextView balanceText,
      AppCompatTextView rechargeText, MedalRecyclerView medalRecyclerView,
      SwipeRefreshLayout refreshLayout, AppCompatTextView dailyTasksText,
      AppCompatTextView settingText, AppCompatTextView contactUsText, AppCompatTextView inviteText,
      AppCompatTextView userNameText, AppCompatTextView storeText, AppCompatTextView dressText,
      TextView svipLevelText, NiceNumberView niceNumberView, ShiningTextView shiningNameText,
      AppCompatTextView checkNowText, TextView nameText, AppCompatTextView topUpText,
      View svipBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.avatarFrame = avatarFrame;
    this.headwearImage = headwearImage;
    this.rechargeIcon = rechargeIcon;
    this.svipCenterIcon = svipCenterIcon;
    this.svipMedalIcon = svipMedalIcon;
    this.idLayout = idLayout;
    this.infoLayout = infoLayout;
    this.mainBalanceText = mainBalanceText;
    this.followingCountText = followingCountText;
    this.levelIcon = levelIcon;
    this.fansCountText = fansCountText;
    this.likeCountText = likeCountText;
    this.nicknameText = nicknameText;
    this.idText = idText;
    this.balanceText = balanceText;
    this.rechargeText = rechargeText;
    this.medalRecyclerView = medalRecyclerView;
    this.refreshLayout = refreshLayout;
    this.dailyTasksText = dailyTasksText;
    this.settingText = settingText;
    this.contactUsText = contactUsText;
    this.inviteText = inviteText;
    this.userNameText = userNameText;
    this.storeText = storeText;
    this.dressText = dressText;
    this.svipLevelText = svipLevelText;
    this.niceNumberView = niceNumberView;
    this.shiningNameText = shiningNameText;
    this.checkNowText = checkNowText;
    this.nameText = nameText;
    this.topUpText = topUpText;
    this.svipBackground = svipBackground;
  }

  /**
   * Implementations must mark the view-model bit dirty and request a rebind; setVariable with
   * BR.viewModel also routes here.
   */
  public abstract void setViewModel(@Nullable MainMeVM vm);

  @Nullable
  public MainMeVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent at once; with false, parent only
    // supplies layout parameters and the caller adds binding.getRoot() itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component may be null or a DataBindingComponent; it is handed unchanged to inflateInternal
    // together with this layout id, and the cast holds as long as that layout maps to this binding
    // class.
    return (FragmentMainMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_me, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the LayoutInflater rule that a view cannot be attached
    // to a missing parent.
    return (FragmentMainMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_me, null, false, component);
  }

  public static FragmentMainMeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_main_me instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The same cast as the inflate paths applies, so the view must come from this layout.
    return (FragmentMainMeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_main_me);
  }
}
