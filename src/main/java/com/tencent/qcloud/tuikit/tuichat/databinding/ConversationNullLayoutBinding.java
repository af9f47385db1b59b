/*
 * Wraps the conversation_null_layout view tree in typed fields. An inflate overload builds the
 * tree and hands it to bind, which looks up the single required TextView and pairs it with the
 * LinearLayout root. Instances come only from bind, so a binding always holds a view that was
 * found.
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

public final class ConversationNullLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationNullText;

  /**
   * Private so that only bind can create a binding, and only after its lookup succeeds.
   */
  private ConversationNullLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationNullText) {
    this.rootView = rootView;
    this.conversationNullText = conversationNullText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens on the next lines, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.conversation_null_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationNullLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.conversation_null_text;
      TextView conversationNullText = ViewBindings.findChildViewById(rootView, id);
      if (conversationNullText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ConversationNullLayoutBinding((LinearLayout) rootView, conversationNullText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
