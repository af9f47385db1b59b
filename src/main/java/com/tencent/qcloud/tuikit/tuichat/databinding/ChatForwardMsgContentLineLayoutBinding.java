/*
 * Binds one content line of a forwarded-message layout, a LinearLayout holding sender name,
 * separator and content TextViews, to typed fields. Callers inflate through either inflate
 * overload, which ends in bind, or call bind on an existing root. bind checks three ids and throws
 * naming the first absent one. Every field is final and non-null once construction succeeds.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatForwardMsgContentLineLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView senderNameTv;

    @NonNull
    public final TextView splitTv;

    private ChatForwardMsgContentLineLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentTv,
            @NonNull TextView senderNameTv,
            @NonNull TextView splitTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.senderNameTv = senderNameTv;
        this.splitTv = splitTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatForwardMsgContentLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone; use the other overload with a parent when the root's layout params
        // must match a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatForwardMsgContentLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root rather than parent; attaching
        // happens next and then needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_forward_msg_content_line_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatForwardMsgContentLineLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // content_tv is checked first, so when several views are missing the message names
            // content_tv ahead of sender_name_tv and split_tv.
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.sender_name_tv;
            TextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
            if (senderNameTv == null) {
                break missingId;
            }

            id = R.id.split_tv;
            TextView splitTv = ViewBindings.findChildViewById(rootView, id);
            if (splitTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ChatForwardMsgContentLineLayoutBinding((LinearLayout) rootView, contentTv,
                    senderNameTv, splitTv);
        }
        // The message is the fixed prefix followed by the full resource name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
