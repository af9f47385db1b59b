/*
 * Wraps the layout_empty layout and exposes its ConstraintLayout root together with one
 * AppCompatImageView child. inflate builds the tree and hands it to bind. bind finds the icon
 * first and only afterwards casts the root, which is stored twice, as root and as rootLayout.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.common.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutEmptyBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's own root, with
    // parent-derived params. A true attachToParent then requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The icon is found before the root is cast, so a tree missing iv_icon reports that ID even
      // when its root is not a ConstraintLayout.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // icon was found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LayoutEmptyBinding((ConstraintLayout) rootView, ivIcon, rootLayout);
    }
    // Only the iv_icon lookup can break out, so this message always names iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
