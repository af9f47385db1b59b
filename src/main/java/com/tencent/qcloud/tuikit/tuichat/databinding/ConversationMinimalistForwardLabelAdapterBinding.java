/*
 * Binds the conversation_minimalist_forward_label_adapter layout, a RelativeLayout root with one
 * label TextView. Both inflate overloads end in bind. bind finds the label, exposes the root a
 * second time as itemLeft, and throws a NullPointerException naming the label's id if the label is
 * missing.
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

public final class ConversationMinimalistForwardLabelAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forwardLabel;

  /**
   * Same object as the view returned by getRoot, and no child lookup fills it.
   */
  @NonNull
  public final RelativeLayout itemLeft;

  private ConversationMinimalistForwardLabelAdapterBinding(@NonNull RelativeLayout rootView,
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
  public static ConversationMinimalistForwardLabelAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMinimalistForwardLabelAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and attaching is left to the branch below. That branch
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_minimalist_forward_label_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMinimalistForwardLabelAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.forward_label;
      // Assigned to TextView, so a view with this id of another class throws ClassCastException
      // instead of taking the break.
      TextView forwardLabel = ViewBindings.findChildViewById(rootView, id);
      if (forwardLabel == null) {
        break missingId;
      }

      // The root is cast after the label is found, so a missing label is reported before a wrong
      // root type is.
      RelativeLayout itemLeft = (RelativeLayout) rootView;

      return new ConversationMinimalistForwardLabelAdapterBinding((RelativeLayout) rootView,
          forwardLabel, itemLeft);
    }
    // Only the forward_label lookup can break out, so id here always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
