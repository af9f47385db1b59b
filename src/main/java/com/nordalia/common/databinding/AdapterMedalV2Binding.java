/*
 * Binds the adapter_medal_v2 layout, a ConstraintLayout holding a medal image and a level text, to
 * typed fields. The inflate overloads inflate the layout, optionally add it to a parent, and
 * delegate to bind. bind requires both children and reports the first absent one by its resource
 * name.
 */
package com.nordalia.common.databinding;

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

import com.nordalia.common.R;

public final class AdapterMedalV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvLevel;

  public AdapterMedalV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedal,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedalV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to the attachToParent branch,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_medal_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedalV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_medal is checked before tvLevel, so if both are missing the message names iv_medal.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after both lookups, so a different root type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterMedalV2Binding((ConstraintLayout) rootView, ivMedal, tvLevel);
    }
    // This is reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
