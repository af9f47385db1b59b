/*
 * Binds the three child views of the view_treasure_chest layout, an image, a StaticSeekBar and a
 * background view, to typed fields. Like the mic bindings, inflate attaches the layout to a parent
 * and binds against that parent, while bind looks the ids up in order and throws for the first one
 * missing.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.StaticSeekBar;

public final class ViewTreasureChestBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivTreasureChest;

  @NonNull
  public final StaticSeekBar seekBar;

  @NonNull
  public final View viewBg;

  public ViewTreasureChestBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivTreasureChest, @NonNull StaticSeekBar seekBar,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivTreasureChest = ivTreasureChest;
    this.seekBar = seekBar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_treasure_chest, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTreasureChestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The iv_tc id backs the ivTreasureChest field, so the field name and the resource id
      // differ.
      id = R.id.iv_tc;
      AppCompatImageView ivTreasureChest = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChest == null) {
        break missingId;
      }

      id = R.id.seekbar;
      StaticSeekBar seekBar = (StaticSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast is applied here, so any view class under view_bg is accepted and only its absence
      // can fail.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ViewTreasureChestBinding(rootView, ivTreasureChest, seekBar, viewBg);
    }
    // Example: if seekbar is missing, id is R.id.seekbar at this point and the message names that
    // id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
