/*
 * Binds the conversation_forward_label_adapter layout, a RelativeLayout root, to a holder with the
 * TextView forward_label and an itemLeft reference. Inflation goes through inflate to bind. bind
 * requires only forward_label and throws a NullPointerException naming it if it is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationForwardLabelAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forwardLabel;

  /**
   * Refers to the root itself, so itemLeft and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemLeft;

  private ConversationForwardLabelAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView forwardLabel, @NonNull RelativeLayout itemLeft) {
    this.rootView = rootView;
    this.forwardLabel = forwardLabel;
    this.itemLeft = itemLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardLabelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardLabelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root, which bind needs; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.conversation_forward_label_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardLabelAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.forward_label;
      TextView forwardLabel = ViewBindings.findChildViewById(rootView, id);
      if (forwardLabel == null) {
        break missingId;
      }

      // No lookup is needed: the root is cast directly, so this step cannot fail through the
      // missingId path, only with a ClassCastException.
      RelativeLayout itemLeft = (RelativeLayout) rootView;

      return new ConversationForwardLabelAdapterBinding((RelativeLayout) rootView, forwardLabel,
          itemLeft);
    }
    // Only a missing forward_label brings control here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
