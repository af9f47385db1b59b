/*
 * Wraps the views of one inflated custom message content layout so a caller can reach its avatar
 * image, body text and tips text through typed fields instead of repeated id lookups. Callers
 * either inflate the layout through one of the inflate overloads, which delegate to bind, or pass
 * an already inflated root straight to bind. bind looks up each required child by id in a fixed
 * order. It builds the immutable holder only when all of them are found, and otherwise throws with
 * the missing id's resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Not looked up by id: bind hands in the root itself, so this field and getRoot return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivCustomAvatar;
    @NonNull
    public final TextView msgBodyTv;

    @NonNull
    public final TextView msgTips;
    private MessageAdapterContentCustomBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clContent,
                                               @NonNull ImageView ivCustomAvatar,
                                               @NonNull TextView msgBodyTv,
                                               @NonNull TextView msgTips) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivCustomAvatar = ivCustomAvatar;
        this.msgBodyTv = msgBodyTv;
        this.msgTips = msgTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageAdapterContentCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageAdapterContentCustomBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater build layout params from the
        // parent without adding the view yet; the add happens below only when asked.
        View root = inflater.inflate(R.layout.message_adapter_content_custom, parent, false);
        // parent must be non-null here, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageAdapterContentCustomBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any child lookup.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;
            id = R.id.iv_custom_avatar;
            ImageView ivCustomAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomAvatar == null) {
                break missingId;
            }
            id = R.id.msg_body_tv;
            TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
            if (msgBodyTv == null) {
                break missingId;
            }
            id = R.id.msg_tips;
            TextView msgTips = ViewBindings.findChildViewById(rootView, id);
            if (msgTips == null) {
                break missingId;
            }
            return new MessageAdapterContentCustomBinding(rootView1, rootView1, ivCustomAvatar, msgBodyTv, msgTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
