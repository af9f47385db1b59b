/*
 * Wraps the inflated chat fragment layout, whose root is a LinearLayout, and exposes its chat view
 * as a field. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the single child once and throws if it is absent.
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

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.ChatView;

public final class ChatMinimalistFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatView chatLayout;

  private ChatMinimalistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ChatView chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // is done by hand below. Passing attachToParent true with a null parent therefore throws on
    // addView.
    View root = inflater.inflate(R.layout.chat_minimalist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.chat_layout;
      ChatView chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ChatMinimalistFragmentBinding((LinearLayout) rootView, chatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
