/*
 * Gives typed access to the views of an inflated reply message layout whose root is a
 * MaxWidthLinearLayout. These are the sender text, the reply content text, a line view, an
 * originMsgAbsLayout and a quote frame. The inflate overloads inflate the layout and pass its root
 * to bind, which also accepts a root inflated elsewhere. bind looks up five children by id in a
 * fixed order and stops at the first one missing, throwing NullPointerException with its resource
 * name. replyContainer is not looked up but taken from the root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentReplyBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;

    @NonNull
    public final LinearLayout originMsgAbsLayout;

    @NonNull
    public final FrameLayout quoteFrameLayout;

    /**
     * Same object as the private root: bind casts the root into this slot, so changes made through
     * either reference show up through getRoot.
     */
    @NonNull
    public final MaxWidthLinearLayout replyContainer;
    @NonNull
    public final TextView replyContentTv;

    /**
     * Typed as a plain View, so any view class under reply_line satisfies the lookup.
     */
    @NonNull
    public final View replyLine;

    @NonNull
    public final TextView senderTv;
    private MessageAdapterContentReplyBinding(@NonNull MaxWidthLinearLayout rootView,
                                              @NonNull LinearLayout originMsgAbsLayout,
                                              @NonNull FrameLayout quoteFrameLayout,
                                              @NonNull MaxWidthLinearLayout replyContainer,
                                              @NonNull TextView replyContentTv,
                                              @NonNull View replyLine,
                                              @NonNull TextView senderTv) {
        this.rootView = rootView;
        this.originMsgAbsLayout = originMsgAbsLayout;
        this.quoteFrameLayout = quoteFrameLayout;
        this.replyContainer = replyContainer;
        this.replyContentTv = replyContentTv;
        this.replyLine = replyLine;
        this.senderTv = senderTv;
    }
    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static MessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the view is attached, if requested, by
        // addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.message_adapter_content_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static MessageAdapterContentReplyBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // This is the first lookup, so if both this layout and senderTv are missing, id still
            // names origin_msg_abs_layout when the block exits.
            id = R.id.origin_msg_abs_layout;
            LinearLayout originMsgAbsLayout = ViewBindings.findChildViewById(rootView, id);
            if (originMsgAbsLayout == null) {
                break missingId;
            }
            id = R.id.quote_frame_layout;
            FrameLayout quoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (quoteFrameLayout == null) {
                break missingId;
            }
            // The cast sits between lookups, so a root that is not a MaxWidthLinearLayout fails
            // with ClassCastException only after the first two children were found.
            MaxWidthLinearLayout replyContainer = (MaxWidthLinearLayout) rootView;
            id = R.id.reply_content_tv;
            TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
            if (replyContentTv == null) {
                break missingId;
            }
            id = R.id.reply_line;
            View replyLine = ViewBindings.findChildViewById(rootView, id);
            if (replyLine == null) {
                break missingId;
            }
            id = R.id.sender_tv;
            TextView senderTv = ViewBindings.findChildViewById(rootView, id);
            if (senderTv == null) {
                break missingId;
            }
            // The root is cast again here and passed both as the root and as replyContainer.
            return new MessageAdapterContentReplyBinding((MaxWidthLinearLayout) rootView, originMsgAbsLayout,
                    quoteFrameLayout, replyContainer, replyContentTv, replyLine, senderTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
