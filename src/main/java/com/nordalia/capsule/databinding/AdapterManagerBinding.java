/*
 * Holds direct references to every child view of the adapter_manager layout: a ConstraintLayout
 * with an avatar, name and id text, sex-and-age view, charm and money level views, a remove button
 * and a barrier. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child by id and builds the instance, and it can also be called on a view already
 * inflated from the same layout. The fields are final, so one binding keeps pointing at the same
 * views for as long as the caller holds it, and getRoot hands back the ConstraintLayout to place
 * in a row or parent.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;
import com.nordalia.common.widght.SexAndAgeView;

public final class AdapterManagerBinding implements ViewBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final SexAndAgeView sexAndAge;

  @NonNull
  public final LevelCharmView charmLevel;

  @NonNull
  public final TextView idText;

  @NonNull
  public final LevelMoneyView moneyLevel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootView;

  public AdapterManagerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton removeButton, @NonNull ShapeableImageView avatar,
      @NonNull SexAndAgeView sexAndAge, @NonNull LevelCharmView charmLevel, @NonNull TextView idText,
      @NonNull LevelMoneyView moneyLevel, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.removeButton = removeButton;
    this.avatar = avatar;
    this.sexAndAge = sexAndAge;
    this.charmLevel = charmLevel;
    this.idText = idText;
    this.moneyLevel = moneyLevel;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params, so bind always receives the row root. Attaching is then
    // done by hand; a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id holding the view that
    // was not found. Lookups run in a fixed order, so when several views are missing only the
    // first one, starting with barrier, is reported.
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

      id = R.id.iv_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sex_age;
      SexAndAgeView sexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (sexAndAge == null) {
        break missingId;
      }

      id = R.id.tv_charm_level;
      LevelCharmView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_money_level;
      LevelMoneyView moneyLevel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a ConstraintLayout.
      return new AdapterManagerBinding((ConstraintLayout) rootView, barrier, removeButton, avatar,
          sexAndAge, charmLevel, idText, moneyLevel, nameText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
