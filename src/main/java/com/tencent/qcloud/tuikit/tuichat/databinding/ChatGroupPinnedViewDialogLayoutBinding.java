/*
 * Gives typed access to chat_group_pinned_view_dialog_layout. inflate builds the tree, and bind
 * requires a LinearLayout under dialog_content and a RecyclerView under pinned_list beneath the
 * root before constructing the binding. If either id is absent, bind throws with that id's
 * resource name instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatGroupPinnedViewDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final RecyclerView pinnedList;

  private ChatGroupPinnedViewDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull RecyclerView pinnedList) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.pinnedList = pinnedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupPinnedViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupPinnedViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching happens separately so
    // that bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.chat_group_pinned_view_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupPinnedViewDialogLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Reached only if dialog_content was found, so when both views are missing the error names
      // dialog_content.
      id = R.id.pinned_list;
      RecyclerView pinnedList = ViewBindings.findChildViewById(rootView, id);
      if (pinnedList == null) {
        break missingId;
      }

      return new ChatGroupPinnedViewDialogLayoutBinding((LinearLayout) rootView, dialogContent,
          pinnedList);
    }
    // For example, a layout lacking pinned_list reports a resource name ending in id/pinned_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
