/*
 * Inflates the dialog_cross_pk_detail layout and gathers fifteen typed child views under its
 * ConstraintLayout root. These include an inner ConstraintLayout, two ShapeableImageViews, two
 * RecyclerViews, an SVGAImageView, and paired blue and red TextViews. Both inflate overloads
 * produce the view tree and delegate to bind. bind resolves each id in the order the fields are
 * declared and stops at the first one it cannot find, throwing a NullPointerException with that
 * id's resource name. The returned object only holds references and never reassigns them, so
 * callers configure the views through its public fields.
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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

import com.nordalia.capsule.R;

public final class DialogCrossPkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found under R.id.cl_content, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Blue and red fields are parallel: each side has an avatar, a plain TextView, a title and a
   * value, each under its own id.
   */
  @NonNull
  public final ShapeableImageView ivBlueAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivRedAvatar;

  @NonNull
  public final ImageView ivResultStatus;

  @NonNull
  public final RecyclerView rvJoiner;

  @NonNull
  public final RecyclerView rvSup;

  /**
   * Typed as SVGAImageView from the svgaplayer library; the element at svga_result must be that
   * class or a subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaResult;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvBlueTitle;

  @NonNull
  public final TextView tvBlueValue;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRedTitle;

  @NonNull
  public final TextView tvRedValue;

  /**
   * Held as a plain View, so any view type at view_result_bg satisfies the lookup.
   */
  @NonNull
  public final View viewResultBg;

  /**
   * Private; only bind constructs this, after every one of the fifteen lookups has succeeded.
   */
  private DialogCrossPkDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivBlueAvatar, @NonNull ImageView ivClose, @NonNull ShapeableImageView ivRedAvatar, @NonNull ImageView ivResultStatus, @NonNull RecyclerView rvJoiner, @NonNull RecyclerView rvSup, @NonNull SVGAImageView svgaResult, @NonNull TextView tvBlue, @NonNull TextView tvBlueTitle, @NonNull TextView tvBlueValue, @NonNull TextView tvRed, @NonNull TextView tvRedTitle, @NonNull TextView tvRedValue, @NonNull View viewResultBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBlueAvatar = ivBlueAvatar;
    this.ivClose = ivClose;
    this.ivRedAvatar = ivRedAvatar;
    this.ivResultStatus = ivResultStatus;
    this.rvJoiner = rvJoiner;
    this.rvSup = rvSup;
    this.svgaResult = svgaResult;
    this.tvBlue = tvBlue;
    this.tvBlueTitle = tvBlueTitle;
    this.tvBlueValue = tvBlueValue;
    this.tvRed = tvRed;
    this.tvRedTitle = tvRedTitle;
    this.tvRedValue = tvRedValue;
    this.viewResultBg = viewResultBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrossPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflating with attach false first keeps the
   * inflater's result equal to the layout root.
   */
  @NonNull
  public static DialogCrossPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cross_pk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrossPkDetailBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups share this block; the first null breaks out with id naming that view, and
    // later ids are never checked.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_blue_avatar;
      ShapeableImageView ivBlueAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red_avatar;
      ShapeableImageView ivRedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRedAvatar == null) {
        break missingId;
      }

      id = R.id.iv_result_status;
      ImageView ivResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivResultStatus == null) {
        break missingId;
      }

      id = R.id.rv_joiner;
      RecyclerView rvJoiner = ViewBindings.findChildViewById(rootView, id);
      if (rvJoiner == null) {
        break missingId;
      }

      id = R.id.rv_sup;
      RecyclerView rvSup = ViewBindings.findChildViewById(rootView, id);
      if (rvSup == null) {
        break missingId;
      }

      id = R.id.svga_result;
      SVGAImageView svgaResult = ViewBindings.findChildViewById(rootView, id);
      if (svgaResult == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_blue_title;
      TextView tvBlueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTitle == null) {
        break missingId;
      }

      id = R.id.tv_blue_value;
      TextView tvBlueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueValue == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_red_title;
      TextView tvRedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_value;
      TextView tvRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedValue == null) {
        break missingId;
      }

      // Last lookup, so a missing view_result_bg is only detected after every earlier id was
      // found.
      id = R.id.view_result_bg;
      View viewResultBg = ViewBindings.findChildViewById(rootView, id);
      if (viewResultBg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new DialogCrossPkDetailBinding((ConstraintLayout) rootView, clContent, ivBlueAvatar, ivClose, ivRedAvatar, ivResultStatus, rvJoiner, rvSup, svgaResult, tvBlue, tvBlueTitle, tvBlueValue, tvRed, tvRedTitle, tvRedValue, viewResultBg);
    }
    // Only one missing id is reported per call, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
