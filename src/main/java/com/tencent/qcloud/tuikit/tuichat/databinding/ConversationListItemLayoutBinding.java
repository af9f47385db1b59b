/*
 * Binds the conversation_list_item_layout row, a LinearLayout root with twenty child views of
 * several types: TextViews, ImageViews, a ConversationIconView, an UnreadCountTextView, a
 * RelativeLayout, a CheckBox and two plain Views. Both inflate overloads route through bind, which
 * looks up each child in a fixed order and keeps them all in final fields. It fails on the first
 * child it cannot find, so a built instance never holds a null view. itemLeft is the root itself,
 * not a separate child.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuiconversation.classicui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationAtAll;

  @NonNull
  public final TextView conversationAtMe;

  @NonNull
  public final TextView conversationDraft;

  /**
   * Typed as ConversationIconView, so the view found under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationRisk;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  /**
   * Typed as UnreadCountTextView. A view with this id of another class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final TextView foldGroupName;

  @NonNull
  public final TextView foldGroupNameDivider;

  /**
   * Same object as rootView, because bind casts the root into it instead of searching for a child.
   */
  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView markBanner;

  @NonNull
  public final ImageView messageStatusFailed;

  /**
   * Looked up as a RelativeLayout, so the view under this id must be one.
   */
  @NonNull
  public final RelativeLayout messageStatusLayout;

  @NonNull
  public final ImageView messageStatusSending;

  @NonNull
  public final ImageView notDisturb;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView tvTribe;

  /**
   * Declared as a plain View, so any view class with the user_status id is accepted.
   */
  @NonNull
  public final View userStatus;

  /**
   * Also a plain View, so its lookup can fail only by the id being absent.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, after all twenty lookups succeed, so each argument is
   * non-null. Many arguments share the TextView type, so swapping two of them in bind's call would
   * still compile but bind the wrong views.
   */
  private ConversationListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationAtAll, @NonNull TextView conversationAtMe,
      @NonNull TextView conversationDraft, @NonNull ConversationIconView conversationIcon,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationRisk,
      @NonNull TextView conversationTime, @NonNull TextView conversationTitle,
      @NonNull UnreadCountTextView conversationUnread, @NonNull TextView foldGroupName,
      @NonNull TextView foldGroupNameDivider, @NonNull LinearLayout itemLeft,
      @NonNull ImageView markBanner, @NonNull ImageView messageStatusFailed,
      @NonNull RelativeLayout messageStatusLayout, @NonNull ImageView messageStatusSending,
      @NonNull ImageView notDisturb, @NonNull CheckBox selectCheckbox, @NonNull TextView tvTribe,
      @NonNull View userStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationAtAll = conversationAtAll;
    this.conversationAtMe = conversationAtMe;
    this.conversationDraft = conversationDraft;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationRisk = conversationRisk;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.foldGroupName = foldGroupName;
    this.foldGroupNameDivider = foldGroupNameDivider;
    this.itemLeft = itemLeft;
    this.markBanner = markBanner;
    this.messageStatusFailed = messageStatusFailed;
    this.messageStatusLayout = messageStatusLayout;
    this.messageStatusSending = messageStatusSending;
    this.notDisturb = notDisturb;
    this.selectCheckbox = selectCheckbox;
    this.tvTribe = tvTribe;
    this.userStatus = userStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, because the inflater does not attach. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing, only the earliest one here is
      // reported.
      id = R.id.conversation_at_all;
      TextView conversationAtAll = ViewBindings.findChildViewById(rootView, id);
      if (conversationAtAll == null) {
        break missingId;
      }

      id = R.id.conversation_at_me;
      TextView conversationAtMe = ViewBindings.findChildViewById(rootView, id);
      if (conversationAtMe == null) {
        break missingId;
      }

      id = R.id.conversation_draft;
      TextView conversationDraft = ViewBindings.findChildViewById(rootView, id);
      if (conversationDraft == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_risk;
      TextView conversationRisk = ViewBindings.findChildViewById(rootView, id);
      if (conversationRisk == null) {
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

      id = R.id.fold_group_name;
      TextView foldGroupName = ViewBindings.findChildViewById(rootView, id);
      if (foldGroupName == null) {
        break missingId;
      }

      id = R.id.fold_group_name_divider;
      TextView foldGroupNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (foldGroupNameDivider == null) {
        break missingId;
      }

      // Not a lookup. The root is cast to LinearLayout here, so a root of another class throws
      // ClassCastException only after the first eleven lookups have passed.
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.mark_banner;
      ImageView markBanner = ViewBindings.findChildViewById(rootView, id);
      if (markBanner == null) {
        break missingId;
      }

      id = R.id.message_status_failed;
      ImageView messageStatusFailed = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusFailed == null) {
        break missingId;
      }

      id = R.id.message_status_layout;
      // A view with this id that is not a RelativeLayout throws ClassCastException instead of
      // breaking to the missing-view path.
      RelativeLayout messageStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusLayout == null) {
        break missingId;
      }

      id = R.id.message_status_sending;
      ImageView messageStatusSending = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusSending == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      ImageView notDisturb = ViewBindings.findChildViewById(rootView, id);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      // Typed as CheckBox, so a view with this id of another class fails the assignment rather
      // than counting as missing.
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_tribe;
      TextView tvTribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTribe == null) {
        break missingId;
      }

      id = R.id.user_status;
      // Plain View type, so this lookup can fail only if the id is absent.
      View userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as itemLeft, and both hold the same
      // LinearLayout.
      return new ConversationListItemLayoutBinding((LinearLayout) rootView, conversationAtAll,
          conversationAtMe, conversationDraft, conversationIcon, conversationLastMsg,
          conversationRisk, conversationTime, conversationTitle, conversationUnread,
          foldGroupName, foldGroupNameDivider, itemLeft, markBanner, messageStatusFailed,
          messageStatusLayout, messageStatusSending, notDisturb, selectCheckbox, tvTribe,
          userStatus, viewLine);
    }
    // Example: with conversation_time and tv_tribe both absent, the break happens at
    // conversation_time, so the message names conversation_time and never tv_tribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
