/*
 * Inflates or wraps the friend profile screen layout and exposes its nineteen child views as final
 * fields, so callers reach them without repeated lookups. A caller either calls inflate, which
 * inflates R.layout.contact_friend_profile_layout and hands the result to bind, or calls bind on a
 * view tree it already holds. bind looks up each required view in a fixed sequence and builds the
 * instance only when every one is present; otherwise it throws, naming the first id that was not
 * found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once and
 * never reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class ContactFriendProfileLayoutBinding implements ViewBinding {
    /**
     * Top-level view of the tree, returned by getRoot; bind casts the view it receives to
     * LinearLayout to fill this field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addFriendButton;

    @NonNull
    public final LineControllerView blackList;

    @NonNull
    public final TextView btnClearChatHistory;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final LineControllerView chatBackground;

    @NonNull
    public final LineControllerView chatToTop;

    @NonNull
    public final LinearLayout extensionList;

    @NonNull
    public final TextView friendAccount;

    @NonNull
    public final TextView friendAccountTag;

    @NonNull
    public final RelativeLayout friendDetailArea;

    @NonNull
    public final ShadeImageView friendIcon;

    @NonNull
    public final TextView friendNickName;

    @NonNull
    public final LinearLayout friendSettingsArea;

    @NonNull
    public final TextView friendSignature;

    @NonNull
    public final TextView friendSignatureTag;

    @NonNull
    public final TitleBarLayout friendTitleBar;

    @NonNull
    public final LineControllerView msgRevOpt;

    @NonNull
    public final LineControllerView remark;

    @NonNull
    public final LinearLayout warningExtensionList;

    /**
     * Receives views that bind has already resolved and does no checks of its own, so it relies on
     * bind having rejected every null lookup.
     */
    private ContactFriendProfileLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView addFriendButton,
            @NonNull LineControllerView blackList,
            @NonNull TextView btnClearChatHistory,
            @NonNull TextView btnDelete,
            @NonNull LineControllerView chatBackground,
            @NonNull LineControllerView chatToTop,
            @NonNull LinearLayout extensionList,
            @NonNull TextView friendAccount,
            @NonNull TextView friendAccountTag,
            @NonNull RelativeLayout friendDetailArea,
            @NonNull ShadeImageView friendIcon,
            @NonNull TextView friendNickName,
            @NonNull LinearLayout friendSettingsArea,
            @NonNull TextView friendSignature,
            @NonNull TextView friendSignatureTag,
            @NonNull TitleBarLayout friendTitleBar,
            @NonNull LineControllerView msgRevOpt,
            @NonNull LineControllerView remark,
            @NonNull LinearLayout warningExtensionList) {
        this.rootView = rootView;
        this.addFriendButton = addFriendButton;
        this.blackList = blackList;
        this.btnClearChatHistory = btnClearChatHistory;
        this.btnDelete = btnDelete;
        this.chatBackground = chatBackground;
        this.chatToTop = chatToTop;
        this.extensionList = extensionList;
        this.friendAccount = friendAccount;
        this.friendAccountTag = friendAccountTag;
        this.friendDetailArea = friendDetailArea;
        this.friendIcon = friendIcon;
        this.friendNickName = friendNickName;
        this.friendSettingsArea = friendSettingsArea;
        this.friendSignature = friendSignature;
        this.friendSignatureTag = friendSignatureTag;
        this.friendTitleBar = friendTitleBar;
        this.msgRevOpt = msgRevOpt;
        this.remark = remark;
        this.warningExtensionList = warningExtensionList;
    }

    /**
     * Returns the exact view that was passed to bind, typed as LinearLayout, which gives callers
     * the whole tree rather than one child.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactFriendProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFriendProfileLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's LayoutParams from it, but
        // attachToRoot is false; attaching happens below, and only when asked.
        View root =
                inflater.inflate(
                        R.layout.contact_friend_profile_layout, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent, or
        // a NullPointerException is raised here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ContactFriendProfileLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a failed lookup breaks out without changing it,
        // so the code after the block reports exactly that id.
        int id;
        // Labelled block used as a single exit for failures: any null lookup breaks past the
        // return and falls through to the throw below. For example, if add_friend_button and
        // blackList are found but btn_clear_chat_history is not, id still equals
        // R.id.btn_clear_chat_history at the break, and the message names that resource.
        missingId:
        {
            // Lookups run in this fixed sequence, so when several views are missing only the
            // earliest one in it is reported.
            id = R.id.add_friend_button;
            TextView addFriendButton = ViewBindings.findChildViewById(rootView, id);
            if (addFriendButton == null) {
                break missingId;
            }

            id = R.id.blackList;
            LineControllerView blackList = ViewBindings.findChildViewById(rootView, id);
            if (blackList == null) {
                break missingId;
            }

            id = R.id.btn_clear_chat_history;
            TextView btnClearChatHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnClearChatHistory == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.chat_background;
            LineControllerView chatBackground = ViewBindings.findChildViewById(rootView, id);
            if (chatBackground == null) {
                break missingId;
            }

            id = R.id.chat_to_top;
            LineControllerView chatToTop = ViewBindings.findChildViewById(rootView, id);
            if (chatToTop == null) {
                break missingId;
            }

            id = R.id.extension_list;
            LinearLayout extensionList = ViewBindings.findChildViewById(rootView, id);
            if (extensionList == null) {
                break missingId;
            }

            id = R.id.friend_account;
            TextView friendAccount = ViewBindings.findChildViewById(rootView, id);
            if (friendAccount == null) {
                break missingId;
            }

            id = R.id.friend_account_tag;
            TextView friendAccountTag = ViewBindings.findChildViewById(rootView, id);
            if (friendAccountTag == null) {
                break missingId;
            }

            id = R.id.friend_detail_area;
            RelativeLayout friendDetailArea = ViewBindings.findChildViewById(rootView, id);
            if (friendDetailArea == null) {
                break missingId;
            }

            id = R.id.friend_icon;
            ShadeImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
            if (friendIcon == null) {
                break missingId;
            }

            id = R.id.friend_nick_name;
            TextView friendNickName = ViewBindings.findChildViewById(rootView, id);
            if (friendNickName == null) {
                break missingId;
            }

            id = R.id.friend_settings_area;
            LinearLayout friendSettingsArea = ViewBindings.findChildViewById(rootView, id);
            if (friendSettingsArea == null) {
                break missingId;
            }

            id = R.id.friend_signature;
            TextView friendSignature = ViewBindings.findChildViewById(rootView, id);
            if (friendSignature == null) {
                break missingId;
            }

            id = R.id.friend_signature_tag;
            TextView friendSignatureTag = ViewBindings.findChildViewById(rootView, id);
            if (friendSignatureTag == null) {
                break missingId;
            }

            id = R.id.friend_title_bar;
            TitleBarLayout friendTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (friendTitleBar == null) {
                break missingId;
            }

            id = R.id.msg_rev_opt;
            LineControllerView msgRevOpt = ViewBindings.findChildViewById(rootView, id);
            if (msgRevOpt == null) {
                break missingId;
            }

            id = R.id.remark;
            LineControllerView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.warning_extension_list;
            LinearLayout warningExtensionList = ViewBindings.findChildViewById(rootView, id);
            if (warningExtensionList == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the passed root must itself be a
            // LinearLayout, and any other type raises ClassCastException here.
            return new ContactFriendProfileLayoutBinding((LinearLayout) rootView, addFriendButton,
                    blackList, btnClearChatHistory, btnDelete, chatBackground, chatToTop,
                    extensionList, friendAccount, friendAccountTag, friendDetailArea, friendIcon,
                    friendNickName, friendSettingsArea, friendSignature, friendSignatureTag,
                    friendTitleBar, msgRevOpt, remark, warningExtensionList);
        }
        // Turns the numeric id into its package-qualified resource name, so the message identifies
        // the failing view by name rather than by integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a layout that drops or renames
        // one of these ids fails at bind time rather than later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
