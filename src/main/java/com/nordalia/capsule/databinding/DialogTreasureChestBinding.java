/*
 * Wraps the dialog_treasure_chest layout so callers reach its views through typed final fields
 * instead of repeated id lookups. The two inflate methods build the view tree from that layout and
 * pass it to bind. bind looks up each required view by id in a fixed order and either hands all of
 * them to the constructor or throws on the first one it cannot find. Once an instance exists,
 * every field refers to a view inside the tree returned by getRoot, and the binding holds no other
 * state.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.nordalia.capsule.R;

/**
 * An instance produced by bind is always complete, with all twenty-nine looked-up views plus root.
 * The constructor itself performs no checks, so calling it directly skips the id validation that
 * bind does.
 */
public final class DialogTreasureChestBinding implements ViewBinding {
  /**
   * The layout's top-level view, taken from the inflated root by a cast in bind rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View centerAnchor;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * clLevel1 through clLevel5 come from ids cl_level_1 through cl_level_5. The same numbered
   * pattern holds for ivLevel1–5 and tvLevel1–5, so each numbered slot needs its own id, field,
   * constructor parameter and lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clLevel1;

  @NonNull
  public final ConstraintLayout clLevel2;

  @NonNull
  public final ConstraintLayout clLevel3;

  @NonNull
  public final ConstraintLayout clLevel4;

  @NonNull
  public final ConstraintLayout clLevel5;

  @NonNull
  public final ImageView ivBigLevel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final ImageView ivLevel5;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivQp1;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTreasureTitle;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * Declared as MaterialTextView, unlike the plain TextView fields, so bind needs the view with id
   * tv_go_gift_dialog to be a MaterialTextView or a subclass of it.
   */
  @NonNull
  public final MaterialTextView tvGoGiftDialog;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewCenterBg;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBottom;

  public DialogTreasureChestBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerAnchor, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clLevel1, @NonNull ConstraintLayout clLevel2,
      @NonNull ConstraintLayout clLevel3, @NonNull ConstraintLayout clLevel4,
      @NonNull ConstraintLayout clLevel5, @NonNull ImageView ivBigLevel,
      @NonNull ImageView ivClose, @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel2,
      @NonNull ImageView ivLevel3, @NonNull ImageView ivLevel4, @NonNull ImageView ivLevel5,
      @NonNull ImageView ivProgress, @NonNull ImageView ivQp1, @NonNull ImageView ivRule,
      @NonNull ImageView ivTreasureTitle, @NonNull RecyclerView rvData,
      @NonNull MaterialTextView tvGoGiftDialog, @NonNull TextView tvLevel1,
      @NonNull TextView tvLevel2, @NonNull TextView tvLevel3, @NonNull TextView tvLevel4,
      @NonNull TextView tvLevel5, @NonNull TextView tvNum, @NonNull View viewCenterBg,
      @NonNull View viewProgress, @NonNull View viewProgressBottom) {
    // root receives rootView itself, so getRoot returns the same object that was inflated or
    // passed to bind.
    this.root = rootView;
    this.centerAnchor = centerAnchor;
    this.clBottom = clBottom;
    this.clLevel1 = clLevel1;
    this.clLevel2 = clLevel2;
    this.clLevel3 = clLevel3;
    this.clLevel4 = clLevel4;
    this.clLevel5 = clLevel5;
    this.ivBigLevel = ivBigLevel;
    this.ivClose = ivClose;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivLevel5 = ivLevel5;
    this.ivProgress = ivProgress;
    this.ivQp1 = ivQp1;
    this.ivRule = ivRule;
    this.ivTreasureTitle = ivTreasureTitle;
    this.rvData = rvData;
    this.tvGoGiftDialog = tvGoGiftDialog;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvNum = tvNum;
    this.viewCenterBg = viewCenterBg;
    this.viewProgress = viewProgress;
    this.viewProgressBottom = viewProgressBottom;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the
   * root's layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent, while attachment is left to the explicit addView below. A null parent just
    // skips those params.
    View root = inflater.inflate(R.layout.dialog_treasure_chest, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast at the end, and its descendants must
   * carry every id looked up below.
   */
  @NonNull
  public static DialogTreasureChestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures: each null result breaks out with id still
    // holding the id that failed. Only full success reaches the return inside the block.
    missingId: {
      id = R.id.center_anchor;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared variable type on assignment, so a view of the wrong class
      // fails with ClassCastException rather than returning null.
      View centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_level_1;
      ConstraintLayout clLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel1 == null) {
        break missingId;
      }

      id = R.id.cl_level_2;
      ConstraintLayout clLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel2 == null) {
        break missingId;
      }

      id = R.id.cl_level_3;
      ConstraintLayout clLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel3 == null) {
        break missingId;
      }

      id = R.id.cl_level_4;
      ConstraintLayout clLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel4 == null) {
        break missingId;
      }

      id = R.id.cl_level_5;
      ConstraintLayout clLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel5 == null) {
        break missingId;
      }

      id = R.id.iv_big_level;
      ImageView ivBigLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLevel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level_1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level_2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level_3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_level_4;
      ImageView ivLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.iv_level_5;
      ImageView ivLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel5 == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_qp_1;
      ImageView ivQp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQp1 == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_treasure_title;
      ImageView ivTreasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureTitle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_go_gift_dialog;
      MaterialTextView tvGoGiftDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGiftDialog == null) {
        break missingId;
      }

      id = R.id.tv_level_1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level_2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level_3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level_4;
      TextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_level_5;
      TextView tvLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel5 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_center_bg;
      View viewCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterBg == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_bottom;
      View viewProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBottom == null) {
        break missingId;
      }

      // This cast is why rootView must be a ConstraintLayout; reaching it means all twenty-nine
      // lookups returned a view.
      return new DialogTreasureChestBinding((ConstraintLayout) rootView, centerAnchor, clBottom,
          clLevel1, clLevel2, clLevel3, clLevel4, clLevel5, ivBigLevel, ivClose, ivLevel1, ivLevel2,
          ivLevel3, ivLevel4, ivLevel5, ivProgress, ivQp1, ivRule, ivTreasureTitle, rvData,
          tvGoGiftDialog, tvLevel1, tvLevel2, tvLevel3, tvLevel4, tvLevel5, tvNum, viewCenterBg,
          viewProgress, viewProgressBottom);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the message.
    // Lookups stop at the first miss: if both cl_level_3 and tv_num were absent, only cl_level_3
    // would be named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time as a NullPointerException, rather than later when
    // one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
