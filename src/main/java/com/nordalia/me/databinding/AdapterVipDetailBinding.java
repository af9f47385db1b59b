/*
 * Binds the adapter_vip_detail layout, whose root is a LinearLayout, to an icon and a tab view.
 * inflate builds the tree and passes its root to bind. bind requires iv_icon and then view_tab,
 * and throws naming the first one it cannot find.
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

public final class AdapterVipDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a plain View, so any view with the view_tab id satisfies bind, whatever its class.
   */
  @NonNull
  public final View viewTab;

  public AdapterVipDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View viewTab) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The cast ties bind to a LinearLayout root; a ConstraintLayout root would throw a
      // ClassCastException here.
      return new AdapterVipDetailBinding((LinearLayout) rootView, ivIcon, viewTab);
    }
    // Reached only after a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
