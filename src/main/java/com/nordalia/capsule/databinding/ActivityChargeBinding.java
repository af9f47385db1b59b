/*
 * Wraps the charge screen layout as final fields: a ConstraintLayout root holding a balance row, a
 * charge button, two images, a RecyclerView and three text views. Callers get an instance from
 * inflate, which inflates R.layout.activity_charge and hands the root to bind, or from bind
 * directly on a view that is already inflated. bind resolves each child by ID and throws a
 * NullPointerException naming the first ID it cannot find, so a binding that bind returns never
 * holds a null view.
 */
package com.nordalia.capsule.databinding;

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

import com.nordalia.capsule.R;

public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RecyclerView recyclerRecharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRechargeTitle;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public ActivityChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull TextView btnCharge, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCoin, @NonNull RecyclerView recyclerRecharge,
      @NonNull TextView tvBalance, @NonNull TextView tvDetail, @NonNull TextView tvRechargeTitle) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.btnCharge = btnCharge;
    this.ivArrow = ivArrow;
    this.ivCoin = ivCoin;
    this.recyclerRecharge = recyclerRecharge;
    this.tvBalance = tvBalance;
    this.tvDetail = tvDetail;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent only supplies
    // layout params and the root is added by hand below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was not found, and the later lookups are skipped. For example, a missing btn_charge is
    // reported even if tvBalance is also absent.
    missingId: {
      id = R.id.balanceLayout;
      LinearLayout balanceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      TextView btnCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.recyclerRecharge;
      RecyclerView recyclerRecharge = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecharge == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvRechargeTitle;
      TextView tvRechargeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ActivityChargeBinding((ConstraintLayout) rootView, balanceLayout, btnCharge,
          ivArrow, ivCoin, recyclerRecharge, tvBalance, tvDetail, tvRechargeTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so in that case the
    // message ends in id/btn_charge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
