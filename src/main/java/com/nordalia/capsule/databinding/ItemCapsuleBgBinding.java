/*
 * Inflates the item_capsule_bg layout and binds four children, an ImageView, a LinearLayout and
 * two TextViews, under a ConstraintLayout root. The three-argument inflate lets a caller supply a
 * parent for LayoutParams while deciding separately whether to attach. The one-argument form
 * inflates with no parent at all. bind resolves the ids in order and throws a NullPointerException
 * naming the first missing one.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class ItemCapsuleBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUse;

  /**
   * Private; instances come only from bind, after every lookup has returned a view.
   */
  private ItemCapsuleBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull LinearLayout llPrice, @NonNull TextView tvPrice, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapsuleBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static ItemCapsuleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_capsule_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapsuleBgBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the failure message tied to the view that was not found.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ItemCapsuleBgBinding((ConstraintLayout) rootView, ivBg, llPrice, tvPrice, tvUse);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
