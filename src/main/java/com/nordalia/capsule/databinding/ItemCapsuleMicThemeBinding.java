/*
 * Inflates the item_capsule_mic_theme layout and binds its three ImageViews, at iv_bg,
 * iv_item_lock and iv_item_select, under a ConstraintLayout root. The inflate overloads create the
 * view and pass the root to bind. bind checks the three ids in that order and throws a
 * NullPointerException naming the first missing one.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class ItemCapsuleMicThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivItemLock;

  @NonNull
  public final ImageView ivItemSelect;

  /**
   * Private; bind constructs it only once all three ImageViews were found.
   */
  private ItemCapsuleMicThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivItemLock, @NonNull ImageView ivItemSelect) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivItemLock = ivItemLock;
    this.ivItemSelect = ivItemSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapsuleMicThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemCapsuleMicThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.item_capsule_mic_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapsuleMicThemeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the failure path reports the exact id that was not
    // found.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_item_lock;
      ImageView ivItemLock = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLock == null) {
        break missingId;
      }

      id = R.id.iv_item_select;
      ImageView ivItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelect == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new ItemCapsuleMicThemeBinding((ConstraintLayout) rootView, ivBg, ivItemLock, ivItemSelect);
    }
    // Looks up the id's resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
