/*
 * Holds typed references to the views of the gift_panel_dialog_layout layout: a ConstraintLayout
 * root with a LuckyComboView, five count buttons, a send button, a category TabLayout, a
 * ViewPager2, an avatar RecyclerView and several labels and containers. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the given parent and then delegate
 * to bind. bind resolves each child by id in the order written and constructs the binding only
 * when every lookup succeeded. The first missing id is reported in a NullPointerException.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordalia.capsule.R;
import com.nordalia.capsule.gift.luck.LuckyComboView;

/**
 * All fields are final and come from one root, so a binding always describes a single inflated
 * panel.
 */
public final class GiftPanelDialogLayoutBinding implements ViewBinding {
  /**
   * bind obtains this by casting the view it was given, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as the app's LuckyComboView, so the element with id batter_view must be that class or
   * a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LuckyComboView batterView;

  /**
   * The five count fields come from ids btn_count_1, btn_count_177, btn_count_7, btn_count_77 and
   * btn_count_777; fields, constructor parameters and lookups all follow that 1, 177, 7, 77, 777
   * sequence.
   */
  @NonNull
  public final TextView btnCount1;

  @NonNull
  public final TextView btnCount177;

  @NonNull
  public final TextView btnCount7;

  @NonNull
  public final TextView btnCount77;

  @NonNull
  public final TextView btnCount777;

  @NonNull
  public final FrameLayout btnSelectAll;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final HorizontalScrollView hsvContent;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Declared as a ConstraintLayout, so the element with id ll_count_buttons must be one, whatever
   * the container type of its siblings.
   */
  @NonNull
  public final ConstraintLayout llCountButtons;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llSendNum;

  @NonNull
  public final RecyclerView rvUserAvatars;

  @NonNull
  public final TabLayout tabGiftCategories;

  @NonNull
  public final TextView tvGiftTotalGold;

  @NonNull
  public final TextView tvRoomModeHint;

  @NonNull
  public final ViewPager2 vpGifts;

  /**
   * Arguments are assigned by position, and eight of them are TextViews, three ConstraintLayouts
   * (with the root) and two LinearLayouts, so swapping two of the same type still compiles but
   * fills the wrong fields.
   */
  public GiftPanelDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LuckyComboView batterView, @NonNull TextView btnCount1,
      @NonNull TextView btnCount177, @NonNull TextView btnCount7, @NonNull TextView btnCount77,
      @NonNull TextView btnCount777, @NonNull FrameLayout btnSelectAll, @NonNull TextView btnSend,
      @NonNull ConstraintLayout clGift, @NonNull HorizontalScrollView hsvContent,
      @NonNull ImageView ivBanner, @NonNull ConstraintLayout llCountButtons,
      @NonNull LinearLayout llGold, @NonNull LinearLayout llSendNum,
      @NonNull RecyclerView rvUserAvatars, @NonNull TabLayout tabGiftCategories,
      @NonNull TextView tvGiftTotalGold, @NonNull TextView tvRoomModeHint,
      @NonNull ViewPager2 vpGifts) {
    this.rootView = rootView;
    this.batterView = batterView;
    this.btnCount1 = btnCount1;
    this.btnCount177 = btnCount177;
    this.btnCount7 = btnCount7;
    this.btnCount77 = btnCount77;
    this.btnCount777 = btnCount777;
    this.btnSelectAll = btnSelectAll;
    this.btnSend = btnSend;
    this.clGift = clGift;
    this.hsvContent = hsvContent;
    this.ivBanner = ivBanner;
    this.llCountButtons = llCountButtons;
    this.llGold = llGold;
    this.llSendNum = llSendNum;
    this.rvUserAvatars = rvUserAvatars;
    this.tabGiftCategories = tabGiftCategories;
    this.tvGiftTotalGold = tvGiftTotalGold;
    this.tvRoomModeHint = tvRoomModeHint;
    this.vpGifts = vpGifts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPanelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPanelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below is the only attachment; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_panel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, so the root's own id is not matched and a root that is
   * not a ViewGroup finds nothing.
   */
  @NonNull
  public static GiftPanelDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view; only when all 19 lookups succeed is the
    // return inside this block reached.
    missingId: {
      id = R.id.batter_view;
      LuckyComboView batterView = ViewBindings.findChildViewById(rootView, id);
      if (batterView == null) {
        break missingId;
      }

      id = R.id.btn_count_1;
      TextView btnCount1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCount1 == null) {
        break missingId;
      }

      id = R.id.btn_count_177;
      TextView btnCount177 = ViewBindings.findChildViewById(rootView, id);
      if (btnCount177 == null) {
        break missingId;
      }

      id = R.id.btn_count_7;
      TextView btnCount7 = ViewBindings.findChildViewById(rootView, id);
      if (btnCount7 == null) {
        break missingId;
      }

      id = R.id.btn_count_77;
      TextView btnCount77 = ViewBindings.findChildViewById(rootView, id);
      if (btnCount77 == null) {
        break missingId;
      }

      id = R.id.btn_count_777;
      TextView btnCount777 = ViewBindings.findChildViewById(rootView, id);
      if (btnCount777 == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      FrameLayout btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.hsv_content;
      HorizontalScrollView hsvContent = ViewBindings.findChildViewById(rootView, id);
      if (hsvContent == null) {
        break missingId;
      }

      // The id iv_banner also appears in other layouts; the search stays below this rootView, so
      // only this panel's view can match.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_count_buttons;
      ConstraintLayout llCountButtons = ViewBindings.findChildViewById(rootView, id);
      if (llCountButtons == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_send_num;
      LinearLayout llSendNum = ViewBindings.findChildViewById(rootView, id);
      if (llSendNum == null) {
        break missingId;
      }

      id = R.id.rv_user_avatars;
      RecyclerView rvUserAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAvatars == null) {
        break missingId;
      }

      id = R.id.tab_gift_categories;
      TabLayout tabGiftCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabGiftCategories == null) {
        break missingId;
      }

      id = R.id.tv_gift_total_gold;
      TextView tvGiftTotalGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTotalGold == null) {
        break missingId;
      }

      id = R.id.tv_room_mode_hint;
      TextView tvRoomModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomModeHint == null) {
        break missingId;
      }

      id = R.id.vp_gifts;
      ViewPager2 vpGifts = ViewBindings.findChildViewById(rootView, id);
      if (vpGifts == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found.
      return new GiftPanelDialogLayoutBinding((ConstraintLayout) rootView, batterView, btnCount1,
          btnCount177, btnCount7, btnCount77, btnCount777, btnSelectAll, btnSend, clGift,
          hsvContent, ivBanner, llCountButtons, llGold, llSendNum, rvUserAvatars, tabGiftCategories,
          tvGiftTotalGold, tvRoomModeHint, vpGifts);
    }
    // Converts the id of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
