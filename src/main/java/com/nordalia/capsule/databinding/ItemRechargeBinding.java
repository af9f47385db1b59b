/*
 * Wraps the inflated item_recharge layout: a ConstraintLayout root holding one ImageView and two
 * TextViews. Either inflate overload inflates the layout and passes the root to bind. bind finds
 * the three children by ID and builds the binding, or throws naming the first absent ID.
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

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvPrice;

  public ItemRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull TextView tvCoinAmount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoinAmount = tvCoinAmount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build suitable layout
    // params while still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // The variable id holds whichever ID was looked up last, so after a break it names the child
    // that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw after
    // the block. The block is left normally only by returning a complete binding.
    missingId: {
      id = R.id.ivCoin;

      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinAmount;

      TextView tvCoinAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvPrice;

      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all three children were found.
      return new ItemRechargeBinding((ConstraintLayout) rootView, ivCoin, tvCoinAmount, tvPrice);
    }
    // For example, if ivCoin is found but tvCoinAmount is not, id is R.id.tvCoinAmount, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
