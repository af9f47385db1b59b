/*
 * Binds the views of the conversation_custom_adapter layout to typed fields, so callers can reach
 * them without repeated id lookups. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind directly on a root that is already inflated.
 * bind resolves the five child views by id and checks each in order. On success it builds a holder
 * of final fields whose itemLeft is the root LinearLayout itself; the first absent child aborts
 * with a NullPointerException naming its resource.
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

import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationCustomAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  /**
   * Same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout itemLeft;

  private ConversationCustomAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conversationIcon, @NonNull TextView conversationLastMsg,
      @NonNull TextView conversationTime, @NonNull TextView conversationTitle,
      @NonNull UnreadCountTextView conversationUnread, @NonNull LinearLayout itemLeft) {
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.itemLeft = itemLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationCustomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationCustomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so here the parent only supplies
    // layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_custom_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationCustomAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.conversation_icon;
      ImageView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      LinearLayout itemLeft = (LinearLayout) rootView;

      return new ConversationCustomAdapterBinding((LinearLayout) rootView, conversationIcon,
          conversationLastMsg, conversationTime, conversationTitle, conversationUnread, itemLeft);
    }
    // id still holds the lookup that failed: with the icon present but conversation_last_msg
    // absent, the break leaves id at R.id.conversation_last_msg and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
