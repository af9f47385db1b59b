/*
 * Holds the four required child views of the chat_minimalist_reply_details_item_layout resource
 * under a RelativeLayout top view. The inflate methods build the view tree and pass its top view
 * to bind. bind looks the children up in field order and stops at the first one that is absent. A
 * returned binding therefore always has all four references set; otherwise bind throws a
 * NullPointerException naming that id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistReplyDetailsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaxWidthFrameLayout bottomContentFl;

    @NonNull
    public final FrameLayout msgContent;

    @NonNull
    public final TimeInLineTextLayout timeInLineText;

    @NonNull
    public final RoundCornerImageView userIcon;

    private ChatMinimalistReplyDetailsItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull MaxWidthFrameLayout bottomContentFl, @NonNull FrameLayout msgContent,
            @NonNull TimeInLineTextLayout timeInLineText, @NonNull RoundCornerImageView userIcon) {
        this.rootView = rootView;
        this.bottomContentFl = bottomContentFl;
        this.msgContent = msgContent;
        this.timeInLineText = timeInLineText;
        this.userIcon = userIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistReplyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistReplyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the method always binds the layout's own top view; adding to
        // parent, when asked, follows.
        View root = inflater.inflate(R.layout.chat_minimalist_reply_details_item_layout, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistReplyDetailsItemLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after any break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.bottom_content_fl;
            // A view found under bottom_content_fl must be a MaxWidthFrameLayout; otherwise the
            // cast throws ClassCastException rather than breaking out.
            MaxWidthFrameLayout bottomContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContentFl == null) {
                break missingId;
            }

            id = R.id.msg_content;
            FrameLayout msgContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (msgContent == null) {
                break missingId;
            }

            id = R.id.time_in_line_text;
            TimeInLineTextLayout timeInLineText = (TimeInLineTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeInLineText == null) {
                break missingId;
            }

            id = R.id.user_icon;
            RoundCornerImageView userIcon = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            // The RelativeLayout cast expects the passed view to be the layout's top view, not a
            // view of another type.
            return new ChatMinimalistReplyDetailsItemLayoutBinding((RelativeLayout) rootView, bottomContentFl,
                    msgContent, timeInLineText, userIcon);
        }
        // Example: if bottom_content_fl, msg_content and time_in_line_text are found but user_icon
        // is not, the message names user_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
