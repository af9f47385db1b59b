package com.nordalia.common.databinding;

import H0.b_2;
import H0.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.common.AppResources;

/**
 * Views of layout_capsule_mini. rootLayout and root are the same ConstraintLayout.
 */
public final class LayoutCapsuleMiniBinding implements b_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMiniPlay;

  public LayoutCapsuleMiniBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivMiniPlay) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivMiniPlay = ivMiniPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCapsuleMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCapsuleMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attach is false here.
    View root = inflater.inflate(AppResources.Layout.layout_capsule_mini, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCapsuleMiniBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root of another type throws ClassCastException before any ID is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.ivAvatar;
      ImageView ivAvatar = c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView ivClose = c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This ID is written in a different style from ivAvatar and ivClose, and must match the
      // layout exactly.
      id = AppResources.Id.iv_mini_play;
      ImageView ivMiniPlay = c_2.a(rootView, id);
      if (ivMiniPlay == null) {
        break missingId;
      }

      return new LayoutCapsuleMiniBinding((ConstraintLayout) rootView, rootLayout, ivAvatar, ivClose,
          ivMiniPlay);
    }
    // id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
