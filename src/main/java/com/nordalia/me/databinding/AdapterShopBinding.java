/*
 * Binds the adapter_shop row layout: a ConstraintLayout root with an icon, a play icon, a gold
 * container, a day label and three text fields. inflate builds the layout and delegates to bind,
 * which casts the root and then looks up seven children in order. The root also doubles as
 * contentLayout. A child missing from the layout makes bind throw with the first absent ID.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.me.R;

public final class AdapterShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate view: bind stores the root here as well as in rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final TextView tvDiscountGold;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvRelationshipNum;

  public AdapterShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon,
      @NonNull ImageView playIcon, @NonNull LinearLayout llGold,
      @NonNull AppCompatTextView tvDay, @NonNull TextView tvDiscountGold,
      @NonNull TextView tvGold, @NonNull TextView tvRelationshipNum) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.playIcon = playIcon;
    this.llGold = llGold;
    this.tvDay = tvDay;
    this.tvDiscountGold = tvDiscountGold;
    this.tvGold = tvGold;
    this.tvRelationshipNum = tvRelationshipNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attachToRoot is false. The optional parent shapes
    // only its layout params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root cast comes before the lookups, so a root of another type fails before any ID is
      // reported missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups go iv_icon, iv_play, ll_gold, tv_day, tv_discount_gold, tv_gold,
      // tv_relationship_num. For example, if ll_gold and tv_gold were both absent, only ll_gold
      // would be named.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_discount_gold;
      TextView tvDiscountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountGold == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_relationship_num;
      TextView tvRelationshipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipNum == null) {
        break missingId;
      }

      // Every one of the seven children was found, so all fields are filled.
      return new AdapterShopBinding((ConstraintLayout) rootView, contentLayout, icon, playIcon,
          llGold, tvDay, tvDiscountGold, tvGold, tvRelationshipNum);
    }
    // Reached only by a break; the stored ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
