/*
 * Binds the forward_chat_layout resource, a RelativeLayout root holding a MessageRecyclerView, a
 * TitleBarLayout and a plain View, to typed fields. inflate builds the tree and calls bind. bind
 * resolves the three IDs in order and constructs the binding only when all are present; otherwise
 * it throws with the missing ID's resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

public final class ForwardChatLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast applied to the root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final View viewLine;

  private ForwardChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull TitleBarLayout chatTitleBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.chatMessageLayout = chatMessageLayout;
    this.chatTitleBar = chatTitleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params apply, then added
    // explicitly. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.forward_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to that lookup's ID. For example,
    // a missing view_line reports the view_line resource name even though the first two views were
    // found.
    missingId: {
      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View, so a view of any type with this ID satisfies the check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ForwardChatLayoutBinding((RelativeLayout) rootView, chatMessageLayout,
          chatTitleBar, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
