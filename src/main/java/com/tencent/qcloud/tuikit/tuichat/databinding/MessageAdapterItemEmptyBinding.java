/*
 * Holds the views of the message_adapter_item_empty layout: a RelativeLayout root, a TextView and
 * a FrameLayout. inflate builds the tree and passes it to bind, or bind is called directly on an
 * existing tree. bind finds both children by id and throws before construction if either one is
 * absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTopTimeTv;

  @NonNull
  public final FrameLayout msgContentFl;

  private MessageAdapterItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTopTimeTv, @NonNull FrameLayout msgContentFl) {
    this.rootView = rootView;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgContentFl = msgContentFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is handled by addView just below, so it
    // needs a non-null parent.
    View root = inflater.inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.message_adapter_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding bind(@NonNull View rootView) {
    // On the first missing required child view, break out and report its resource name.
    int id;
    // Lookups run in field order, with message_top_time_tv first. If both children are absent,
    // only message_top_time_tv is reported, because the first break ends the search.
    missingId: {
      id = com.tencent.qcloud.tuikit.tuichat.R.id.message_top_time_tv;
      TextView messageTopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new MessageAdapterItemEmptyBinding((RelativeLayout) rootView, messageTopTimeTv,
          msgContentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
