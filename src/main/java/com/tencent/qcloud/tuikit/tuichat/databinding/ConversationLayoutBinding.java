/*
 * Binds the conversation_layout layout, a LinearLayout root holding one ConversationListLayout.
 * The inflate overloads produce the view and hand it to bind. bind requires that single child and
 * throws a NullPointerException naming its id when it is absent.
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

import com.tencent.qcloud.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationListLayout conversationList;

  private ConversationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationListLayout conversationList) {
    this.rootView = rootView;
    this.conversationList = conversationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below attaches only on request, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.conversation_list;
      // The child must also be a ConversationListLayout, or the assignment of the lookup result
      // throws ClassCastException.
      ConversationListLayout conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ConversationLayoutBinding((LinearLayout) rootView, conversationList);
    }
    // Reached only through the break above, so id here is always conversation_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
