/*
 * Holds direct references to the children of the adapter_tribe_member layout: an avatar image, a
 * SexAndAgeView and three text views under a ConstraintLayout root. Each inflate overload inflates
 * the layout and passes its root to bind. bind finds the five children by ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.nordalia.common.widght.SexAndAgeView;

public final class AdapterTribeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final SexAndAgeView sexAge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, so a constructed instance has no null fields.
   */
  private AdapterTribeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull SexAndAgeView sexAge, @NonNull TextView tvId,
      @NonNull TextView tvMute, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.sexAge = sexAge;
    this.tvId = tvId;
    this.tvMute = tvMute;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and does not attach, so the returned root has no layout params from a
   * container.
   */
  @NonNull
  public static AdapterTribeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView separately keeps the parent's layout params
   * in both cases. If attachToParent is true and parent is null, the call fails at addView.
   */
  @NonNull
  public static AdapterTribeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tribe_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTribeMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The ID goes into id before the lookup, so the error message can report it after a break.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sex_age;
      SexAndAgeView sexAge = (SexAndAgeView) ViewBindings.findChildViewById(rootView, id);
      if (sexAge == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterTribeMemberBinding((ConstraintLayout) rootView, ivAvatar, sexAge, tvId,
          tvMute, tvName);
    }
    // Example: if iv_avatar is found but sex_age is missing, the break leaves id at R.id.sex_age,
    // and that name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
