/*
 * Binds the item_user_gift layout: a LinearLayout root holding a required gift icon ImageView and
 * a required count TextView. inflate inflates the layout detached, attaches it on request, and
 * passes the root to bind. bind checks ivGiftIcon first and then tvGiftCount. It throws for the
 * first one that is absent and builds the holder only when both exist.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.me.R;

public final class ItemUserGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * Takes already resolved views as they are; bind is the path that checks they exist.
   */
  public ItemUserGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftIcon,
      @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached whatever the flag says. The parent only gives layout params, and addView
    // below does the attaching, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      // Reached only when ivGiftIcon was found. If tvGiftCount is then missing, id holds
      // R.id.tvGiftCount and the error names that view.
      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so missing views are reported
      // before a wrong root type could cause ClassCastException.
      return new ItemUserGiftBinding((LinearLayout) rootView, ivGiftIcon, tvGiftCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
