/*
 * Binds the adapter_vip_tab layout, rooted in a LinearLayout, to a tab label and a tab view.
 * inflate builds the tree and passes its root to bind. bind looks up tv_tab and then view_tab, and
 * throws on the first one that is missing.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.me.R;

public final class AdapterVipTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTab;

  /**
   * Typed as a plain View, so bind accepts any view that carries the view_tab id.
   */
  @NonNull
  public final View viewTab;

  public AdapterVipTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab,
      @NonNull View viewTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating with false, so passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_vip_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AdapterVipTabBinding((LinearLayout) rootView, tvTab, viewTab);
    }
    // id still holds the lookup that failed, for example R.id.view_tab when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
