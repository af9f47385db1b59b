/*
 * Binds the conversation_forward_conversation_selector_item layout, a LinearLayout root holding
 * one ConversationIconView with id conversation_user_icon_view, to a holder. Callers inflate it
 * through one of the two inflate methods or bind a root that is already inflated. bind looks up
 * the icon view and either builds the holder or throws a NullPointerException naming the missing
 * id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuiconversation.classicui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationForwardConversationSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ConversationIconView; a view of a different class under this id fails with
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final ConversationIconView conversationUserIconView;

  private ConversationForwardConversationSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationIconView conversationUserIconView) {
    this.rootView = rootView;
    this.conversationUserIconView = conversationUserIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardConversationSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardConversationSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; the root then has no parent layout params.
    View root = inflater.inflate(R.layout.conversation_forward_conversation_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardConversationSelectorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.conversation_user_icon_view;
      ConversationIconView conversationUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (conversationUserIconView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new ConversationForwardConversationSelectorItemBinding((LinearLayout) rootView,
          conversationUserIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
