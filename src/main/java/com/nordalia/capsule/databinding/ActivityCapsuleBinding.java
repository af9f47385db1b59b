/*
 * Binds the activity_capsule layout to 23 typed view fields plus the root. inflate creates the
 * tree detached and passes its root to bind. bind looks up each child by id in a fixed sequence
 * and builds the holder only when every one is found, so a holder made by bind never contains a
 * null view. The root is exposed twice, as rootView and as clRoot, and both refer to the same
 * ConstraintLayout.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;
import com.nordalia.capsule.gift.luck.LuckyGiftDisplayLayout;
import com.nordalia.capsule.mainWidget.CapCrossPKBonusPoolView;
import com.nordalia.capsule.mainWidget.CapEnterRoomView;
import com.nordalia.capsule.mainWidget.CapsuleBottomView;
import com.nordalia.capsule.mainWidget.CapsuleRedDownTimeView;
import com.nordalia.capsule.mainWidget.CapsuleShimmerView;
import com.nordalia.capsule.mainWidget.CapsuleTagListView;
import com.nordalia.capsule.mainWidget.CapsuleTitleBar;
import com.nordalia.capsule.mainWidget.CarEffectsView;
import com.nordalia.capsule.mainWidget.GiftEffectsView;
import com.nordalia.capsule.mainWidget.msgListView.CapsuleChatView;
import com.nordalia.widght.TreasureChestView;

public final class ActivityCapsuleBinding implements ViewBinding {
  /**
   * The inflated root: getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CapsuleBottomView bottomView;

  @NonNull
  public final CapsuleTitleBar capsuleTitleBar;

  @NonNull
  public final CarEffectsView carEffect;

  @NonNull
  public final CapsuleChatView chatScreenView;

  @NonNull
  public final ConstraintLayout clFunContainer;

  /**
   * Same object as rootView rather than a separate child: bind fills it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CapCrossPKBonusPoolView crossPkBonusPool;

  @NonNull
  public final CapEnterRoomView enterBannerView;

  @NonNull
  public final FrameLayout flGiftLocus;

  @NonNull
  public final FrameLayout flMicContent;

  @NonNull
  public final GiftEffectsView giftEffect;

  @NonNull
  public final AppCompatImageView giftBtn;

  @NonNull
  public final AppCompatImageView ivCapsuleGame;

  @NonNull
  public final AppCompatImageView ivCapsuleMusic;

  @NonNull
  public final AppCompatImageView ivToolsShrink;

  @NonNull
  public final LuckyGiftDisplayLayout luckyLayout;

  @NonNull
  public final CapsuleRedDownTimeView redCd;

  @NonNull
  public final AppCompatImageView roomBg;

  @NonNull
  public final CapsuleTagListView roomTagListView;

  @NonNull
  public final CapsuleShimmerView shimmerView;

  @NonNull
  public final TreasureChestView treasureView;

  /**
   * Holds the stub as it was at bind time. A ViewStub replaces itself in the tree when inflated,
   * so after that this reference does not lead to the loaded content.
   */
  @NonNull
  public final ViewStub vsLoading;

  @NonNull
  public final WebView webViewGame;

  /**
   * Stores the given views without checking them. bind is the path that guarantees none is null,
   * so code that calls this constructor directly takes on that duty.
   */
  public ActivityCapsuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CapsuleBottomView bottomView, @NonNull CapsuleTitleBar capsuleTitleBar,
      @NonNull CarEffectsView carEffect, @NonNull CapsuleChatView chatScreenView,
      @NonNull ConstraintLayout clFunContainer, @NonNull ConstraintLayout clRoot,
      @NonNull CapCrossPKBonusPoolView crossPkBonusPool, @NonNull CapEnterRoomView enterBannerView,
      @NonNull FrameLayout flGiftLocus, @NonNull FrameLayout flMicContent,
      @NonNull GiftEffectsView giftEffect, @NonNull AppCompatImageView giftBtn,
      @NonNull AppCompatImageView ivCapsuleGame,
      @NonNull AppCompatImageView ivCapsuleMusic, @NonNull AppCompatImageView ivToolsShrink,
      @NonNull LuckyGiftDisplayLayout luckyLayout, @NonNull CapsuleRedDownTimeView redCd,
      @NonNull AppCompatImageView roomBg, @NonNull CapsuleTagListView roomTagListView,
      @NonNull CapsuleShimmerView shimmerView, @NonNull TreasureChestView treasureView,
      @NonNull ViewStub vsLoading, @NonNull WebView webViewGame) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.capsuleTitleBar = capsuleTitleBar;
    this.carEffect = carEffect;
    this.chatScreenView = chatScreenView;
    this.clFunContainer = clFunContainer;
    this.clRoot = clRoot;
    this.crossPkBonusPool = crossPkBonusPool;
    this.enterBannerView = enterBannerView;
    this.flGiftLocus = flGiftLocus;
    this.flMicContent = flMicContent;
    this.giftEffect = giftEffect;
    this.giftBtn = giftBtn;
    this.ivCapsuleGame = ivCapsuleGame;
    this.ivCapsuleMusic = ivCapsuleMusic;
    this.ivToolsShrink = ivToolsShrink;
    this.luckyLayout = luckyLayout;
    this.redCd = redCd;
    this.roomBg = roomBg;
    this.roomTagListView = roomTagListView;
    this.shimmerView = shimmerView;
    this.treasureView = treasureView;
    this.vsLoading = vsLoading;
    this.webViewGame = webViewGame;
  }

  /**
   * Narrows the View that ViewBinding declares to ConstraintLayout and returns the same object
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // throws a NullPointerException if attachToRoot is true while parent is null.
    View root = inflater.inflate(R.layout.activity_capsule, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleBinding bind(@NonNull View rootView) {
    // Each lookup searches below the root, not the root itself. The first id not found ends the
    // labeled block and the remaining ids are not tried. For example, if fl_gift_locus is absent,
    // id still holds R.id.fl_gift_locus when the block is left, and the message ends with its
    // resource name in package:id/fl_gift_locus form.
    int id;
    missingId: {
      id = R.id.capsule_bottom_view;
      CapsuleBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.capsule_title_bar;
      CapsuleTitleBar capsuleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (capsuleTitleBar == null) {
        break missingId;
      }

      id = R.id.car_effect;
      CarEffectsView carEffect = ViewBindings.findChildViewById(rootView, id);
      if (carEffect == null) {
        break missingId;
      }

      id = R.id.chat_screen_view;
      CapsuleChatView chatScreenView = ViewBindings.findChildViewById(rootView, id);
      if (chatScreenView == null) {
        break missingId;
      }

      id = R.id.cl_fun_container;
      ConstraintLayout clFunContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFunContainer == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so a root of another type fails here with
      // ClassCastException, and only after the five lookups above have succeeded.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cross_pk_bonus_pool;
      CapCrossPKBonusPoolView crossPkBonusPool = ViewBindings.findChildViewById(rootView, id);
      if (crossPkBonusPool == null) {
        break missingId;
      }

      id = R.id.enter_banner_view;
      CapEnterRoomView enterBannerView = ViewBindings.findChildViewById(rootView, id);
      if (enterBannerView == null) {
        break missingId;
      }

      id = R.id.fl_gift_locus;
      FrameLayout flGiftLocus = ViewBindings.findChildViewById(rootView, id);
      if (flGiftLocus == null) {
        break missingId;
      }

      id = R.id.fl_mic_content;
      FrameLayout flMicContent = ViewBindings.findChildViewById(rootView, id);
      if (flMicContent == null) {
        break missingId;
      }

      id = R.id.gift_effect;
      GiftEffectsView giftEffect = ViewBindings.findChildViewById(rootView, id);
      if (giftEffect == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      // This lookup and the next three, plus roomBg, all return AppCompatImageView, so an id
      // swapped between them would still compile and bind the wrong image.
      AppCompatImageView giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.iv_capsule_game;
      AppCompatImageView ivCapsuleGame = ViewBindings.findChildViewById(rootView, id);
      if (ivCapsuleGame == null) {
        break missingId;
      }

      id = R.id.iv_capsule_music;
      AppCompatImageView ivCapsuleMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivCapsuleMusic == null) {
        break missingId;
      }

      id = R.id.iv_tools_shrink;
      AppCompatImageView ivToolsShrink = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsShrink == null) {
        break missingId;
      }

      id = R.id.lucky_layout;
      LuckyGiftDisplayLayout luckyLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckyLayout == null) {
        break missingId;
      }

      id = R.id.red_cd;
      CapsuleRedDownTimeView redCd = ViewBindings.findChildViewById(rootView, id);
      if (redCd == null) {
        break missingId;
      }

      id = R.id.room_bg;
      AppCompatImageView roomBg = ViewBindings.findChildViewById(rootView, id);
      if (roomBg == null) {
        break missingId;
      }

      id = R.id.room_tag_list_view;
      CapsuleTagListView roomTagListView = ViewBindings.findChildViewById(rootView, id);
      if (roomTagListView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      CapsuleShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.treasure_view;
      TreasureChestView treasureView = ViewBindings.findChildViewById(rootView, id);
      if (treasureView == null) {
        break missingId;
      }

      id = R.id.vs_loading;
      // A stub that has already been inflated is no longer in the tree, so binding a root after
      // its stub was inflated would stop here and throw.
      ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      id = R.id.webView_game;
      WebView webViewGame = ViewBindings.findChildViewById(rootView, id);
      if (webViewGame == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor's parameter order, because several parameters share a type and the compiler
      // cannot catch a swap, for example between the two FrameLayouts or the ConstraintLayouts.
      return new ActivityCapsuleBinding((ConstraintLayout) rootView, bottomView, capsuleTitleBar,
          carEffect, chatScreenView, clFunContainer, clRoot, crossPkBonusPool, enterBannerView,
          flGiftLocus, flMicContent, giftEffect, giftBtn, ivCapsuleGame, ivCapsuleMusic, ivToolsShrink,
          luckyLayout, redCd, roomBg, roomTagListView, shimmerView, treasureView, vsLoading, webViewGame);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message. A
    // layout that lacks any required view therefore surfaces as a NullPointerException, not as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
