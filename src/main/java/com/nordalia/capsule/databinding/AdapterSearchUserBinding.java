/*
 * Binds the adapter_search_user layout to typed fields. The layout is a ConstraintLayout with a
 * Barrier, an avatar, an id text, charm and money level views and a name text. inflate creates the
 * tree from the layout, and bind resolves each of the six children by id in declaration order. The
 * binding is built only when all six are present. The first missing child stops the lookup and is
 * reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;

public final class AdapterSearchUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView blackAvatar;

  @NonNull
  public final TextView blackId;

  @NonNull
  public final LevelCharmView charmLevel;

  @NonNull
  public final LevelMoneyView moneyLevel;

  @NonNull
  public final TextView name;

  public AdapterSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ShapeableImageView blackAvatar, @NonNull TextView blackId,
      @NonNull LevelCharmView charmLevel, @NonNull LevelMoneyView moneyLevel,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.blackAvatar = blackAvatar;
    this.blackId = blackId;
    this.charmLevel = charmLevel;
    this.moneyLevel = moneyLevel;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no container; the root then gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the layout params from
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchUserBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    // Six lookups run in order and the first null one breaks out. For example, if tv_money_level
    // is absent, the first four lookups succeed, id holds R.id.tv_money_level, tv_name is skipped,
    // and the exception names tv_money_level.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_black_avatar;
      ShapeableImageView blackAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (blackAvatar == null) {
        break missingId;
      }

      id = R.id.tv_black_id;
      TextView blackId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blackId == null) {
        break missingId;
      }

      id = R.id.tv_charm_level;
      // The cast requires the view with id tv_charm_level to be a LevelCharmView. Another widget
      // type under that id throws ClassCastException rather than the missing-view error.
      LevelCharmView charmLevel = (LevelCharmView) ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.tv_money_level;
      LevelMoneyView moneyLevel = (LevelMoneyView) ViewBindings.findChildViewById(rootView, id);
      if (moneyLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root itself must be a ConstraintLayout or
      // the cast throws.
      return new AdapterSearchUserBinding((ConstraintLayout) rootView, barrier, blackAvatar,
          blackId, charmLevel, moneyLevel, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
