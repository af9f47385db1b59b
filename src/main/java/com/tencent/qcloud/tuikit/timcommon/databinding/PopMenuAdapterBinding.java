/*
 * Wraps the pop menu item layout, a LinearLayout root with an icon ImageView and a label TextView.
 * Both inflate overloads route through bind, which looks up the two children by id in order. It
 * returns a binding holding both, or throws naming the first absent id.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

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

import com.tencent.qcloud.tuikit.timcommon.R;

public final class PopMenuAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popMenuIcon;

  @NonNull
  public final TextView popMenuLabel;

  private PopMenuAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView popMenuIcon,
      @NonNull TextView popMenuLabel) {
    this.rootView = rootView;
    this.popMenuIcon = popMenuIcon;
    this.popMenuLabel = popMenuLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens separately so that
    // bind receives the menu item root and not the parent.
    View root = inflater.inflate(R.layout.pop_menu_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pop_menu_icon;
      ImageView popMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (popMenuIcon == null) {
        break missingId;
      }

      // Reassigning id before this lookup is what lets the failure path report the label's id,
      // rather than the icon's, when only the label is missing.
      id = R.id.pop_menu_label;
      TextView popMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (popMenuLabel == null) {
        break missingId;
      }

      // The root is cast unchecked, so a tree whose root is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view message.
      return new PopMenuAdapterBinding((LinearLayout) rootView, popMenuIcon, popMenuLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
