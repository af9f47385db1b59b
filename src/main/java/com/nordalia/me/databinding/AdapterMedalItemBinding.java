/*
 * Binds the adapter_medal_item layout, whose ConstraintLayout root holds a medal icon and a name
 * label. The inflate overloads build the view and call bind, which resolves the two children by
 * ID. The root is exposed twice, as rootView and as contentLayout. A missing child makes bind
 * throw with that child's resource name.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.me.R;

public final class AdapterMedalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final AppCompatTextView medalName;

  public AdapterMedalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView medalIcon,
      @NonNull AppCompatTextView medalName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.medalIcon = medalIcon;
    this.medalName = medalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedalItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // No lookup is made for contentLayout: the root itself is cast, so a root that is not a
      // ConstraintLayout fails here, before any child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_medal_icon;
      ImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      AppCompatTextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      // Both children were found; the root is passed for both rootView and contentLayout.
      return new AdapterMedalItemBinding((ConstraintLayout) rootView, contentLayout, medalIcon,
          medalName);
    }
    // Only the two child lookups can lead here, so the named ID is either iv_medal_icon or
    // tv_medal_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
