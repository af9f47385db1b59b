/*
 * Binds the adapter_medal_mine_item layout to fields for its ConstraintLayout root and four
 * children: medal icon, play icon, name and time. Inflation goes through bind, which finds each
 * child by ID in field order. The root is stored both as rootView and as contentLayout. The first
 * child that cannot be found stops binding with an exception naming it.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.me.R;

public final class AdapterMedalMineItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final AppCompatTextView medalName;

  @NonNull
  public final TextView medalTime;

  public AdapterMedalMineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView medalIcon,
      @NonNull ImageView playIcon, @NonNull AppCompatTextView medalName,
      @NonNull TextView medalTime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.medalIcon = medalIcon;
    this.playIcon = playIcon;
    this.medalName = medalName;
    this.medalTime = medalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedalMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedalMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the row root. A non-null parent is needed only
    // when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.adapter_medal_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedalMineItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting the root first means a wrong root type fails with ClassCastException before any
      // child ID is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_medal_icon;
      ImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      AppCompatTextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_time;
      TextView medalTime = ViewBindings.findChildViewById(rootView, id);
      if (medalTime == null) {
        break missingId;
      }

      // All four children are present at this point, so every field of the binding is non-null.
      return new AdapterMedalMineItemBinding((ConstraintLayout) rootView, contentLayout, medalIcon,
          playIcon, medalName, medalTime);
    }
    // id holds whichever of the four child IDs broke out first, and its resource name goes into
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
