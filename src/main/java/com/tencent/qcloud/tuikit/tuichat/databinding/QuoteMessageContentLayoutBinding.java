/*
 * Inflates quote_message_content_layout and binds twelve child views under a MaxWidthLinearLayout
 * root: four FrameLayouts, four ImageViews and four TextViews. Callers obtain an instance through
 * either inflate overload or by calling bind on an existing view, and all three paths end in bind.
 * bind looks up each child by id in field order and throws on the first one missing. Every field
 * is final and set once, so the binding reflects the tree as it was at bind time and does not
 * follow later replacement of those views.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class QuoteMessageContentLayoutBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;

    @NonNull
    public final ImageView fileIconIv;

    @NonNull
    public final FrameLayout fileMsgArea;

    @NonNull
    public final TextView fileNameTv;

    @NonNull
    public final FrameLayout imageVideoMsgArea;

    @NonNull
    public final TextView msgAbstractTv;

    @NonNull
    public final ImageView msgImageIv;

    @NonNull
    public final ImageView msgPlayIv;

    @NonNull
    public final TextView senderNameTv;

    @NonNull
    public final FrameLayout soundMsgArea;

    @NonNull
    public final ImageView soundMsgIconIv;

    @NonNull
    public final TextView soundMsgTimeTv;

    @NonNull
    public final FrameLayout textMsgArea;

    /**
     * The twelve children and the root arrive already null-checked by bind; the constructor only
     * stores them.
     */
    private QuoteMessageContentLayoutBinding(@NonNull MaxWidthLinearLayout rootView, @NonNull ImageView fileIconIv,
                                             @NonNull FrameLayout fileMsgArea, @NonNull TextView fileNameTv, @NonNull FrameLayout imageVideoMsgArea,
                                             @NonNull TextView msgAbstractTv, @NonNull ImageView msgImageIv, @NonNull ImageView msgPlayIv,
                                             @NonNull TextView senderNameTv, @NonNull FrameLayout soundMsgArea, @NonNull ImageView soundMsgIconIv,
                                             @NonNull TextView soundMsgTimeTv, @NonNull FrameLayout textMsgArea) {
        this.rootView = rootView;
        this.fileIconIv = fileIconIv;
        this.fileMsgArea = fileMsgArea;
        this.fileNameTv = fileNameTv;
        this.imageVideoMsgArea = imageVideoMsgArea;
        this.msgAbstractTv = msgAbstractTv;
        this.msgImageIv = msgImageIv;
        this.msgPlayIv = msgPlayIv;
        this.senderNameTv = senderNameTv;
        this.soundMsgArea = soundMsgArea;
        this.soundMsgIconIv = soundMsgIconIv;
        this.soundMsgTimeTv = soundMsgTimeTv;
        this.textMsgArea = textMsgArea;
    }

    /**
     * Overrides the ViewBinding method with the narrower MaxWidthLinearLayout return type, so
     * callers get the concrete root without casting.
     */
    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuoteMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is created without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuoteMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing false keeps the return value as the inflated root. With true, LayoutInflater
        // would return the parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.quote_message_content_layout, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, where a null parent causes a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuoteMessageContentLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, so the error path after the block
        // can name it.
        int id;
        missingId: {
            // The first missing view stops the sequence and later ones are not checked. A layout
            // missing both file_icon_iv and text_msg_area therefore reports only file_icon_iv.
            id = R.id.file_icon_iv;
            ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
            if (fileIconIv == null) {
                break missingId;
            }

            id = R.id.file_msg_area;
            FrameLayout fileMsgArea = ViewBindings.findChildViewById(rootView, id);
            if (fileMsgArea == null) {
                break missingId;
            }

            id = R.id.file_name_tv;
            TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fileNameTv == null) {
                break missingId;
            }

            id = R.id.image_video_msg_area;
            FrameLayout imageVideoMsgArea = ViewBindings.findChildViewById(rootView, id);
            if (imageVideoMsgArea == null) {
                break missingId;
            }

            id = R.id.msg_abstract_tv;
            TextView msgAbstractTv = ViewBindings.findChildViewById(rootView, id);
            if (msgAbstractTv == null) {
                break missingId;
            }

            id = R.id.msg_image_iv;
            ImageView msgImageIv = ViewBindings.findChildViewById(rootView, id);
            if (msgImageIv == null) {
                break missingId;
            }

            id = R.id.msg_play_iv;
            ImageView msgPlayIv = ViewBindings.findChildViewById(rootView, id);
            if (msgPlayIv == null) {
                break missingId;
            }

            id = R.id.sender_name_tv;
            TextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
            if (senderNameTv == null) {
                break missingId;
            }

            id = R.id.sound_msg_area;
            FrameLayout soundMsgArea = ViewBindings.findChildViewById(rootView, id);
            if (soundMsgArea == null) {
                break missingId;
            }

            id = R.id.sound_msg_icon_iv;
            ImageView soundMsgIconIv = ViewBindings.findChildViewById(rootView, id);
            if (soundMsgIconIv == null) {
                break missingId;
            }

            id = R.id.sound_msg_time_tv;
            TextView soundMsgTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (soundMsgTimeTv == null) {
                break missingId;
            }

            id = R.id.text_msg_area;
            FrameLayout textMsgArea = ViewBindings.findChildViewById(rootView, id);
            if (textMsgArea == null) {
                break missingId;
            }

            // The cast of the root to MaxWidthLinearLayout throws ClassCastException if the
            // layout's root is of another type. It happens only after all twelve lookups succeed.
            return new QuoteMessageContentLayoutBinding((MaxWidthLinearLayout) rootView, fileIconIv, fileMsgArea,
                fileNameTv, imageVideoMsgArea, msgAbstractTv, msgImageIv, msgPlayIv, senderNameTv, soundMsgArea,
                soundMsgIconIv, soundMsgTimeTv, textMsgArea);
        }
        // Reached only by a break from the block above; the NullPointerException message carries
        // the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
