/*
 * Gives typed access to the views of chat_group_pinned_item_view_layout. inflate creates the tree,
 * and bind looks up the three required children and then builds the binding in one step. A missing
 * id stops bind before construction, and bind throws naming that id. A root that is not a
 * LinearLayout fails at the cast.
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

public final class ChatGroupPinnedItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView messageAbstract;

  @NonNull
  public final TextView messageSenderName;

  /**
   * Private so that only bind, after its null checks, can create an instance. The two TextView
   * parameters sit next to each other and share a type, so their order must match the call in
   * bind.
   */
  private ChatGroupPinnedItemViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButton, @NonNull TextView messageAbstract,
      @NonNull TextView messageSenderName) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.messageAbstract = messageAbstract;
    this.messageSenderName = messageSenderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupPinnedItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupPinnedItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_pinned_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupPinnedItemViewLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed, so if both text views are missing, message_abstract is the
    // one reported.
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.message_abstract;
      TextView messageAbstract = ViewBindings.findChildViewById(rootView, id);
      if (messageAbstract == null) {
        break missingId;
      }

      id = R.id.message_sender_name;
      TextView messageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (messageSenderName == null) {
        break missingId;
      }

      return new ChatGroupPinnedItemViewLayoutBinding((LinearLayout) rootView, clearButton,
          messageAbstract, messageSenderName);
    }
    // id still holds the value from the lookup that failed, so the name resolved here identifies
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
