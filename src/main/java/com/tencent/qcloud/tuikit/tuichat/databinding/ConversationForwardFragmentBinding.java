/*
 * Binds the conversation_forward_fragment layout, whose root is a RelativeLayout, to a holder
 * exposing four children: a TextView btn_msg_ok, a ForwardSelectLayout
 * forward_conversation_layout, a RecyclerView forward_select_list and a RelativeLayout
 * forward_select_list_layout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind checks the four ids in that order and throws a NullPointerException naming the first one
 * that has no view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuiconversation.classicui.widget.ForwardSelectLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationForwardFragmentBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout; bind casts to it, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMsgOk;

  @NonNull
  public final ForwardSelectLayout forwardConversationLayout;

  @NonNull
  public final RecyclerView forwardSelectList;

  /**
   * Looked up by id like the other children, not taken from the root.
   */
  @NonNull
  public final RelativeLayout forwardSelectListLayout;

  private ConversationForwardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMsgOk, @NonNull ForwardSelectLayout forwardConversationLayout,
      @NonNull RecyclerView forwardSelectList,
      @NonNull RelativeLayout forwardSelectListLayout) {
    this.rootView = rootView;
    this.btnMsgOk = btnMsgOk;
    this.forwardConversationLayout = forwardConversationLayout;
    this.forwardSelectList = forwardSelectList;
    this.forwardSelectListLayout = forwardSelectListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root; when attachToParent
    // is true it is then appended to parent, which must be non-null.
    View root = inflater.inflate(R.layout.conversation_forward_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_msg_ok;
      TextView btnMsgOk = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgOk == null) {
        break missingId;
      }

      id = R.id.forward_conversation_layout;
      ForwardSelectLayout forwardConversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardConversationLayout == null) {
        break missingId;
      }

      id = R.id.forward_select_list;
      RecyclerView forwardSelectList = ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectList == null) {
        break missingId;
      }

      id = R.id.forward_select_list_layout;
      RelativeLayout forwardSelectListLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectListLayout == null) {
        break missingId;
      }

      return new ConversationForwardFragmentBinding((RelativeLayout) rootView, btnMsgOk,
          forwardConversationLayout, forwardSelectList, forwardSelectListLayout);
    }
    // For example, with btn_msg_ok and forward_conversation_layout present but forward_select_list
    // absent, id is R.id.forward_select_list and forward_select_list_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
