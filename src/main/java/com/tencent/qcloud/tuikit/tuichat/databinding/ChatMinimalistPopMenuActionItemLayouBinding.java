/*
 * Binds a small item layout: a LinearLayout root holding one ImageView and one TextView. The
 * inflate overloads create the tree and pass it to bind. bind looks up both views by id and either
 * returns the binding or throws an exception that names the first one missing.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistPopMenuActionItemLayouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionName;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ChatMinimalistPopMenuActionItemLayouBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIcon, @NonNull TextView actionName) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionName = actionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistPopMenuActionItemLayouBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater never attaches itself, so bind
   * always gets the layout root.
   */
  @NonNull
  public static ChatMinimalistPopMenuActionItemLayouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_minimalist_pop_menu_action_item_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistPopMenuActionItemLayouBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // action_icon is checked before action_name, so if both are absent the error names
      // action_icon.
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_name;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, and it
      // runs only after both lookups succeed.
      return new ChatMinimalistPopMenuActionItemLayouBinding((LinearLayout) rootView, actionIcon,
          actionName);
    }
    // id holds whichever of the two lookups failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
