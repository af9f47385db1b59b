/*
 * Holds the views of the minimalist_contact_friend_profile_layout: a LinearLayout root and
 * twenty-one child views, among them TextViews, row controls, a ScrollView, a RecyclerView and
 * image views. inflate builds the tree and hands it to bind, which can also be called on an
 * existing tree. bind looks up each child by id in a fixed order and throws on the first one not
 * found, so a constructed binding holds no null view. The public final fields are set once from
 * that single lookup pass.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

public final class MinimalistContactFriendProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are six views whose ids start with add_friend. bind looks them up first, so a layout
   * lacking any of them is reported before the row controls are checked.
   */
  @NonNull
  public final TextView addFriendAccount;

  @NonNull
  public final TextView addFriendAccountTag;

  @NonNull
  public final LinearLayout addFriendArea;

  @NonNull
  public final TextView addFriendButton;

  @NonNull
  public final RoundCornerImageView addFriendIcon;

  @NonNull
  public final TextView addFriendNickName;

  /**
   * Seven MinimalistLineControllerView fields are bound: blackList, btnDelete, chatBackground,
   * chatToTop, clearChatHistory, msgRevOpt and remark. Only the id for blackList is written in
   * camel case.
   */
  @NonNull
  public final MinimalistLineControllerView blackList;

  @NonNull
  public final MinimalistLineControllerView btnDelete;

  @NonNull
  public final MinimalistLineControllerView chatBackground;

  @NonNull
  public final MinimalistLineControllerView chatToTop;

  @NonNull
  public final MinimalistLineControllerView clearChatHistory;

  @NonNull
  public final TextView friendAccount;

  @NonNull
  public final TextView friendAccountTag;

  /**
   * friendArea is a ScrollView, while addFriendArea is a LinearLayout. Both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ScrollView friendArea;

  @NonNull
  public final ShadeImageView friendIcon;

  @NonNull
  public final TextView friendNickName;

  @NonNull
  public final MinimalistTitleBar friendTitleBar;

  @NonNull
  public final MinimalistLineControllerView msgRevOpt;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView profileItemContainer;

  @NonNull
  public final MinimalistLineControllerView remark;

  @NonNull
  public final LinearLayout warningExtensionList;

  /**
   * The constructor is private and takes all twenty-one views by position. The argument order in
   * bind must match this parameter list, because several adjacent parameters share a type and a
   * swap would still compile.
   */
  private MinimalistContactFriendProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addFriendAccount, @NonNull TextView addFriendAccountTag,
      @NonNull LinearLayout addFriendArea, @NonNull TextView addFriendButton,
      @NonNull RoundCornerImageView addFriendIcon, @NonNull TextView addFriendNickName,
      @NonNull MinimalistLineControllerView blackList,
      @NonNull MinimalistLineControllerView btnDelete,
      @NonNull MinimalistLineControllerView chatBackground,
      @NonNull MinimalistLineControllerView chatToTop,
      @NonNull MinimalistLineControllerView clearChatHistory, @NonNull TextView friendAccount,
      @NonNull TextView friendAccountTag, @NonNull ScrollView friendArea,
      @NonNull ShadeImageView friendIcon, @NonNull TextView friendNickName,
      @NonNull MinimalistTitleBar friendTitleBar, @NonNull MinimalistLineControllerView msgRevOpt,
      @NonNull RecyclerView profileItemContainer, @NonNull MinimalistLineControllerView remark,
      @NonNull LinearLayout warningExtensionList) {
    this.rootView = rootView;
    this.addFriendAccount = addFriendAccount;
    this.addFriendAccountTag = addFriendAccountTag;
    this.addFriendArea = addFriendArea;
    this.addFriendButton = addFriendButton;
    this.addFriendIcon = addFriendIcon;
    this.addFriendNickName = addFriendNickName;
    this.blackList = blackList;
    this.btnDelete = btnDelete;
    this.chatBackground = chatBackground;
    this.chatToTop = chatToTop;
    this.clearChatHistory = clearChatHistory;
    this.friendAccount = friendAccount;
    this.friendAccountTag = friendAccountTag;
    this.friendArea = friendArea;
    this.friendIcon = friendIcon;
    this.friendNickName = friendNickName;
    this.friendTitleBar = friendTitleBar;
    this.msgRevOpt = msgRevOpt;
    this.profileItemContainer = profileItemContainer;
    this.remark = remark;
    this.warningExtensionList = warningExtensionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static MinimalistContactFriendProfileLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistContactFriendProfileLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is handled by addView below and then
    // needs a non-null parent.
    View root = inflater.inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.minimalist_contact_friend_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistContactFriendProfileLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required child view, break out and report its resource name.
    int id;
    // Lookups follow the order in which the fields are declared, from add_friend_account to
    // warning_extension_list. id holds the last id tried, so the message names the first absent
    // view. For example, if the six add_friend views exist but blackList does not, the exception
    // message ends with id/blackList.
    missingId: {
      id = com.tencent.qcloud.tuikit.tuichat.R.id.add_friend_account;
      TextView addFriendAccount = ViewBindings.findChildViewById(rootView, id);
      if (addFriendAccount == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.add_friend_account_tag;
      TextView addFriendAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (addFriendAccountTag == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.add_friend_area;
      LinearLayout addFriendArea = ViewBindings.findChildViewById(rootView, id);
      if (addFriendArea == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.add_friend_button;
      TextView addFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (addFriendButton == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.add_friend_icon;
      // The generic lookup result is cast on assignment. A view with this id that is not a
      // RoundCornerImageView throws ClassCastException here, not the missing-view exception.
      RoundCornerImageView addFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIcon == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.add_friend_nick_name;
      TextView addFriendNickName = ViewBindings.findChildViewById(rootView, id);
      if (addFriendNickName == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.blackList;
      MinimalistLineControllerView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.btn_delete;
      MinimalistLineControllerView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.chat_background;
      MinimalistLineControllerView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.chat_to_top;
      MinimalistLineControllerView chatToTop = ViewBindings.findChildViewById(rootView, id);
      if (chatToTop == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.clear_chat_history;
      MinimalistLineControllerView clearChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearChatHistory == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.friend_account;
      TextView friendAccount = ViewBindings.findChildViewById(rootView, id);
      if (friendAccount == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.friend_account_tag;
      TextView friendAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (friendAccountTag == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.friend_area;
      ScrollView friendArea = ViewBindings.findChildViewById(rootView, id);
      if (friendArea == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.friend_icon;
      // This is declared as ShadeImageView, a different image type from addFriendIcon. Changing
      // either view's class in the layout requires changing its field here.
      ShadeImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.friend_nick_name;
      TextView friendNickName = ViewBindings.findChildViewById(rootView, id);
      if (friendNickName == null) {
        break missingId;
      }

      // The title bar is found by id under the root like the other children, not taken from the
      // root itself.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.friend_title_bar;
      MinimalistTitleBar friendTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (friendTitleBar == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.msg_rev_opt;
      MinimalistLineControllerView msgRevOpt = ViewBindings.findChildViewById(rootView, id);
      if (msgRevOpt == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.profile_item_container;
      RecyclerView profileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileItemContainer == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.remark;
      MinimalistLineControllerView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // This is the last lookup, so it is checked only after the other twenty have been found.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.warning_extension_list;
      LinearLayout warningExtensionList = ViewBindings.findChildViewById(rootView, id);
      if (warningExtensionList == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The LinearLayout cast comes last,
      // so a wrong root type is reported only for an otherwise complete tree.
      return new MinimalistContactFriendProfileLayoutBinding((LinearLayout) rootView, addFriendAccount,
          addFriendAccountTag, addFriendArea, addFriendButton, addFriendIcon, addFriendNickName,
          blackList, btnDelete, chatBackground, chatToTop, clearChatHistory, friendAccount,
          friendAccountTag, friendArea, friendIcon, friendNickName, friendTitleBar, msgRevOpt,
          profileItemContainer, remark, warningExtensionList);
    }
    // Runs only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
