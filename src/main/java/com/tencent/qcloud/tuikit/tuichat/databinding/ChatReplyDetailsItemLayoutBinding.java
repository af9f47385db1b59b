/*
 * Holds the views of the chat_reply_details_item_layout resource, whose top view is a
 * RelativeLayout. Both inflate methods end in bind, which looks up six children by id in field
 * order and also exposes the top view itself as itemLeft. A binding is returned only when every
 * looked-up child exists. Otherwise bind throws a NullPointerException with the first missing id's
 * resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatReplyDetailsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaxWidthFrameLayout bottomContentFl;

    /**
     * Same object as rootView, so changes through either reference affect one view.
     */
    @NonNull
    public final RelativeLayout itemLeft;

    @NonNull
    public final TextView msgAbstract;

    @NonNull
    public final TextView msgTime;

    @NonNull
    public final UserIconView userIcon;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final View viewLine;

    private ChatReplyDetailsItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull MaxWidthFrameLayout bottomContentFl, @NonNull RelativeLayout itemLeft,
            @NonNull TextView msgAbstract, @NonNull TextView msgTime, @NonNull UserIconView userIcon,
            @NonNull TextView userNameTv, @NonNull View viewLine) {
        this.rootView = rootView;
        this.bottomContentFl = bottomContentFl;
        this.itemLeft = itemLeft;
        this.msgAbstract = msgAbstract;
        this.msgTime = msgTime;
        this.userIcon = userIcon;
        this.userNameTv = userNameTv;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatReplyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatReplyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps root as the layout's own top view for bind; adding to parent,
        // if asked, is done afterwards.
        View root = inflater.inflate(R.layout.chat_reply_details_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatReplyDetailsItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so after a break id still holds the one that failed.
        int id;
        missingId: {
            id = R.id.bottom_content_fl;
            MaxWidthFrameLayout bottomContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContentFl == null) {
                break missingId;
            }

            // Taken from the top view directly rather than by id, so it can never trigger a break,
            // and its place between lookups has no effect on which id is reported.
            RelativeLayout itemLeft = (RelativeLayout) rootView;

            id = R.id.msg_abstract;
            TextView msgAbstract = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgAbstract == null) {
                break missingId;
            }

            id = R.id.msg_time;
            TextView msgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgTime == null) {
                break missingId;
            }

            id = R.id.user_icon;
            UserIconView userIcon = (UserIconView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Returned without a cast, so a view of any type with this id is accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException for any other top view
            // type.
            return new ChatReplyDetailsItemLayoutBinding((RelativeLayout) rootView, bottomContentFl, itemLeft,
                    msgAbstract, msgTime, userIcon, userNameTv, viewLine);
        }
        // Example: if bottom_content_fl, msg_abstract and msg_time resolve but user_icon does not,
        // the message names user_icon, and user_name_tv and view_line are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
