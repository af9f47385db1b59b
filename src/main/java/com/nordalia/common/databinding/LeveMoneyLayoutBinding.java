/*
 * Wraps the leve_money_layout tree with typed fields for its background image and level text.
 * inflate builds the tree from that layout and passes the root to bind. bind searches for the two
 * children in turn, then either returns the holder or throws with the resource name of the first
 * one missing.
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

/**
 * View Binding 类：LeveMoneyLayoutBinding
 * 
 * 对应布局：leve_money_layout.xml
 */
public final class LeveMoneyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the same ids as LeveCharmLayoutBinding; only the inflated layout differs, so bind alone
   * cannot tell the two trees apart.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView level;

  public LeveMoneyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView level) {
    this.rootView = rootView;
    this.background = background;
    this.level = level;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeveMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeveMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root, but it is attached only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.leve_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeveMoneyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Reached only when ivBackground was found; id switches here so a failure reports tvLevel.
      id = R.id.tvLevel;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      return new LeveMoneyLayoutBinding((ConstraintLayout) rootView, background, level);
    }
    // id holds whichever lookup failed, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
