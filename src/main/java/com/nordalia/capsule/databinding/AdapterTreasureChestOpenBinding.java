/*
 * Binds the adapter_treasure_chest_open layout, a FrameLayout holding a gift image and a gold
 * text, to typed fields. inflate builds the view tree, and bind looks up both children by id. bind
 * returns the binding only if both exist, otherwise it throws naming the missing one.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class AdapterTreasureChestOpenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView gold;

  public AdapterTreasureChestOpenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView giftIcon, @NonNull TextView gold) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.gold = gold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTreasureChestOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for inflating with no container; no layout params are derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTreasureChestOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; the view is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_treasure_chest_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTreasureChestOpenBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    // Two lookups run in order. If iv_gift is missing, tv_gold is never checked and the message
    // names iv_gift. If only tv_gold is missing, id holds R.id.tv_gold at the break.
    missingId: {
      id = R.id.iv_gift;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView gold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AdapterTreasureChestOpenBinding((FrameLayout) rootView, giftIcon, gold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
