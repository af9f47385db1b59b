/*
 * Binds the conversation_group_tab_item layout, a LinearLayout root with two TextViews. bind uses
 * the root itself as tabItem, then looks up the title and unread views in that order. Whichever is
 * absent first decides the id that the NullPointerException names.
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

public final class ConversationGroupTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id. It is the root LinearLayout, so tabItem and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabUnread;

  private ConversationGroupTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabItem, @NonNull TextView tabTitle, @NonNull TextView tabUnread) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabTitle = tabTitle;
    this.tabUnread = tabUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. When attachToParent is true, the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.conversation_group_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationGroupTabItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both text views exist.
      LinearLayout tabItem = (LinearLayout) rootView;

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tab_unread;
      TextView tabUnread = ViewBindings.findChildViewById(rootView, id);
      if (tabUnread == null) {
        break missingId;
      }

      return new ConversationGroupTabItemBinding((LinearLayout) rootView, tabItem, tabTitle,
          tabUnread);
    }
    // Example: if only tab_unread is absent, tab_title is found, id is then set to tab_unread, the
    // break lands here, and the message names tab_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
