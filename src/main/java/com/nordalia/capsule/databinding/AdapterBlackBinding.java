/*
 * Binds the adapter_black layout, a single row holding an avatar, a name, an id text, a
 * sex-and-age view, two level views and a remove button. inflate creates the row and passes it to
 * bind. bind checks each of the seven children by id in declaration order and returns a binding
 * only if all exist. A missing child throws a NullPointerException naming its resource. getRoot
 * hands back the ConstraintLayout root, for example when the row is used inside a list adapter's
 * holder.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;
import com.nordalia.common.widght.SexAndAgeView;

import com.nordalia.capsule.R;

/**
 * Each field is final and non-null, so code holding a binding can use every view without null
 * checks.
 */
public final class AdapterBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ShapeableImageView ivBlackAvatar;

  @NonNull
  public final SexAndAgeView sexAge;

  @NonNull
  public final TextView tvBlackId;

  /**
   * Field names follow the layout ids, so the tv prefix here sits on a LevelCharmView rather than
   * a TextView, and the same holds for tvMoneyLevel.
   */
  @NonNull
  public final LevelCharmView tvCharmLevel;

  @NonNull
  public final LevelMoneyView tvMoneyLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after confirming that all seven lookups succeeded.
   */
  private AdapterBlackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRemove, @NonNull ShapeableImageView ivBlackAvatar, @NonNull SexAndAgeView sexAge, @NonNull TextView tvBlackId, @NonNull LevelCharmView tvCharmLevel, @NonNull LevelMoneyView tvMoneyLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivBlackAvatar = ivBlackAvatar;
    this.sexAge = sexAge;
    this.tvBlackId = tvBlackId;
    this.tvCharmLevel = tvCharmLevel;
    this.tvMoneyLevel = tvMoneyLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the row is inflated detached. When attachToParent is
    // true, the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlackBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it points at the first absent view.
    int id;
    // A break from any check jumps past the constructor to the error path, so a partial binding is
    // never returned.
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_black_avatar;
      ShapeableImageView ivBlackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackAvatar == null) {
        break missingId;
      }

      id = R.id.sex_age;
      SexAndAgeView sexAge = ViewBindings.findChildViewById(rootView, id);
      if (sexAge == null) {
        break missingId;
      }

      id = R.id.tv_black_id;
      TextView tvBlackId = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackId == null) {
        break missingId;
      }

      id = R.id.tv_charm_level;
      LevelCharmView tvCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevel == null) {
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

      // The row's root element has to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new AdapterBlackBinding((ConstraintLayout) rootView, btnRemove, ivBlackAvatar, sexAge, tvBlackId, tvCharmLevel, tvMoneyLevel, tvName);
    }
    // For example, if sex_age is absent, btn_remove and iv_black_avatar were found first, id holds
    // R.id.sex_age, and the message names package:id/sex_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
