/*
 * Wraps the layout_capsule_mini layout and exposes its ConstraintLayout root along with three
 * ImageView children. inflate builds the tree and hands it to bind. bind casts the root, then
 * finds the avatar, close and mini-play images in that order. It constructs the object only if all
 * three are present; otherwise it throws, naming the first absent ID. root and rootLayout refer to
 * the same view.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.common.R;

public final class LayoutCapsuleMiniBinding implements ViewBinding {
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
    // Passing parent without attaching gives parent-derived layout params but returns the
    // capsule's own root. The manual attach below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_capsule_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCapsuleMiniBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // rootLayout is the root itself, so a root that is not a ConstraintLayout throws
      // ClassCastException before ivAvatar is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mini_play;
      ImageView ivMiniPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniPlay == null) {
        break missingId;
      }

      return new LayoutCapsuleMiniBinding((ConstraintLayout) rootView, rootLayout, ivAvatar, ivClose,
          ivMiniPlay);
    }
    // Only a break reaches here, with id set to the failing lookup. For example, a tree lacking
    // ivClose never has iv_mini_play searched, and the message names ivClose in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
