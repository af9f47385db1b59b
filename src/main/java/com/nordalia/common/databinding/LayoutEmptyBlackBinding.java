/*
 * Holds typed references to the views of the layout_empty_black layout, so callers can reach them
 * without repeated id lookups. Either inflate overload creates the view tree and then hands its
 * root to bind. bind finds the required child and builds the holder, and it can also wrap a tree
 * that was inflated elsewhere.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.common.R;

/**
 * View Binding 类：LayoutEmptyBlackBinding
 * 
 * 对应布局：layout_empty_black.xml
 */
public final class LayoutEmptyBlackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Refers to the same object as rootView, because bind passes the cast root view into both slots.
   */
  @NonNull
  public final ConstraintLayout root;

  public LayoutEmptyBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icon, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params for
    // the root from it. Attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.layout_empty_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBlackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutEmptyBlackBinding((ConstraintLayout) rootView, icon, root);
    }
    // Reached only after a lookup returned null. id still holds that lookup's id, so the message
    // names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
