/*
 * Binds the item_user_headwear layout, a LinearLayout root with one required ImageView,
 * ivHeadwearIcon. The inflate overloads inflate the layout and pass the root to bind. bind throws
 * with the id's resource name if the icon is absent, and otherwise casts the root and wraps both
 * views.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.me.R;

public final class ItemUserHeadwearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadwearIcon;

  public ItemUserHeadwearBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadwearIcon) {
    this.rootView = rootView;
    this.ivHeadwearIcon = ivHeadwearIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadwearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadwearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. Attaching, when requested, goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_headwear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadwearBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivHeadwearIcon;
      ImageView ivHeadwearIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadwearIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the lookup, so a missing icon is reported first. A root
      // of another type fails here with ClassCastException.
      return new ItemUserHeadwearBinding((LinearLayout) rootView, ivHeadwearIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
