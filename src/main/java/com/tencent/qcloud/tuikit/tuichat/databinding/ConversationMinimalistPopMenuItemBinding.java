/*
 * Binds the conversation_minimalist_pop_menu_item layout, a LinearLayout root holding a divider
 * View and a TextView. Both inflate overloads route to bind. bind finds the two children in that
 * order and builds the binding only if both exist, otherwise it throws with the first missing id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationMinimalistPopMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView text;

  private ConversationMinimalistPopMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMinimalistPopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMinimalistPopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches later via addView, and only if asked. A null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.conversation_minimalist_pop_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMinimalistPopMenuItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text;
      // A view with id text that is not a TextView throws ClassCastException instead of taking the
      // break.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Otherwise ClassCastException is thrown
      // after both lookups succeed.
      return new ConversationMinimalistPopMenuItemBinding((LinearLayout) rootView, divider, text);
    }
    // Example: with divider present and text absent, id was last set to text, so the message names
    // text. With both absent, it names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
