/*
 * Binds the dialog_treasure_chest_rule layout. inflate creates the tree, and bind checks for three
 * required views by id. It either returns a binding holding them alongside the ConstraintLayout
 * root, or throws NullPointerException naming the first absent id.
 */
package com.nordalia.capsule.databinding;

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

import com.nordalia.capsule.R;

public final class DialogTreasureChestRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRuleRedRate;

  @NonNull
  public final View viewBg;

  /**
   * Stores references without checking them; bind is the path that verifies each view exists.
   */
  public DialogTreasureChestRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvRuleRedRate, @NonNull View viewBg) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.tvRuleRedRate = tvRuleRedRate;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTreasureChestRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureChestRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here even when attachToParent is true. The addView below
    // does that, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_treasure_chest_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureChestRuleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The ids are checked in the order iv_close, tv_rule_red_rate, view_bg. If several are
    // missing, the exception names whichever comes first in that order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_rule_red_rate;
      TextView tvRuleRedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleRedRate == null) {
        break missingId;
      }

      // viewBg is typed as plain View, so a view of any class with id view_bg satisfies this
      // lookup.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another class
      // throws ClassCastException here.
      return new DialogTreasureChestRuleBinding((ConstraintLayout) rootView, ivClose, tvRuleRedRate,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
