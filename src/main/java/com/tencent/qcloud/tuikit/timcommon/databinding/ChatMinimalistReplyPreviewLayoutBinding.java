/*
 * Holds typed references to the reply preview layout: a linear root with three avatar images and
 * one reply text. Both inflate methods end in bind, and a root inflated elsewhere can be passed to
 * bind directly. bind looks up each required child by id in a fixed order and throws on the first
 * one absent, so a returned binding never holds a null view.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class ChatMinimalistReplyPreviewLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView firstAvatar;

    @NonNull public final TextView replyText;

    @NonNull public final ImageView secondAvatar;

    @NonNull public final ImageView thirdAvatar;

    private ChatMinimalistReplyPreviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstAvatar,
            @NonNull TextView replyText, @NonNull ImageView secondAvatar, @NonNull ImageView thirdAvatar) {
        this.rootView = rootView;
        this.firstAvatar = firstAvatar;
        this.replyText = replyText;
        this.secondAvatar = secondAvatar;
        this.thirdAvatar = thirdAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistReplyPreviewLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when a parent is given, so the parent only
        // supplies layout params; the addView below does the attaching.
        View root = inflater.inflate(R.layout.chat_minimalist_reply_preview_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so in that case parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistReplyPreviewLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Checks run in the order first_avatar, reply_text, second_avatar, third_avatar; if both
        // reply_text and third_avatar are absent, id still holds reply_text at the break, so that
        // name is reported.
        missingId: {
            id = R.id.first_avatar;
            ImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
            if (firstAvatar == null) {
                break missingId;
            }

            id = R.id.reply_text;
            TextView replyText = ViewBindings.findChildViewById(rootView, id);
            if (replyText == null) {
                break missingId;
            }

            id = R.id.second_avatar;
            ImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
            if (secondAvatar == null) {
                break missingId;
            }

            id = R.id.third_avatar;
            ImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (thirdAvatar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // lookups succeed.
            return new ChatMinimalistReplyPreviewLayoutBinding(
                    (LinearLayout) rootView, firstAvatar, replyText, secondAvatar, thirdAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
