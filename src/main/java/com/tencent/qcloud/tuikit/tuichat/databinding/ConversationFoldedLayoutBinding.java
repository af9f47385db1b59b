/*
 * Binds the conversation_folded_layout layout to a holder with two children under a LinearLayout
 * root: a TitleBarLayout with id conversation_title and a FoldedConversationListLayout with id
 * folded_conversation_list. Both inflate overloads inflate the layout and delegate to bind. bind
 * checks the title first and then the list, and throws a NullPointerException naming whichever id
 * is missing first.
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

import com.tencent.qcloud.tuiconversation.classicui.widget.FoldedConversationListLayout;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationFoldedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id conversation_title is bound as a TextView in ConversationCustomAdapterBinding; in this
   * layout the view under it must be a TitleBarLayout.
   */
  @NonNull
  public final TitleBarLayout conversationTitle;

  @NonNull
  public final FoldedConversationListLayout foldedConversationList;

  private ConversationFoldedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout conversationTitle,
      @NonNull FoldedConversationListLayout foldedConversationList) {
    this.rootView = rootView;
    this.conversationTitle = conversationTitle;
    this.foldedConversationList = foldedConversationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFoldedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFoldedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.conversation_folded_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFoldedLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.folded_conversation_list;
      FoldedConversationListLayout foldedConversationList = ViewBindings.findChildViewById(rootView, id);
      if (foldedConversationList == null) {
        break missingId;
      }

      return new ConversationFoldedLayoutBinding((LinearLayout) rootView, conversationTitle,
          foldedConversationList);
    }
    // When both children are absent the title is checked first, so the message names
    // conversation_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
