/*
 * Exposes the tuichat_chat_layout tree as typed fields: a RelativeLayout root plus 24 descendants.
 * These include the title bar, the message list, the input view, two NoticeLayouts, the
 * pinned-message view, forwarding and delete controls, voice-recording widgets, and several
 * FrameLayout containers. The inflate overloads inflate that layout and hand it to bind. bind
 * looks up all 24 ids in a fixed order and calls the private constructor only when every one is
 * found. A binding therefore never holds a null view, and a partially bound instance cannot exist.
 * The fields are final, so a binding always points at the one tree it was built from.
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

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.component.pinned.GroupPinnedView;

/**
 * Holds no state beyond the views. Each public field is read directly by callers, while the root
 * is reached through getRoot.
 */
public final class TuichatChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView chatBackgroundView;

  /**
   * This field and chatNoticeLayout share the NoticeLayout type but come from different ids. Code
   * that uses them must not assume they are the same view.
   */
  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  /**
   * Typed as MessageRecyclerView, so bind needs the view under chat_message_layout to be that
   * class or a subclass.
   */
  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  /**
   * Its type, TitleBarLayout, comes from the timcommon component package rather than from this
   * chat package.
   */
  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final FrameLayout chatTopExtensionLayout;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final FrameLayout flInputFloat;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final LinearLayout forwardMergeButton;

  @NonNull
  public final LinearLayout forwardOneByOneButton;

  @NonNull
  public final GroupPinnedView groupPinnedMessageView;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final FrameLayout shortcutContainer;

  /**
   * viewLine and viewNoMsg are plain View fields, so any view class under these ids passes the
   * type check in bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNoMsg;

  @NonNull
  public final TextView voiceCountDownTv;

  @NonNull
  public final LinearLayout voiceRecordingView;

  /**
   * Private, and bind is its only caller. Each of the 25 arguments has already been checked for
   * null there.
   */
  private TuichatChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView chatBackgroundView,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull TitleBarLayout chatTitleBar, @NonNull FrameLayout chatTopExtensionLayout,
      @NonNull FrameLayout customLayout, @NonNull LinearLayout deleteButton,
      @NonNull FrameLayout flInputFloat, @NonNull LinearLayout forwardLayout,
      @NonNull LinearLayout forwardMergeButton, @NonNull LinearLayout forwardOneByOneButton,
      @NonNull GroupPinnedView groupPinnedMessageView, @NonNull TextView jumpMessageContent,
      @NonNull LinearLayout jumpMessageLayout, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingTips, @NonNull FrameLayout shortcutContainer,
      @NonNull View viewLine, @NonNull View viewNoMsg, @NonNull TextView voiceCountDownTv,
      @NonNull LinearLayout voiceRecordingView) {
    // Each assignment pairs a parameter with the field of the same name. When adding a view, the
    // field, this parameter list and the bind call must all change together in the same position.
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatBackgroundView = chatBackgroundView;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTitleBar = chatTitleBar;
    this.chatTopExtensionLayout = chatTopExtensionLayout;
    this.customLayout = customLayout;
    this.deleteButton = deleteButton;
    this.flInputFloat = flInputFloat;
    this.forwardLayout = forwardLayout;
    this.forwardMergeButton = forwardMergeButton;
    this.forwardOneByOneButton = forwardOneByOneButton;
    this.groupPinnedMessageView = groupPinnedMessageView;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.shortcutContainer = shortcutContainer;
    this.viewLine = viewLine;
    this.viewNoMsg = viewNoMsg;
    this.voiceCountDownTv = voiceCountDownTv;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, which matches the cast in bind.
    return rootView;
  }

  @NonNull
  public static TuichatChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root comes back detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params, while attach stays
    // false. Attaching happens only in the addView below, and that requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tuichat_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuichatChatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields, from arrow_icon to voice_recording_view. For
      // example, if both chat_notice_layout and view_line are absent, the break at the sixth
      // lookup fires first. The error then names chat_notice_layout, and the later lookups never
      // run.
      id = R.id.arrow_icon;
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
      // The generic lookup is assigned to the declared type. A view with this id but of an
      // unrelated class throws ClassCastException here rather than being reported as missing.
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

      id = R.id.chat_title_bar;
      // A null from this lookup means no descendant of rootView carries chat_title_bar. The break
      // then skips straight to the throw.
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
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

      id = R.id.delete_button;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fl_input_float;
      FrameLayout flInputFloat = ViewBindings.findChildViewById(rootView, id);
      if (flInputFloat == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      LinearLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.forward_merge_button;
      LinearLayout forwardMergeButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardMergeButton == null) {
        break missingId;
      }

      id = R.id.forward_one_by_one_button;
      LinearLayout forwardOneByOneButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardOneByOneButton == null) {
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

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.shortcut_container;
      FrameLayout shortcutContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortcutContainer == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as View, so this lookup fails only on absence, never on the view's class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_no_msg;
      View viewNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMsg == null) {
        break missingId;
      }

      id = R.id.voice_count_down_tv;
      TextView voiceCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceCountDownTv == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      // This is the last check. Passing it means all 24 lookups returned non-null views.
      LinearLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several adjacent
      // parameters share a type and a swap would still compile. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new TuichatChatLayoutBinding((RelativeLayout) rootView, arrowIcon, chatBackgroundView,
          chatGroupApplyLayout, chatInputLayout, chatMessageLayout, chatNoticeLayout, chatTitleBar,
          chatTopExtensionLayout, customLayout, deleteButton, flInputFloat, forwardLayout,
          forwardMergeButton, forwardOneByOneButton, groupPinnedMessageView, jumpMessageContent,
          jumpMessageLayout, recordingIcon, recordingTips, shortcutContainer, viewLine, viewNoMsg,
          voiceCountDownTv, voiceRecordingView);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName turns it
    // into the full name, such as one ending in "id/voice_recording_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
