/*
 * Binds the views of the minimalist_conversation_list_item_sub_layout resource into one object,
 * with a LinearLayout root and seventeen child views held in final fields, so callers reach each
 * child without their own lookups. The inflate overloads turn the resource into a view tree and
 * pass it to bind. bind looks up every child by id in a fixed order and builds the instance only
 * when all of them are found. If any child is absent, bind throws a NullPointerException naming
 * the first missing id, so a caller gets either a complete binding or none.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuiconversation.minimalistui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistConversationListItemSubLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
     * typed as LinearLayout.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Each public field below is set once by the constructor from a lookup in bind that was
     * checked for non-null, so callers may use them without null checks. Each field type must
     * match the view class declared in the layout, because findChildViewById returns a generic
     * type; a mismatch shows up as a ClassCastException inside bind.
     */
    @NonNull public final TextView conversationAtAll;
    @NonNull public final TextView conversationAtMe;
    @NonNull public final TextView conversationDraft;
    @NonNull public final ConversationIconView conversationIcon;
    @NonNull public final TextView conversationLastMsg;
    @NonNull public final UnreadCountTextView conversationNotDisturbUnread;
    @NonNull public final TextView conversationRisk;
    @NonNull public final TextView conversationTime;
    @NonNull public final TextView conversationTitle;
    @NonNull public final UnreadCountTextView conversationUnread;
    @NonNull public final TextView foldGroupName;
    @NonNull public final TextView foldGroupNameDivider;
    @NonNull public final ImageView messageStatusFailed;
    @NonNull public final RelativeLayout messageStatusLayout;
    @NonNull public final ImageView messageStatusSending;
    @NonNull public final ImageView notDisturb;
    @NonNull public final View userStatus;

    /**
     * Private so that instances come only from bind, after every child has been found; it only
     * stores the references it is given.
     */
    private MinimalistConversationListItemSubLayoutBinding(
            @NonNull LinearLayout rootView, @NonNull TextView conversationAtAll,
            @NonNull TextView conversationAtMe, @NonNull TextView conversationDraft,
            @NonNull ConversationIconView conversationIcon, @NonNull TextView conversationLastMsg,
            @NonNull UnreadCountTextView conversationNotDisturbUnread,
            @NonNull TextView conversationRisk, @NonNull TextView conversationTime,
            @NonNull TextView conversationTitle, @NonNull UnreadCountTextView conversationUnread,
            @NonNull TextView foldGroupName, @NonNull TextView foldGroupNameDivider,
            @NonNull ImageView messageStatusFailed, @NonNull RelativeLayout messageStatusLayout,
            @NonNull ImageView messageStatusSending, @NonNull ImageView notDisturb,
            @NonNull View userStatus) {
        this.rootView = rootView;
        this.conversationAtAll = conversationAtAll;
        this.conversationAtMe = conversationAtMe;
        this.conversationDraft = conversationDraft;
        this.conversationIcon = conversationIcon;
        this.conversationLastMsg = conversationLastMsg;
        this.conversationNotDisturbUnread = conversationNotDisturbUnread;
        this.conversationRisk = conversationRisk;
        this.conversationTime = conversationTime;
        this.conversationTitle = conversationTitle;
        this.conversationUnread = conversationUnread;
        this.foldGroupName = foldGroupName;
        this.foldGroupNameDivider = foldGroupNameDivider;
        this.messageStatusFailed = messageStatusFailed;
        this.messageStatusLayout = messageStatusLayout;
        this.messageStatusSending = messageStatusSending;
        this.notDisturb = notDisturb;
        this.userStatus = userStatus;
    }

    /**
     * Satisfies ViewBinding with a covariant LinearLayout return type, so callers can use
     * LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
     * from a container and is not attached anywhere, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static MinimalistConversationListItemSubLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistConversationListItemSubLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater turn the root's layout_
        // attributes into layout params of the parent's type without attaching it yet. Attaching
        // happens only through addView below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.minimalist_conversation_list_item_sub_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from a tree that is already inflated, such as one passed in by a caller
     * or one produced by inflate. rootView must be a LinearLayout because the constructor call
     * casts it; any other type fails with ClassCastException, but only after all lookups have
     * succeeded.
     */
    @NonNull
    public static MinimalistConversationListItemSubLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Each step writes id before its lookup, so on a break id still names the view that was
        // not found. Lookups run in this fixed order, so if both conversation_at_all and
        // user_status are absent, the error names conversation_at_all.
        missingId: {
            id = R.id.conversation_at_all;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches.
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

            id = R.id.conversation_not_disturb_unread;
            UnreadCountTextView conversationNotDisturbUnread = ViewBindings.findChildViewById(rootView, id);
            if (conversationNotDisturbUnread == null) {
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

            id = R.id.message_status_failed;
            ImageView messageStatusFailed = ViewBindings.findChildViewById(rootView, id);
            if (messageStatusFailed == null) {
                break missingId;
            }

            id = R.id.message_status_layout;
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

            id = R.id.user_status;
            // userStatus is typed as plain View, so any view class in the layout that carries this
            // id is accepted.
            View userStatus = ViewBindings.findChildViewById(rootView, id);
            if (userStatus == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups have succeeded. The arguments must follow
            // the constructor's parameter order; many of them share the type TextView, so a swap
            // would still compile and would bind the wrong views.
            return new MinimalistConversationListItemSubLayoutBinding((LinearLayout) rootView,
                    conversationAtAll, conversationAtMe, conversationDraft, conversationIcon,
                    conversationLastMsg, conversationNotDisturbUnread, conversationRisk,
                    conversationTime, conversationTitle, conversationUnread, foldGroupName,
                    foldGroupNameDivider, messageStatusFailed, messageStatusLayout,
                    messageStatusSending, notDisturb, userStatus);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the layout entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
