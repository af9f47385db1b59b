/*
 * Binds a tab item layout whose root is a LinearLayout holding an icon and a title. The inflate
 * overloads create the layout detached and optionally add it to a parent, then bind checks both
 * child ids and casts the root.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.nordalia.capsule.R;

public final class NavTabCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  public NavTabCommonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView tabIcon,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTabCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavTabCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached here, so parent only supplies layout parameters; with
    // attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nav_tab_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTabCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NavTabCommonBinding((LinearLayout) rootView, tabIcon, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
