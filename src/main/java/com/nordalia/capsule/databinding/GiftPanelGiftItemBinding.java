/*
 * Binds the gift_panel_gift_item layout: a FrameLayout root holding four ImageViews and two
 * TextViews. inflate creates the tree and passes it to bind, which resolves the six children in
 * order and throws with the first id it cannot find.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class GiftPanelGiftItemBinding implements ViewBinding {
  /**
   * bind fills this by casting the given view, so the item layout's root element must be a
   * FrameLayout.
   */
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
   * Parameters are all ImageViews followed by TextViews, so callers outside bind must keep this
   * exact order, or same-typed views land in the wrong fields.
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
    // attachToRoot is false so that the addView below is the only attachment; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.gift_panel_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPanelGiftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set to that view's id; the
    // constructor call runs only when all six were found.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_effect;
      ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after every child lookup has passed.
      return new GiftPanelGiftItemBinding((FrameLayout) rootView, ivBanner, ivEffect, ivGift,
          ivVoice, tvNum, tvPrice);
    }
    // Reports the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
