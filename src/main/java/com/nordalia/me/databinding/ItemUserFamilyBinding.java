/*
 * Binds the item_user_family layout: a ConstraintLayout root plus six required children, three
 * ImageViews and three TextViews. Both inflate overloads lead to bind, which checks the children
 * in declaration order and stops at the first one missing. It then throws with that id's resource
 * name. Only when all six are present does bind build the holder, with the root also stored as
 * contentLayout.
 */
package com.nordalia.me.databinding;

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

import com.nordalia.me.R;

public final class ItemUserFamilyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivFamilyAvatar;

  @NonNull
  public final ImageView ivFamilyLevel;

  @NonNull
  public final ImageView ivFamilyLevelBg;

  @NonNull
  public final TextView tvFamilyLevel;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyNot;

  /**
   * Assigns without validation, so direct callers must pass views that really belong to this
   * layout.
   */
  public ItemUserFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivFamilyAvatar,
      @NonNull ImageView ivFamilyLevel, @NonNull ImageView ivFamilyLevelBg,
      @NonNull TextView tvFamilyLevel, @NonNull TextView tvFamilyName, @NonNull TextView tvFamilyNot) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivFamilyAvatar = ivFamilyAvatar;
    this.ivFamilyLevel = ivFamilyLevel;
    this.ivFamilyLevelBg = ivFamilyLevelBg;
    this.tvFamilyLevel = tvFamilyLevel;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyNot = tvFamilyNot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_user_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFamilyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing. No break comes before the first id
      // assignment, which Java's definite-assignment rule needs for reading id after the block.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_family_avatar;
      ImageView ivFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_family_level;
      ImageView ivFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLevel == null) {
        break missingId;
      }

      id = R.id.iv_family_level_bg;
      ImageView ivFamilyLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLevelBg == null) {
        break missingId;
      }

      id = R.id.tv_family_level;
      TextView tvFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      // If only tv_family_not is absent, id ends as R.id.tv_family_not and the message names it,
      // even though the other five views were found.
      id = R.id.tv_family_not;
      TextView tvFamilyNot = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyNot == null) {
        break missingId;
      }

      return new ItemUserFamilyBinding((ConstraintLayout) rootView, contentLayout, ivFamilyAvatar,
          ivFamilyLevel, ivFamilyLevelBg, tvFamilyLevel, tvFamilyName, tvFamilyNot);
    }
    // getResourceName expands the int id into its full resource name, so the error names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
