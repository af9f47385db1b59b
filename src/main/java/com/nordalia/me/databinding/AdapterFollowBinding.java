/*
 * Binds the adapter_follow row layout to a set of final view fields for use by list code. Callers
 * reach bind either through an inflate overload or directly with an existing view. bind finds
 * seven children by ID, then hands them and the root to the constructor. A missing ID ends binding
 * with an exception naming the first one not found.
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

public final class AdapterFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUnlike;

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

  public AdapterFollowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnUnlike,
      @NonNull ShapeableImageView ivAvatar, @NonNull SexAndAgeView sexAge,
      @NonNull LevelCharmView tvCharmLevel, @NonNull TextView tvId,
      @NonNull LevelMoneyView tvMoneyLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnUnlike = btnUnlike;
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
  public static AdapterFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (attachToRoot false), so the result is the row root; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_follow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id keeps the
    // last ID tried. A missing sex_age, for example, leaves id set to R.id.sex_age.
    missingId: {
      id = R.id.btn_unlike;
      MaterialButton btnUnlike = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlike == null) {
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

      // Executes only when every child lookup returned a view; casting the root needs the layout's
      // top element to be a ConstraintLayout.
      return new AdapterFollowBinding((ConstraintLayout) rootView, btnUnlike, ivAvatar, sexAge,
          tvCharmLevel, tvId, tvMoneyLevel, tvName);
    }
    // Only reached through a break; the resource name of the failing ID is put into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
