/*
 * Binds the conversation_forward_layout layout, a LinearLayout root, to a holder with a
 * ConversationListLayout with id conversation_list and a TitleBarLayout with id
 * conversation_title. The inflate overloads inflate the layout and delegate to bind. bind checks
 * the list before the title and throws a NullPointerException naming the first id without a view.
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
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationForwardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when both children are missing the error names conversation_list.
   */
  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final TitleBarLayout conversationTitle;

  private ConversationForwardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationListLayout conversationList,
      @NonNull TitleBarLayout conversationTitle) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.conversationTitle = conversationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that keep the view unattached; the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout's own root, which inflate returns only when attachToRoot is false;
    // attaching to parent is therefore done by addView.
    View root = inflater.inflate(R.layout.conversation_forward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.conversation_list;
      ConversationListLayout conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      return new ConversationForwardLayoutBinding((LinearLayout) rootView, conversationList,
          conversationTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, and this line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
