/*
 * Inflates reply_preview_layout and binds its RelativeLayout root with an ImageView and a TextView
 * child. inflate builds the tree, optionally attaches it, then hands it to bind. bind checks both
 * ids and either returns the binding or throws, naming the missing one.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ReplyPreviewLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView replyCloseBtn;

    @NonNull
    public final TextView replyText;

    private ReplyPreviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView replyCloseBtn,
                                      @NonNull TextView replyText) {
        this.rootView = rootView;
        this.replyCloseBtn = replyCloseBtn;
        this.replyText = replyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment, leaving the caller to place the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent supplies layout params only; attachment is done separately, so bind always
        // receives the new root.
        View root = inflater.inflate(R.layout.reply_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplyPreviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reply_close_btn;
            // Searches the root's descendants. If reply_close_btn is missing, the checks stop here
            // and reply_text is never looked up.
            ImageView replyCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (replyCloseBtn == null) {
                break missingId;
            }

            id = R.id.reply_text;
            TextView replyText = ViewBindings.findChildViewById(rootView, id);
            if (replyText == null) {
                break missingId;
            }

            return new ReplyPreviewLayoutBinding((RelativeLayout) rootView, replyCloseBtn, replyText);
        }
        // id still holds the failed lookup's id, for example reply_text when only the close button
        // was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
