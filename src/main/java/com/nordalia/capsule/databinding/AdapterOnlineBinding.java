/*
 * Collects the child views of the adapter_online layout behind final fields: avatar, role icon, a
 * background image with the group that shares its visibility, id number, name text, charm and
 * money level views, a remove button, a barrier and a top view, all inside one ConstraintLayout.
 * Either inflate overload inflates the layout and forwards its root to bind. bind looks up all
 * eleven children by id and fails with a named resource if any is absent. A binding built this way
 * always has every field set, so callers can use them without null checks. getRoot returns the
 * ConstraintLayout for use as a list row.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;
import com.nordalia.common.widght.NiceNumberView;
import com.nordalia.common.widght.ShiningTextView;

public final class AdapterOnlineBinding implements ViewBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView svipBackground;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final LevelCharmView charmLevel;

  @NonNull
  public final ImageView role;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * svip-related views can be shown or hidden with one call.
   */
  @NonNull
  public final Group svipGroup;

  @NonNull
  public final NiceNumberView idNumber;

  @NonNull
  public final LevelMoneyView moneyLevel;

  @NonNull
  public final ShiningTextView nameText;

  /**
   * Declared as plain View, so any widget carrying the id view_top satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout rootView;

  public AdapterOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton removeButton, @NonNull Group svipGroup,
      @NonNull ShapeableImageView avatar, @NonNull ImageView role,
      @NonNull AppCompatImageView svipBackground, @NonNull LevelCharmView charmLevel,
      @NonNull NiceNumberView idNumber, @NonNull LevelMoneyView moneyLevel,
      @NonNull ShiningTextView nameText, @NonNull View topView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.removeButton = removeButton;
    this.svipGroup = svipGroup;
    this.avatar = avatar;
    this.role = role;
    this.svipBackground = svipBackground;
    this.charmLevel = charmLevel;
    this.idNumber = idNumber;
    this.moneyLevel = moneyLevel;
    this.nameText = nameText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of parent, which is
    // what bind expects, while parent still shapes the layout params. A true attachToParent
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the id of the first absent view out of the
    // block. For example, if iv_role is missing, the lookup stops there and the message names
    // iv_role even when later views are also absent.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.group_svip;
      Group svipGroup = ViewBindings.findChildViewById(rootView, id);
      if (svipGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.iv_svip_bg;
      AppCompatImageView svipBackground = ViewBindings.findChildViewById(rootView, id);
      if (svipBackground == null) {
        break missingId;
      }

      id = R.id.tv_charm_level;
      LevelCharmView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      NiceNumberView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.tv_money_level;
      LevelMoneyView moneyLevel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShiningTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new AdapterOnlineBinding((ConstraintLayout) rootView, barrier, removeButton, svipGroup,
          avatar, role, svipBackground, charmLevel, idNumber, moneyLevel, nameText, topView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
