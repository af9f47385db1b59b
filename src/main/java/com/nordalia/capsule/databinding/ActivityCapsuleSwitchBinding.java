/*
 * Binds the activity_capsule_switch layout: four SwitchMaterial toggles and four TextViews, named
 * by the prefixes car, charm, gift and red. inflate creates the tree detached and passes its root
 * to bind. bind resolves the eight views by id, in a fixed order. It returns a holder only when
 * all eight are present, and otherwise throws a NullPointerException that names the first missing
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nordalia.capsule.R;

public final class ActivityCapsuleSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.switch_car. This field name reverses the id's word order, as do the other
   * three switch fields, so search for the id form when tracing the layout.
   */
  @NonNull
  public final SwitchMaterial carSwitch;

  @NonNull
  public final SwitchMaterial charmSwitch;

  @NonNull
  public final SwitchMaterial giftSwitch;

  @NonNull
  public final SwitchMaterial redSwitch;

  /**
   * Bound from R.id.tv_car; the TextView fields keep the id's word order, unlike the switches.
   */
  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvRed;

  /**
   * Assigns the views as given, with no checks; only bind verifies that each one was found.
   */
  public ActivityCapsuleSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial carSwitch, @NonNull SwitchMaterial charmSwitch,
      @NonNull SwitchMaterial giftSwitch, @NonNull SwitchMaterial redSwitch,
      @NonNull TextView tvCar, @NonNull TextView tvCharm, @NonNull TextView tvGift,
      @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.carSwitch = carSwitch;
    this.charmSwitch = charmSwitch;
    this.giftSwitch = giftSwitch;
    this.redSwitch = redSwitch;
    this.tvCar = tvCar;
    this.tvCharm = tvCharm;
    this.tvGift = tvGift;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapsuleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent supplies layout params only. With attachToRoot true, addView requires a non-null
    // parent or throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_capsule_switch, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleSwitchBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that on failure it holds the id that was not found.
    // For example, if tv_gift is missing, the four switches, tv_car and tv_charm were found, id
    // equals R.id.tv_gift, and tv_red is never searched.
    int id;
    missingId: {
      id = R.id.switch_car;
      SwitchMaterial carSwitch = ViewBindings.findChildViewById(rootView, id);
      if (carSwitch == null) {
        break missingId;
      }

      id = R.id.switch_charm;
      SwitchMaterial charmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (charmSwitch == null) {
        break missingId;
      }

      id = R.id.switch_gift;
      SwitchMaterial giftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (giftSwitch == null) {
        break missingId;
      }

      id = R.id.switch_red;
      SwitchMaterial redSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redSwitch == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      // Argument order matters here. The four SwitchMaterial parameters share a type, as do the
      // four TextView parameters, so swapping two would compile and bind the wrong view. The root
      // cast happens only at this point, after all eight lookups succeed.
      return new ActivityCapsuleSwitchBinding((ConstraintLayout) rootView, carSwitch, charmSwitch,
          giftSwitch, redSwitch, tvCar, tvCharm, tvGift, tvRed);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows which layout
    // entry is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
