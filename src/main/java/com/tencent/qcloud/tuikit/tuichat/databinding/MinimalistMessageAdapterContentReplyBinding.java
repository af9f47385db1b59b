/*
 * Binds the minimalist reply-message content layout: a ConstraintLayout root holding the quote
 * frame, originMsgAbsLayout, a reply line view, the sender name text and an in-line time layout.
 * inflate passes the new root to bind. bind resolves five child IDs in order and throws naming the
 * first one missing. replyContainer is not looked up but is the root itself, so getRoot and
 * replyContainer return the same view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistMessageAdapterContentReplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout originMsgAbsLayout;

    @NonNull
    public final FrameLayout quoteFrameLayout;

    @NonNull
    public final ConstraintLayout replyContainer;

    /**
     * Typed as a plain View, so any view class carrying reply_line satisfies bind.
     */
    @NonNull
    public final View replyLine;

    @NonNull
    public final TextView senderTv;

    @NonNull
    public final TimeInLineTextLayout timeInLineText;

    /**
     * Private, so instances come only from bind, where rootView and replyContainer are the same
     * object.
     */
    private MinimalistMessageAdapterContentReplyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout originMsgAbsLayout, @NonNull FrameLayout quoteFrameLayout, @NonNull ConstraintLayout replyContainer, @NonNull View replyLine, @NonNull TextView senderTv, @NonNull TimeInLineTextLayout timeInLineText) {
        this.rootView = rootView;
        this.originMsgAbsLayout = originMsgAbsLayout;
        this.quoteFrameLayout = quoteFrameLayout;
        this.replyContainer = replyContainer;
        this.replyLine = replyLine;
        this.senderTv = senderTv;
        this.timeInLineText = timeInLineText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MinimalistMessageAdapterContentReplyBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw below reports the exact ID that failed;
        // if sender_tv is absent, origin_msg_abs_layout, quote_frame_layout and reply_line are
        // found first and the message names sender_tv.
        int id;
        id = R.id.origin_msg_abs_layout;
        LinearLayout originMsgAbsLayout = ViewBindings.findChildViewById(rootView, id);
        if (originMsgAbsLayout != null) {
            id = R.id.quote_frame_layout;
            FrameLayout quoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (quoteFrameLayout != null) {
                // No lookup happens here: the root is cast and reused, so it can never trigger the
                // missing-view error, and a root of another type fails with ClassCastException
                // before reply_line is searched.
                ConstraintLayout replyContainer = (ConstraintLayout) rootView;
                id = R.id.reply_line;
                View replyLine = ViewBindings.findChildViewById(rootView, id);
                if (replyLine != null) {
                    id = R.id.sender_tv;
                    TextView senderTv = ViewBindings.findChildViewById(rootView, id);
                    if (senderTv != null) {
                        id = R.id.time_in_line_text;
                        TimeInLineTextLayout timeInLineText = ViewBindings.findChildViewById(rootView, id);
                        if (timeInLineText != null) {
                            return new MinimalistMessageAdapterContentReplyBinding((ConstraintLayout) rootView, originMsgAbsLayout, quoteFrameLayout, replyContainer, replyLine, senderTv, timeInLineText);
                        }
                    }
                }
            }
        }
        // The int ID is resolved to its resource name through rootView's resources so the
        // exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistMessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent drops the XML root's layout_* attributes until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistMessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout parameters from it, with attachment
        // handled below so bind gets the inflated root.
        View root = inflater.inflate(R.layout.minimalist_message_adapter_content_reply, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
