/*
 * Binds the item_user_medal layout, a LinearLayout root holding one required ImageView,
 * ivMedalIcon. Both inflate overloads inflate the layout and hand the root to bind. bind throws
 * with the id's resource name when the icon is missing, and otherwise casts the root and wraps
 * both views.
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

public final class ItemUserMedalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedalIcon;

  public ItemUserMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedalIcon) {
    this.rootView = rootView;
    this.ivMedalIcon = ivMedalIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent lends only layout params. A true attachToParent adds the
    // view by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMedalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivMedalIcon;
      ImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      // Casting after the lookup means a missing ivMedalIcon is reported before a wrong root type
      // could throw ClassCastException.
      return new ItemUserMedalBinding((LinearLayout) rootView, ivMedalIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
