/*
 * Binds the conversation_forward_activity_layout layout, a LinearLayout root with one required
 * RelativeLayout child with id empty_view, to a holder. The inflate overloads inflate the layout
 * and pass its root to bind. bind returns the holder, or throws a NullPointerException naming
 * empty_view when that child is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationForwardActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among rootView's descendants by id, and must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout emptyView;

  private ConversationForwardActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind expects;
    // adding it to parent is done separately.
    View root = inflater.inflate(R.layout.conversation_forward_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardActivityLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ConversationForwardActivityLayoutBinding((LinearLayout) rootView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix followed by the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
