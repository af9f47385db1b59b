/*
 * Wraps the adapter_fans row layout in an object whose final fields point at its eight views, with
 * the root included. Both inflate overloads create the layout and end in bind. bind fills the
 * seven child fields by ID lookup, in a fixed order, before the constructor runs. Any missing
 * child stops binding with an exception that names the first absent ID in that order.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;
import com.nordalia.common.widght.SexAndAgeView;
import com.nordalia.me.R;

public final class AdapterFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final SexAndAgeView sexAge;

  @NonNull
  public final LevelCharmView tvCharmLevel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final LevelMoneyView tvMoneyLevel;

  @NonNull
  public final TextView tvName;

  public AdapterFansBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRemove,
      @NonNull ShapeableImageView ivAvatar, @NonNull SexAndAgeView sexAge,
      @NonNull LevelCharmView tvCharmLevel, @NonNull TextView tvId,
      @NonNull LevelMoneyView tvMoneyLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivAvatar = ivAvatar;
    this.sexAge = sexAge;
    this.tvCharmLevel = tvCharmLevel;
    this.tvId = tvId;
    this.tvMoneyLevel = tvMoneyLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row root itself. The optional
    // parent only shapes its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_fans, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and the first null breaks out carrying its ID. If both iv_avatar
    // and tv_name were absent, only iv_avatar would be reported.
    missingId: {
      id = R.id.btn_remove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sex_age;
      SexAndAgeView sexAge = ViewBindings.findChildViewById(rootView, id);
      if (sexAge == null) {
        break missingId;
      }

      id = R.id.tv_charm_level;
      LevelCharmView tvCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money_level;
      LevelMoneyView tvMoneyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All seven children were found. The root must itself be a ConstraintLayout, or the cast
      // fails here.
      return new AdapterFansBinding((ConstraintLayout) rootView, btnRemove, ivAvatar, sexAge,
          tvCharmLevel, tvId, tvMoneyLevel, tvName);
    }
    // getResourceName expands the stored ID into package:type/name form so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
