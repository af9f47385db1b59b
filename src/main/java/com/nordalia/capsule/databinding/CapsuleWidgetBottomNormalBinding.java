/*
 * View binding for a bottom bar layout whose children are inflated straight into a caller's
 * parent, so the parent becomes rootView. inflate attaches the layout to the parent and binds the
 * parent. bind then finds ten required children by id: four buttons, three icons, two text views
 * and one plain view. Lookups run in a fixed order and stop at the first missing id, which is
 * reported by resource name in a NullPointerException. All fields are final and set only by the
 * constructor.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalia.capsule.R;

public final class CapsuleWidgetBottomNormalBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView emojiButton;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final AppCompatImageView msgButton;

  @NonNull
  public final AppCompatImageView voiceButton;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final AppCompatImageView closeMicIcon;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView msgCountText;

  /**
   * Typed as plain View, so the lookup accepts any view class for view_room_chat.
   */
  @NonNull
  public final View roomChatView;

  public CapsuleWidgetBottomNormalBinding(@NonNull View rootView,
      @NonNull AppCompatImageView emojiButton, @NonNull AppCompatImageView moreButton,
      @NonNull AppCompatImageView msgButton, @NonNull AppCompatImageView voiceButton,
      @NonNull AppCompatImageView chatIcon, @NonNull AppCompatImageView closeMicIcon,
      @NonNull AppCompatImageView giftIcon, @NonNull TextView chatText,
      @NonNull TextView msgCountText, @NonNull View roomChatView) {
    this.rootView = rootView;
    this.emojiButton = emojiButton;
    this.moreButton = moreButton;
    this.msgButton = msgButton;
    this.voiceButton = voiceButton;
    this.chatIcon = chatIcon;
    this.closeMicIcon = closeMicIcon;
    this.giftIcon = giftIcon;
    this.chatText = chatText;
    this.msgCountText = msgCountText;
    this.roomChatView = roomChatView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CapsuleWidgetBottomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it is the view that bind receives and keeps as rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent and returns the parent, not the
    // layout's own root.
    inflater.inflate(R.layout.capsule_widget_bottom_normal, parent);
    // Binds the parent, so lookups search among the children just added to it.
    return bind(parent);
  }

  @NonNull
  public static CapsuleWidgetBottomNormalBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so a break leaves id naming the child that was not
      // found.
      id = R.id.btn_emoji;
      AppCompatImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatImageView msgButton = ViewBindings.findChildViewById(rootView, id);
      if (msgButton == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      AppCompatImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon;
      AppCompatImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.iv_close_mic;
      AppCompatImageView closeMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeMicIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.tv_chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView msgCountText = ViewBindings.findChildViewById(rootView, id);
      if (msgCountText == null) {
        break missingId;
      }

      id = R.id.view_room_chat;
      // Any view with this id passes, since no cast to a narrower type is made.
      View roomChatView = ViewBindings.findChildViewById(rootView, id);
      if (roomChatView == null) {
        break missingId;
      }

      // Reached only when all ten children were found, and they are passed in the same order as
      // the constructor's parameters.
      return new CapsuleWidgetBottomNormalBinding(rootView, emojiButton, moreButton, msgButton,
          voiceButton, chatIcon, closeMicIcon, giftIcon, chatText, msgCountText, roomChatView);
    }
    // For example, if tv_msg_count is absent, the first eight checks pass, the ninth breaks, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
