/*
 * Gives typed access to the views of the chat_group_minimalist_info_layout resource. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up every required child
 * by id in a fixed order and hands them all to the private constructor at once, so no binding ever
 * exists with a field unset. The first id that cannot be found ends the lookups, and bind throws
 * naming that id. After construction nothing is reassigned: callers read the public final fields
 * and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. The narrower LinearLayout return type lets callers of this class skip a cast.
 */
public final class ChatGroupMinimalistInfoLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind and is exposed only through getRoot. bind casts it to
   * LinearLayout, so a root of any other class fails there with ClassCastException before this
   * field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under one id beneath the root. The field refers to the
   * very view in the tree, so changing that view changes what is shown.
   */
  @NonNull
  public final MinimalistLineControllerView chatBackground;

  @NonNull
  public final MinimalistLineControllerView chatToTopSwitch;

  @NonNull
  public final ImageView editGroupName;

  @NonNull
  public final LinearLayout extensionSettingsContainer;

  @NonNull
  public final View foldBottomLine;

  @NonNull
  public final MinimalistLineControllerView foldGroupChat;

  @NonNull
  public final View foldTopLine;

  @NonNull
  public final TextView groupAccount;

  @NonNull
  public final TextView groupAccountTag;

  @NonNull
  public final MinimalistLineControllerView groupClearMsgButton;

  @NonNull
  public final MinimalistLineControllerView groupDissolveButton;

  @NonNull
  public final ShadeImageView groupIcon;

  @NonNull
  public final MinimalistTitleBar groupInfoTitleBar;

  @NonNull
  public final MinimalistLineControllerView groupMemberBar;

  @NonNull
  public final FrameLayout groupMemberListContainer;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupNotice;

  @NonNull
  public final TextView groupNoticeText;

  @NonNull
  public final LinearLayout groupProfileBottomExtensionList;

  @NonNull
  public final MinimalistLineControllerView groupTypeBar;

  @NonNull
  public final MinimalistLineControllerView inviteTypeBar;

  @NonNull
  public final MinimalistLineControllerView joinTypeBar;

  @NonNull
  public final RelativeLayout layoutFold;

  @NonNull
  public final View leftLine;

  @NonNull
  public final MinimalistLineControllerView msgRevOption;

  @NonNull
  public final RecyclerView profileItemContainer;

  @NonNull
  public final MinimalistLineControllerView selfNicknameBar;

  @NonNull
  public final LinearLayout warningExtensionList;

  private ChatGroupMinimalistInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MinimalistLineControllerView chatBackground,
      @NonNull MinimalistLineControllerView chatToTopSwitch, @NonNull ImageView editGroupName,
      @NonNull LinearLayout extensionSettingsContainer, @NonNull View foldBottomLine,
      @NonNull MinimalistLineControllerView foldGroupChat, @NonNull View foldTopLine,
      @NonNull TextView groupAccount, @NonNull TextView groupAccountTag,
      @NonNull MinimalistLineControllerView groupClearMsgButton,
      @NonNull MinimalistLineControllerView groupDissolveButton,
      @NonNull ShadeImageView groupIcon, @NonNull MinimalistTitleBar groupInfoTitleBar,
      @NonNull MinimalistLineControllerView groupMemberBar,
      @NonNull FrameLayout groupMemberListContainer, @NonNull TextView groupName,
      @NonNull LinearLayout groupNotice, @NonNull TextView groupNoticeText,
      @NonNull LinearLayout groupProfileBottomExtensionList,
      @NonNull MinimalistLineControllerView groupTypeBar,
      @NonNull MinimalistLineControllerView inviteTypeBar,
      @NonNull MinimalistLineControllerView joinTypeBar, @NonNull RelativeLayout layoutFold,
      @NonNull View leftLine, @NonNull MinimalistLineControllerView msgRevOption,
      @NonNull RecyclerView profileItemContainer,
      @NonNull MinimalistLineControllerView selfNicknameBar,
      @NonNull LinearLayout warningExtensionList) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.chatToTopSwitch = chatToTopSwitch;
    this.editGroupName = editGroupName;
    this.extensionSettingsContainer = extensionSettingsContainer;
    this.foldBottomLine = foldBottomLine;
    this.foldGroupChat = foldGroupChat;
    this.foldTopLine = foldTopLine;
    this.groupAccount = groupAccount;
    this.groupAccountTag = groupAccountTag;
    this.groupClearMsgButton = groupClearMsgButton;
    this.groupDissolveButton = groupDissolveButton;
    this.groupIcon = groupIcon;
    this.groupInfoTitleBar = groupInfoTitleBar;
    this.groupMemberBar = groupMemberBar;
    this.groupMemberListContainer = groupMemberListContainer;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupNoticeText = groupNoticeText;
    this.groupProfileBottomExtensionList = groupProfileBottomExtensionList;
    this.groupTypeBar = groupTypeBar;
    this.inviteTypeBar = inviteTypeBar;
    this.joinTypeBar = joinTypeBar;
    this.layoutFold = layoutFold;
    this.leftLine = leftLine;
    this.msgRevOption = msgRevOption;
    this.profileItemContainer = profileItemContainer;
    this.selfNicknameBar = selfNicknameBar;
    this.warningExtensionList = warningExtensionList;
  }

  /**
   * Returns the same root instance each time; the binding never rebuilds or swaps it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent the inflater has no layout params to build for the
   * root, so layout_width and layout_height on the root element are dropped until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static ChatGroupMinimalistInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * not be null, because parent.addView is called on it directly.
   */
  @NonNull
  public static ChatGroupMinimalistInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attach is
    // always false. Attaching through the inflater would return the parent instead of the inflated
    // view, while bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.chat_group_minimalist_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required id. When attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Builds a binding around an already inflated view. Children are looked up with
   * ViewBindings.findChildViewById, which searches beneath rootView rather than matching rootView
   * itself.
   */
  @NonNull
  public static ChatGroupMinimalistInfoLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return straight
    // to the error path, leaving id set to the id just tried. Reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.chat_background;
      // findChildViewById gives its result the type the variable declares. If the view under this
      // id is of another class, the assignment throws ClassCastException rather than yielding
      // null.
      MinimalistLineControllerView chatBackground = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view carries this id beneath the root. The same check follows every
      // lookup below, and each one ends the block on the first miss.
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.chat_to_top_switch;
      MinimalistLineControllerView chatToTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatToTopSwitch == null) {
        break missingId;
      }

      id = R.id.edit_group_name;
      ImageView editGroupName = ViewBindings.findChildViewById(rootView, id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.extension_settings_container;
      LinearLayout extensionSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionSettingsContainer == null) {
        break missingId;
      }

      id = R.id.fold_bottom_line;
      View foldBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (foldBottomLine == null) {
        break missingId;
      }

      id = R.id.fold_group_chat;
      MinimalistLineControllerView foldGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (foldGroupChat == null) {
        break missingId;
      }

      id = R.id.fold_top_line;
      View foldTopLine = ViewBindings.findChildViewById(rootView, id);
      if (foldTopLine == null) {
        break missingId;
      }

      id = R.id.group_account;
      TextView groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_account_tag;
      TextView groupAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (groupAccountTag == null) {
        break missingId;
      }

      id = R.id.group_clear_msg_button;
      MinimalistLineControllerView groupClearMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (groupClearMsgButton == null) {
        break missingId;
      }

      id = R.id.group_dissolve_button;
      MinimalistLineControllerView groupDissolveButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDissolveButton == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ShadeImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_info_title_bar;
      MinimalistTitleBar groupInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.group_member_bar;
      MinimalistLineControllerView groupMemberBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberBar == null) {
        break missingId;
      }

      id = R.id.group_member_list_container;
      FrameLayout groupMemberListContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberListContainer == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_notice;
      LinearLayout groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_notice_text;
      TextView groupNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeText == null) {
        break missingId;
      }

      id = R.id.group_profile_bottom_extension_list;
      LinearLayout groupProfileBottomExtensionList = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileBottomExtensionList == null) {
        break missingId;
      }

      id = R.id.group_type_bar;
      MinimalistLineControllerView groupTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeBar == null) {
        break missingId;
      }

      id = R.id.invite_type_bar;
      MinimalistLineControllerView inviteTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteTypeBar == null) {
        break missingId;
      }

      id = R.id.join_type_bar;
      MinimalistLineControllerView joinTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (joinTypeBar == null) {
        break missingId;
      }

      id = R.id.layout_fold;
      RelativeLayout layoutFold = ViewBindings.findChildViewById(rootView, id);
      if (layoutFold == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.msg_rev_option;
      MinimalistLineControllerView msgRevOption = ViewBindings.findChildViewById(rootView, id);
      if (msgRevOption == null) {
        break missingId;
      }

      id = R.id.profile_item_container;
      RecyclerView profileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileItemContainer == null) {
        break missingId;
      }

      id = R.id.self_nickname_bar;
      MinimalistLineControllerView selfNicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (selfNicknameBar == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are absent. For example, if
      // both group_name and warning_extension_list are missing, the group_name check fails first
      // and this check is never reached.
      id = R.id.warning_extension_list;
      LinearLayout warningExtensionList = ViewBindings.findChildViewById(rootView, id);
      if (warningExtensionList == null) {
        break missingId;
      }

      // Reached only once every lookup has found a view. The cast to LinearLayout is the only
      // check on the root's own class.
      return new ChatGroupMinimalistInfoLayoutBinding((LinearLayout) rootView, chatBackground,
          chatToTopSwitch, editGroupName, extensionSettingsContainer, foldBottomLine, foldGroupChat,
          foldTopLine, groupAccount, groupAccountTag, groupClearMsgButton, groupDissolveButton,
          groupIcon, groupInfoTitleBar, groupMemberBar, groupMemberListContainer, groupName,
          groupNotice, groupNoticeText, groupProfileBottomExtensionList, groupTypeBar,
          inviteTypeBar, joinTypeBar, layoutFold, leftLine, msgRevOption, profileItemContainer,
          selfNicknameBar, warningExtensionList);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry. A failed
    // group_name lookup, for example, reports a name ending in id/group_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
