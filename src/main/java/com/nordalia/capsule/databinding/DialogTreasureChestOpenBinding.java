/*
 * Gives typed access to the views of the dialog_treasure_chest_open layout. inflate builds the
 * tree and calls bind. bind looks up eight required views by id in a fixed order, throws on the
 * first missing one, and otherwise passes them with the cast root to the constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class DialogTreasureChestOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clOpenDetail;

  /**
   * evaAnim and evaOpenAnim share the type EvaAnimViewV3 and differ only by the ids eva_anim and
   * eva_open_anim. Swapping those ids in the layout would swap the fields without making bind
   * fail.
   */
  @NonNull
  public final EvaAnimViewV3 evaAnim;

  @NonNull
  public final EvaAnimViewV3 evaOpenAnim;

  @NonNull
  public final ImageView ivClose;

  /**
   * ShapeableImageView is a Material subclass of ImageView, so bind needs the iv_open_anim view to
   * be that class, not just any ImageView.
   */
  @NonNull
  public final ShapeableImageView ivOpenAnim;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNoWin;

  @NonNull
  public final View viewContentBg;

  /**
   * Stores references only; bind is the path that checks each view exists and has the right class.
   */
  public DialogTreasureChestOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenDetail, @NonNull EvaAnimViewV3 evaAnim,
      @NonNull EvaAnimViewV3 evaOpenAnim, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivOpenAnim, @NonNull RecyclerView rvData,
      @NonNull TextView tvNoWin, @NonNull View viewContentBg) {
    this.root = rootView;
    this.clOpenDetail = clOpenDetail;
    this.evaAnim = evaAnim;
    this.evaOpenAnim = evaOpenAnim;
    this.ivClose = ivClose;
    this.ivOpenAnim = ivOpenAnim;
    this.rvData = rvData;
    this.tvNoWin = tvNoWin;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTreasureChestOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureChestOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_treasure_chest_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureChestOpenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id left at the failing id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.cl_open_detail;
      ConstraintLayout clOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (clOpenDetail == null) {
        break missingId;
      }

      id = R.id.eva_anim;
      EvaAnimViewV3 evaAnim = ViewBindings.findChildViewById(rootView, id);
      if (evaAnim == null) {
        break missingId;
      }

      id = R.id.eva_open_anim;
      EvaAnimViewV3 evaOpenAnim = ViewBindings.findChildViewById(rootView, id);
      if (evaOpenAnim == null) {
        break missingId;
      }

      // iv_close is looked up by several bindings; ids are shared app-wide, and each binding
      // resolves this one only under its own root.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open_anim;
      ShapeableImageView ivOpenAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenAnim == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_no_win;
      TextView tvNoWin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWin == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      View viewContentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root class throws
      // ClassCastException here even after every lookup passed.
      return new DialogTreasureChestOpenBinding((ConstraintLayout) rootView, clOpenDetail, evaAnim,
          evaOpenAnim, ivClose, ivOpenAnim, rvData, tvNoWin, viewContentBg);
    }
    // Only the first missing id in lookup order is named. For example, if rv_data and tv_no_win
    // are both absent, the message names rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
