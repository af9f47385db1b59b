/*
 * Collects the activity_message_reply_detail layout's LinearLayout root and five required children
 * into final fields; these include a MessageRecyclerView, a ReplyDetailsView, an InputView and a
 * TitleBarLayout. inflate inflates the layout and passes its root to bind. bind finds each child
 * by id in a fixed order and calls the private constructor only once all five are present;
 * otherwise it throws with the name of the first missing id. Callers then reach the children
 * directly through the fields.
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

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply.ReplyDetailsView;

public final class ActivityMessageReplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final MessageRecyclerView messageView;

  @NonNull
  public final ReplyDetailsView repliesDetail;

  @NonNull
  public final InputView replyInputLayout;

  @NonNull
  public final TitleBarLayout replyTitle;

  /**
   * Stores references only; all null checks happened in bind before this runs.
   */
  private ActivityMessageReplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View divideLine, @NonNull MessageRecyclerView messageView,
      @NonNull ReplyDetailsView repliesDetail, @NonNull InputView replyInputLayout,
      @NonNull TitleBarLayout replyTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.messageView = messageView;
    this.repliesDetail = repliesDetail;
    this.replyInputLayout = replyInputLayout;
    this.replyTitle = replyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done by the
    // addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageReplyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookup order is divide_line, message_view, replies_detail, reply_input_layout, reply_title.
    // For instance, if replies_detail is absent, the break happens with id set to it, and the two
    // later views are never searched.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.message_view;
      // The result is cast to MessageRecyclerView on assignment, so a view with this id but of
      // another class throws ClassCastException here.
      MessageRecyclerView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.replies_detail;
      ReplyDetailsView repliesDetail = ViewBindings.findChildViewById(rootView, id);
      if (repliesDetail == null) {
        break missingId;
      }

      id = R.id.reply_input_layout;
      InputView replyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyInputLayout == null) {
        break missingId;
      }

      id = R.id.reply_title;
      TitleBarLayout replyTitle = ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityMessageReplyDetailBinding((LinearLayout) rootView, divideLine,
          messageView, repliesDetail, replyInputLayout, replyTitle);
    }
    // The id left by the failed lookup is turned into its package:type/entry name, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
