/*
 * Binds the layout_mic_theme layout, whose root must be a ConstraintLayout, to nine typed child
 * fields. Unlike a layout that is inflated into its parent, this one can be inflated on its own or
 * under a parent, attached or not. inflate always binds the newly inflated view, so getRoot
 * returns that view and never the parent. bind looks up the nine ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;

public final class LayoutMicThemeBinding implements ViewBinding {
  /**
   * Declared as a ConstraintLayout, so getRoot hands callers the concrete layout type without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buyDayLayout;

  @NonNull
  public final TextView buyDayText;

  @NonNull
  public final LinearLayout buyForeverLayout;

  @NonNull
  public final TextView buyGoldForeverText;

  @NonNull
  public final TextView buyGoldText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final TextView tvUse;

  /**
   * Private; bind supplies every argument only after each lookup has returned a non-null view.
   */
  private LayoutMicThemeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buyDayLayout, @NonNull TextView buyDayText, @NonNull LinearLayout buyForeverLayout, @NonNull TextView buyGoldForeverText, @NonNull TextView buyGoldText, @NonNull ImageView closeIcon, @NonNull LinearLayout llBuy, @NonNull RecyclerView themeList, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.buyDayLayout = buyDayLayout;
    this.buyDayText = buyDayText;
    this.buyForeverLayout = buyForeverLayout;
    this.buyGoldForeverText = buyGoldForeverText;
    this.buyGoldText = buyGoldText;
    this.closeIcon = closeIcon;
    this.llBuy = llBuy;
    this.themeList = themeList;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout_ attributes get no parent to turn them
   * into params, and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static LayoutMicThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is used only to build the root's layout params,
    // and the call returns the new view rather than parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_mic_theme, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first absent view; if both
    // buy_day_layout and close_icon are missing, the message names buy_day_layout.
    missingId: {
      id = R.id.buy_day_layout;
      LinearLayout buyDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyDayLayout == null) {
        break missingId;
      }

      id = R.id.buy_day_text;
      TextView buyDayText = ViewBindings.findChildViewById(rootView, id);
      if (buyDayText == null) {
        break missingId;
      }

      id = R.id.buy_forever_layout;
      LinearLayout buyForeverLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyForeverLayout == null) {
        break missingId;
      }

      id = R.id.buy_gold_forever_text;
      TextView buyGoldForeverText = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldForeverText == null) {
        break missingId;
      }

      id = R.id.buy_gold_text;
      TextView buyGoldText = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.theme_list;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after all nine lookups
      // succeed, so a root of the wrong type fails with a ClassCastException instead of the
      // missing-id message.
      return new LayoutMicThemeBinding((ConstraintLayout) rootView, buyDayLayout, buyDayText, buyForeverLayout, buyGoldForeverText, buyGoldText, closeIcon, llBuy, themeList, tvUse);
    }
    // getResourceName turns the stored int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
