/*
 * Ties the fragment_vip layout to a holder with eleven child views under a ConstraintLayout root,
 * among them an EvaAnimViewV3, a GradientTextView, a RecyclerView, four TextViews and a plain
 * View. Data flows one way: inflate produces the view tree, bind finds every child by id and
 * passes them to the constructor, and getRoot returns the root for the caller to display. The
 * first child that cannot be found ends binding with a NullPointerException carrying its resource
 * name, so every field of a returned binding holds a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.common.widght.GradientTextView;
import com.nordalia.me.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EvaAnimViewV3 evaAnim;

  @NonNull
  public final ImageView ivBenefitsLeft;

  @NonNull
  public final ImageView ivBenefitsRight;

  @NonNull
  public final LinearLayout llLevelContent;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final GradientTextView tvVipStr;

  @NonNull
  public final View viewLineBg;

  /**
   * Keeps each view in a final field exactly as given; the constructor does not verify them, so
   * direct callers carry the non-null contract.
   */
  public FragmentVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvaAnimViewV3 evaAnim, @NonNull ImageView ivBenefitsLeft,
      @NonNull ImageView ivBenefitsRight, @NonNull LinearLayout llLevelContent,
      @NonNull RecyclerView rvVip, @NonNull TextView tvBuy, @NonNull TextView tvDay,
      @NonNull TextView tvGold, @NonNull TextView tvNum, @NonNull GradientTextView tvVipStr,
      @NonNull View viewLineBg) {
    this.rootView = rootView;
    this.evaAnim = evaAnim;
    this.ivBenefitsLeft = ivBenefitsLeft;
    this.ivBenefitsRight = ivBenefitsRight;
    this.llLevelContent = llLevelContent;
    this.rvVip = rvVip;
    this.tvBuy = tvBuy;
    this.tvDay = tvDay;
    this.tvGold = tvGold;
    this.tvNum = tvNum;
    this.tvVipStr = tvVipStr;
    this.viewLineBg = viewLineBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to derive the root's layout parameters here, since attaching is done by
    // hand below; a true attachToParent with a null parent cannot be honored.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first miss, leaving that view's id in id; for
    // example, with eva_anim through tv_gold found and tv_num absent, id ends as R.id.tv_num and
    // tv_vip_str and view_line_bg are not searched.
    missingId: {
      id = R.id.eva_anim;
      EvaAnimViewV3 evaAnim = ViewBindings.findChildViewById(rootView, id);
      if (evaAnim == null) {
        break missingId;
      }

      id = R.id.iv_benefits_left;
      ImageView ivBenefitsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsLeft == null) {
        break missingId;
      }

      id = R.id.iv_benefits_right;
      ImageView ivBenefitsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsRight == null) {
        break missingId;
      }

      id = R.id.ll_level_content;
      LinearLayout llLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (llLevelContent == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_str;
      GradientTextView tvVipStr = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStr == null) {
        break missingId;
      }

      // view_line_bg is typed as a plain View, so any view class with this id satisfies the
      // lookup.
      id = R.id.view_line_bg;
      View viewLineBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentVipBinding((ConstraintLayout) rootView, evaAnim, ivBenefitsLeft,
          ivBenefitsRight, llLevelContent, rvVip, tvBuy, tvDay, tvGold, tvNum, tvVipStr,
          viewLineBg);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry name for a
    // readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
