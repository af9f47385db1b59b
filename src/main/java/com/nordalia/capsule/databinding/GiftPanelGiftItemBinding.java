package com.nordalia.capsule.databinding;

import H0.b_2;
import H0.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.AppResources;

/**
 * Binding for one gift_panel_gift_item cell: a FrameLayout root with six required children. It
 * holds nothing but view references, so binding the same root twice yields two bindings over the
 * same views.
 */
public final class GiftPanelGiftItemBinding implements b_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the views as given; only bind checks that they are present.
   */
  public GiftPanelGiftItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivEffect, @NonNull ImageView ivGift, @NonNull ImageView ivVoice,
      @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivEffect = ivEffect;
    this.ivGift = ivGift;
    this.ivVoice = ivVoice;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPanelGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPanelGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so that bind gets the cell root rather than the parent.
    View root = inflater.inflate(AppResources.LayoutIds.gift_panel_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order iv_banner, iv_effect, iv_gift, iv_voice, tv_num, tv_price, and only
   * the first absent id is reported.
   */
  @NonNull
  public static GiftPanelGiftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.iv_banner;
      ImageView ivBanner = c_2.a(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_effect;
      ImageView ivEffect = c_2.a(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_gift;
      ImageView ivGift = c_2.a(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_voice;
      ImageView ivVoice = c_2.a(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_num;
      TextView tvNum = c_2.a(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_price;
      TextView tvPrice = c_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all six lookups
      // succeed.
      return new GiftPanelGiftItemBinding((FrameLayout) rootView, ivBanner, ivEffect, ivGift,
          ivVoice, tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
