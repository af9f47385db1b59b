/*
 * Binds the fragment_shop layout, a ConstraintLayout root holding eight named child views, to one
 * object with a final field per view. Control runs from inflate into bind, which looks up the
 * children one by one and builds the holder only when every lookup succeeds. Any absent view stops
 * binding with a NullPointerException naming it, so a caller never gets a partly filled binding.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.me.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvDress;

  @NonNull
  public final SwipeRefreshLayout swipeDress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvWearBuy;

  public FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUpDown,
      @NonNull LinearLayout llDay, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvDress, @NonNull SwipeRefreshLayout swipeDress,
      @NonNull TextView tvDay, @NonNull TextView tvGive, @NonNull TextView tvWearBuy) {
    this.rootView = rootView;
    this.ivUpDown = ivUpDown;
    this.llDay = llDay;
    this.rlBottom = rlBottom;
    this.rvDress = rvDress;
    this.swipeDress = swipeDress;
    this.tvDay = tvDay;
    this.tvGive = tvGive;
    this.tvWearBuy = tvWearBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but never attached here;
    // attaching depends on attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the failing view; for
    // example, if iv_up_down, ll_day and rl_bottom are found but rv_dress is not, id equals
    // R.id.rv_dress and the later lookups are skipped.
    missingId: {
      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_dress;
      RecyclerView rvDress = ViewBindings.findChildViewById(rootView, id);
      if (rvDress == null) {
        break missingId;
      }

      id = R.id.swipe_dress;
      SwipeRefreshLayout swipeDress = ViewBindings.findChildViewById(rootView, id);
      if (swipeDress == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_wear_buy;
      TextView tvWearBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvWearBuy == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentShopBinding((ConstraintLayout) rootView, ivUpDown, llDay, rlBottom,
          rvDress, swipeDress, tvDay, tvGive, tvWearBuy);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
