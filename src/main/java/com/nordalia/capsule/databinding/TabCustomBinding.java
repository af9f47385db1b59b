/*
 * Binds a tab layout whose root FrameLayout holds a badge image and an icon image. inflate creates
 * it detached and may add it to a parent. bind casts the root and checks tabBadge then tabIcon,
 * throwing with the first missing id's name.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class TabCustomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView tabBadge;

  @NonNull
  public final ImageView tabIcon;

  public TabCustomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView tabBadge, @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.layout = layout;
    this.tabBadge = tabBadge;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tab_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when both child ids exist.
    FrameLayout layout = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.tabBadge;
      ImageView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout.
      return new TabCustomBinding((FrameLayout) rootView, layout, tabBadge, tabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
