/*
 * Binds the views of the tuichat_chat_minimalist_layout resource to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and hand
 * the resulting root to bind. bind looks up each of twenty child ids in a fixed order and passes
 * the views it finds to the private constructor. A binding exists only if every lookup succeeded,
 * so all its fields are non-null for its lifetime; if any id is absent, bind throws rather than
 * returning a partial binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.pinned.GroupPinnedView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView;

/**
 * Holds references only: it creates no views after bind and keeps no state beyond its final
 * fields, so each instance stays tied to the one inflated tree it was bound to.
 */
public final class TuichatChatMinimalistLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot(). Its RelativeLayout type comes from the
   * cast in bind, which fails if the layout's top element is some other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView chatBackgroundView;

  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final FrameLayout chatTopExtensionLayout;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final CardView forwardArea;

  @NonNull
  public final TextView forwardCancelBtn;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final TextView forwardSelectText;

  @NonNull
  public final GroupPinnedView groupPinnedMessageView;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final CardView jumpViewLayout;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  private TuichatChatMinimalistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView chatBackgroundView,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull FrameLayout chatTopExtensionLayout, @NonNull FrameLayout customLayout,
      @NonNull ImageView deleteImage, @NonNull CardView forwardArea,
      @NonNull TextView forwardCancelBtn, @NonNull ImageView forwardImage,
      @NonNull TextView forwardSelectText, @NonNull GroupPinnedView groupPinnedMessageView,
      @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
      @NonNull CardView jumpViewLayout, @NonNull TextView recordingTips, @NonNull View viewLine,
      @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatBackgroundView = chatBackgroundView;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTopExtensionLayout = chatTopExtensionLayout;
    this.customLayout = customLayout;
    this.deleteImage = deleteImage;
    this.forwardArea = forwardArea;
    this.forwardCancelBtn = forwardCancelBtn;
    this.forwardImage = forwardImage;
    this.forwardSelectText = forwardSelectText;
    this.groupPinnedMessageView = groupPinnedMessageView;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.jumpViewLayout = jumpViewLayout;
    this.recordingTips = recordingTips;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which lets generic ViewBinding code
   * attach or measure the whole tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static TuichatChatMinimalistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatChatMinimalistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing parent still lets LayoutInflater build layout params that
    // match the parent's type, while attaching is done by hand below so that the same root View
    // can go on to bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tuichat_chat_minimalist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuichatChatMinimalistLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves id at that
    // value, so the exception names the first missing view in lookup order. Example: if arrow_icon
    // is found but chat_background_view is not, the block breaks at the second check and the
    // message reports chat_background_view's full resource name.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      // findChildViewById searches the root's descendants, not rootView itself, and returns null
      // when rootView is not a ViewGroup; that case sends control straight to the throw.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_background_view;
      ImageView chatBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (chatBackgroundView == null) {
        break missingId;
      }

      id = R.id.chat_group_apply_layout;
      NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_top_extension_layout;
      FrameLayout chatTopExtensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTopExtensionLayout == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.forward_area;
      CardView forwardArea = ViewBindings.findChildViewById(rootView, id);
      if (forwardArea == null) {
        break missingId;
      }

      id = R.id.forward_cancel_btn;
      TextView forwardCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardCancelBtn == null) {
        break missingId;
      }

      id = R.id.forward_image;
      ImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.forward_select_text;
      TextView forwardSelectText = ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectText == null) {
        break missingId;
      }

      id = R.id.group_pinned_message_view;
      GroupPinnedView groupPinnedMessageView = ViewBindings.findChildViewById(rootView, id);
      if (groupPinnedMessageView == null) {
        break missingId;
      }

      id = R.id.jump_message_content;
      TextView jumpMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageContent == null) {
        break missingId;
      }

      id = R.id.jump_message_layout;
      LinearLayout jumpMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageLayout == null) {
        break missingId;
      }

      id = R.id.jump_view_layout;
      CardView jumpViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpViewLayout == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast assumes the layout's top
      // element is a RelativeLayout; any other root type fails here with ClassCastException
      // instead of the missing-view error.
      return new TuichatChatMinimalistLayoutBinding((RelativeLayout) rootView, arrowIcon,
          chatBackgroundView, chatGroupApplyLayout, chatInputLayout, chatMessageLayout,
          chatNoticeLayout, chatTopExtensionLayout, customLayout, deleteImage, forwardArea,
          forwardCancelBtn, forwardImage, forwardSelectText, groupPinnedMessageView, jumpMessageContent,
          jumpMessageLayout, jumpViewLayout, recordingTips, viewLine, voiceRecordingView);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
