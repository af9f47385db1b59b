/*
 * Binds the item_user_supporter layout, a LinearLayout root with one required ImageView,
 * ivSupporterAvatar. inflate inflates the layout detached, attaches it if asked, and passes the
 * root to bind. bind throws with the id's resource name when the avatar view is absent, and
 * otherwise casts the root and wraps both views.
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

public final class ItemUserSupporterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSupporterAvatar;

  public ItemUserSupporterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSupporterAvatar) {
    this.rootView = rootView;
    this.ivSupporterAvatar = ivSupporterAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSupporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. A true attachToParent then calls
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_user_supporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSupporterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivSupporterAvatar;
      ImageView ivSupporterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSupporterAvatar == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup, so a missing ivSupporterAvatar is reported
      // before a wrong root type could throw ClassCastException.
      return new ItemUserSupporterBinding((LinearLayout) rootView, ivSupporterAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
