/*
 * Builds a typed holder for the views of the activity_switch_effect layout, a ConstraintLayout
 * holding six SwitchMaterial toggles, a text view for each, and two constraint Groups. The inflate
 * overloads inflate the layout and call bind, which finds each child by id in a fixed order:
 * groups first, then switches, then texts. The holder is built only when every lookup succeeds;
 * otherwise the first missing id is reported in an exception. Fields are final and set once in the
 * constructor.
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
import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nordalia.me.R;

public final class ActivitySwitchEffectBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout when the holder is built; it is not
   * found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The two Groups are helpers with ids in the layout and are bound like any other child, so both
   * must exist for binding to succeed.
   */
  @NonNull
  public final Group anonymousGroup;

  @NonNull
  public final Group shimmerGroup;

  /**
   * Each switch has a matching text field below, bound from a separate id, so a switch and its
   * label are separate views.
   */
  @NonNull
  public final SwitchMaterial anonymousSwitch;

  @NonNull
  public final SwitchMaterial carSwitch;

  @NonNull
  public final SwitchMaterial giftSwitch;

  @NonNull
  public final SwitchMaterial giftFloatSwitch;

  @NonNull
  public final SwitchMaterial redFloatSwitch;

  @NonNull
  public final SwitchMaterial shimmerSwitch;

  @NonNull
  public final TextView anonymousText;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView giftFloatText;

  @NonNull
  public final TextView redFloatText;

  @NonNull
  public final TextView shimmerText;

  /**
   * Stores the views as passed without checking them; bind is the route that confirms every one
   * was found first.
   */
  public ActivitySwitchEffectBinding(@NonNull ConstraintLayout root,
      @NonNull Group anonymousGroup, @NonNull Group shimmerGroup,
      @NonNull SwitchMaterial anonymousSwitch, @NonNull SwitchMaterial carSwitch,
      @NonNull SwitchMaterial giftSwitch, @NonNull SwitchMaterial giftFloatSwitch,
      @NonNull SwitchMaterial redFloatSwitch, @NonNull SwitchMaterial shimmerSwitch,
      @NonNull TextView anonymousText, @NonNull TextView carText, @NonNull TextView giftText,
      @NonNull TextView giftFloatText, @NonNull TextView redFloatText,
      @NonNull TextView shimmerText) {
    this.root = root;
    this.anonymousGroup = anonymousGroup;
    this.shimmerGroup = shimmerGroup;
    this.anonymousSwitch = anonymousSwitch;
    this.carSwitch = carSwitch;
    this.giftSwitch = giftSwitch;
    this.giftFloatSwitch = giftFloatSwitch;
    this.redFloatSwitch = redFloatSwitch;
    this.shimmerSwitch = shimmerSwitch;
    this.anonymousText = anonymousText;
    this.carText = carText;
    this.giftText = giftText;
    this.giftFloatText = giftFloatText;
    this.redFloatText = redFloatText;
    this.shimmerText = shimmerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySwitchEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when requested,
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_switch_effect, parent, false);
    // Requesting attachment with a null parent throws on addView, so attachToParent true needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The groups are looked up before the switches and texts, so a layout missing both a group
      // and a switch reports the group.
      id = R.id.group_anonymous;
      Group anonymousGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (anonymousGroup == null) {
        break missingId;
      }

      id = R.id.group_shimmer;
      Group shimmerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (shimmerGroup == null) {
        break missingId;
      }

      id = R.id.switch_anonymous;
      // A view with this id that is not a SwitchMaterial fails the cast with ClassCastException
      // instead of counting as missing.
      SwitchMaterial anonymousSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (anonymousSwitch == null) {
        break missingId;
      }

      id = R.id.switch_car;
      SwitchMaterial carSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (carSwitch == null) {
        break missingId;
      }

      id = R.id.switch_gift;
      SwitchMaterial giftSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (giftSwitch == null) {
        break missingId;
      }

      id = R.id.switch_gift_float;
      SwitchMaterial giftFloatSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (giftFloatSwitch == null) {
        break missingId;
      }

      id = R.id.switch_red_float;
      SwitchMaterial redFloatSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (redFloatSwitch == null) {
        break missingId;
      }

      id = R.id.switch_shimmer;
      SwitchMaterial shimmerSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (shimmerSwitch == null) {
        break missingId;
      }

      // The label lookups begin here, after all six switches, so a missing label is reported only
      // once every switch is present.
      id = R.id.tv_anonymous;
      TextView anonymousText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (anonymousText == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView carText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView giftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.tv_gift_float;
      TextView giftFloatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftFloatText == null) {
        break missingId;
      }

      id = R.id.tv_red_float;
      TextView redFloatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redFloatText == null) {
        break missingId;
      }

      id = R.id.tv_shimmer;
      // Last lookup; getting past this check means all fourteen children were found.
      TextView shimmerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups, so a root that is not a ConstraintLayout fails
      // only once all children were found.
      return new ActivitySwitchEffectBinding((ConstraintLayout) rootView, anonymousGroup,
          shimmerGroup, anonymousSwitch, carSwitch, giftSwitch, giftFloatSwitch, redFloatSwitch,
          shimmerSwitch, anonymousText, carText, giftText, giftFloatText, redFloatText, shimmerText);
    }
    // Example: with every switch present but tv_car absent, id holds R.id.tv_car, and the name is
    // "<package>:id/tv_car".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as NullPointerException carrying the resource name, so no holder
    // with empty fields ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
