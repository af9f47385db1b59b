/*
 * Holds typed references to the views of the frag_list_head layout: a Banner, two nested
 * ConstraintLayouts, five ShapeableImageViews, a SplitTouchLayout and two text views, under a
 * ConstraintLayout root. Both inflate overloads inflate the tree and delegate to bind. bind
 * resolves all eleven children by id in the order the fields are declared and stops with an
 * exception at the first one absent. The constructor only stores the eleven children plus the
 * root, and getRoot hands back that root.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.widght.SplitTouchLayout;
import com.youth.banner.Banner;

public final class FragListHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  /**
   * A separate ConstraintLayout found below the root by id; it is not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clCpFamily;

  @NonNull
  public final ConstraintLayout clWeekStar;

  @NonNull
  public final ShapeableImageView ivCpOther;

  @NonNull
  public final ShapeableImageView ivCpSelf;

  @NonNull
  public final ShapeableImageView mainHomeHotWeeklyStarAv1;

  @NonNull
  public final ShapeableImageView mainHomeHotWeeklyStarAv2;

  @NonNull
  public final ShapeableImageView mainHomeHotWeeklyStarAv3;

  @NonNull
  public final SplitTouchLayout splitCpFamily;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final AppCompatTextView tvFamily;

  /**
   * Twelve references in a fixed positional order that bind must match, since several share the
   * type ShapeableImageView and a swapped argument would still compile.
   */
  public FragListHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull ConstraintLayout clCpFamily, @NonNull ConstraintLayout clWeekStar,
      @NonNull ShapeableImageView ivCpOther, @NonNull ShapeableImageView ivCpSelf,
      @NonNull ShapeableImageView mainHomeHotWeeklyStarAv1,
      @NonNull ShapeableImageView mainHomeHotWeeklyStarAv2,
      @NonNull ShapeableImageView mainHomeHotWeeklyStarAv3,
      @NonNull SplitTouchLayout splitCpFamily, @NonNull TextView tvCp,
      @NonNull AppCompatTextView tvFamily) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clCpFamily = clCpFamily;
    this.clWeekStar = clWeekStar;
    this.ivCpOther = ivCpOther;
    this.ivCpSelf = ivCpSelf;
    this.mainHomeHotWeeklyStarAv1 = mainHomeHotWeeklyStarAv1;
    this.mainHomeHotWeeklyStarAv2 = mainHomeHotWeeklyStarAv2;
    this.mainHomeHotWeeklyStarAv3 = mainHomeHotWeeklyStarAv3;
    this.splitCpFamily = splitCpFamily;
    this.tvCp = tvCp;
    this.tvFamily = tvFamily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes produce no layout params, so the caller's
    // container decides them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always non-attaching so the returned view is the layout root, not the parent.
    // Attaching is then done explicitly, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.frag_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragListHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Eleven lookups run from banner_view to tv_family, each setting id first. Any null ends the
      // block, so if banner_view and tv_cp are both missing, only banner_view is reported.
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_cp_family;
      ConstraintLayout clCpFamily = ViewBindings.findChildViewById(rootView, id);
      if (clCpFamily == null) {
        break missingId;
      }

      id = R.id.cl_week_star;
      ConstraintLayout clWeekStar = ViewBindings.findChildViewById(rootView, id);
      if (clWeekStar == null) {
        break missingId;
      }

      id = R.id.iv_cp_other;
      ShapeableImageView ivCpOther = ViewBindings.findChildViewById(rootView, id);
      if (ivCpOther == null) {
        break missingId;
      }

      id = R.id.iv_cp_self;
      ShapeableImageView ivCpSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivCpSelf == null) {
        break missingId;
      }

      // The three av lookups use three distinct ids, and each result goes to its own field in the
      // constructor call below.
      id = R.id.main_home_hot_weekly_star_av1;
      ShapeableImageView mainHomeHotWeeklyStarAv1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeHotWeeklyStarAv1 == null) {
        break missingId;
      }

      id = R.id.main_home_hot_weekly_star_av2;
      ShapeableImageView mainHomeHotWeeklyStarAv2 = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeHotWeeklyStarAv2 == null) {
        break missingId;
      }

      id = R.id.main_home_hot_weekly_star_av3;
      ShapeableImageView mainHomeHotWeeklyStarAv3 = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeHotWeeklyStarAv3 == null) {
        break missingId;
      }

      id = R.id.split_cp_family;
      SplitTouchLayout splitCpFamily = ViewBindings.findChildViewById(rootView, id);
      if (splitCpFamily == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_family;
      // findChildViewById returns a generic type, so a view of the wrong class at tv_family fails
      // with ClassCastException at this assignment rather than with the missing-view error.
      AppCompatTextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eleven children are found.
      return new FragListHeadBinding((ConstraintLayout) rootView, bannerView, clCpFamily,
          clWeekStar, ivCpOther, ivCpSelf, mainHomeHotWeeklyStarAv1, mainHomeHotWeeklyStarAv2,
          mainHomeHotWeeklyStarAv3, splitCpFamily, tvCp, tvFamily);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
