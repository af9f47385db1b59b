/*
 * Keeps typed references to the views of the dialog_cross_pk_support layout, so callers do not
 * have to look them up by id again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id. If one is absent it fails with that view's
 * resource name; otherwise it hands all of them to the constructor. The binding only holds
 * references, and getRoot returns the same root view that bind was given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class DialogCrossPkSupportBinding implements ViewBinding {
  /**
   * The layout root; containerLayout below refers to this same object, because bind casts the root
   * view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * toggling this one affects several views at once.
   */
  @NonNull
  public final Group supGroup;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView goRuleImage;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final NestedScrollView ruleScrollView;

  @NonNull
  public final RecyclerView supRecyclerView;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView pkSupStrText;

  @NonNull
  public final TextView roomTitleText;

  @NonNull
  public final TextView ruleContentText;

  @NonNull
  public final View bgView;

  @NonNull
  public final View roomBgView;

  /**
   * Stores the references as given, with no checks. bind is the path that confirms each view
   * exists, so building a binding directly skips that guarantee.
   */
  public DialogCrossPkSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull Group supGroup,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView goRuleImage, @NonNull AppCompatImageView titleImage,
      @NonNull NestedScrollView ruleScrollView, @NonNull RecyclerView supRecyclerView,
      @NonNull TextView idText, @NonNull TextView pkSupStrText, @NonNull TextView roomTitleText,
      @NonNull TextView ruleContentText, @NonNull View bgView, @NonNull View roomBgView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.supGroup = supGroup;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.goRuleImage = goRuleImage;
    this.titleImage = titleImage;
    this.ruleScrollView = ruleScrollView;
    this.supRecyclerView = supRecyclerView;
    this.idText = idText;
    this.pkSupStrText = pkSupStrText;
    this.roomTitleText = roomTitleText;
    this.ruleContentText = ruleContentText;
    this.bgView = bgView;
    this.roomBgView = roomBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrossPkSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrossPkSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root rather than
    // parent. parent is still passed so the root's layout params are built for it. When
    // attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.dialog_cross_pk_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogCrossPkSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Thirteen lookups run in a fixed order, and each one assigns id before searching; falling
    // through to the return means all thirteen were found.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.group_sup;
      // Only the first missing view is reported. For example, if group_sup and iv_avatar are found
      // but iv_back is not, id is still R.id.iv_back at the break, and the message names iv_back
      // even if later views are missing too.
      Group supGroup = ViewBindings.findChildViewById(rootView, id);
      if (supGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_go_rule;
      AppCompatImageView goRuleImage = ViewBindings.findChildViewById(rootView, id);
      if (goRuleImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.nested_rule;
      NestedScrollView ruleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ruleScrollView == null) {
        break missingId;
      }

      id = R.id.rv_sup;
      RecyclerView supRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (supRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_pk_sup_str;
      TextView pkSupStrText = ViewBindings.findChildViewById(rootView, id);
      if (pkSupStrText == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView roomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleText == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView ruleContentText = ViewBindings.findChildViewById(rootView, id);
      if (ruleContentText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.view_room_bg;
      View roomBgView = ViewBindings.findChildViewById(rootView, id);
      if (roomBgView == null) {
        break missingId;
      }

      return new DialogCrossPkSupportBinding((ConstraintLayout) rootView, containerLayout,
          supGroup, avatarImage, backImage, goRuleImage, titleImage, ruleScrollView, supRecyclerView,
          idText, pkSupStrText, roomTitleText, ruleContentText, bgView, roomBgView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding means every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
