/*
 * Binds the minimalist quote-message content layout, whose MaxWidthLinearLayout root holds a
 * sender name plus separate areas for text, image or video, file and sound quotes. inflate hands
 * the new root to bind. bind resolves twelve child IDs one after another and either builds the
 * holder or throws naming the first ID it cannot find. Every area is required at bind time, so
 * removing any of them from the layout makes bind fail for every use of this binding. getRoot
 * returns the MaxWidthLinearLayout root.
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

public final class MinimalistQuoteMessageContentLayoutBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;

    /**
     * Uses the same ID names, file_icon_iv and file_name_tv, as the file-message content binding,
     * but the lookup runs only under this binding's own root, so the two never pick up each
     * other's views.
     */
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
     * Private, so every instance comes from bind and holds twelve non-null children.
     */
    private MinimalistQuoteMessageContentLayoutBinding(@NonNull MaxWidthLinearLayout rootView, @NonNull ImageView fileIconIv, @NonNull FrameLayout fileMsgArea, @NonNull TextView fileNameTv, @NonNull FrameLayout imageVideoMsgArea, @NonNull TextView msgAbstractTv, @NonNull ImageView msgImageIv, @NonNull ImageView msgPlayIv, @NonNull TextView senderNameTv, @NonNull FrameLayout soundMsgArea, @NonNull ImageView soundMsgIconIv, @NonNull TextView soundMsgTimeTv, @NonNull FrameLayout textMsgArea) {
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

    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MinimalistQuoteMessageContentLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in alphabetical order of the field names, and that order decides which ID
        // the error reports when several are missing; for example, with both msg_play_iv and
        // text_msg_area absent, the message names msg_play_iv because the chain stops there.
        int id;
        id = R.id.file_icon_iv;
        ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
        if (fileIconIv != null) {
            id = R.id.file_msg_area;
            FrameLayout fileMsgArea = ViewBindings.findChildViewById(rootView, id);
            if (fileMsgArea != null) {
                id = R.id.file_name_tv;
                TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
                if (fileNameTv != null) {
                    id = R.id.image_video_msg_area;
                    FrameLayout imageVideoMsgArea = ViewBindings.findChildViewById(rootView, id);
                    if (imageVideoMsgArea != null) {
                        id = R.id.msg_abstract_tv;
                        TextView msgAbstractTv = ViewBindings.findChildViewById(rootView, id);
                        if (msgAbstractTv != null) {
                            id = R.id.msg_image_iv;
                            ImageView msgImageIv = ViewBindings.findChildViewById(rootView, id);
                            if (msgImageIv != null) {
                                id = R.id.msg_play_iv;
                                ImageView msgPlayIv = ViewBindings.findChildViewById(rootView, id);
                                if (msgPlayIv != null) {
                                    id = R.id.sender_name_tv;
                                    TextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
                                    if (senderNameTv != null) {
                                        id = R.id.sound_msg_area;
                                        FrameLayout soundMsgArea = ViewBindings.findChildViewById(rootView, id);
                                        if (soundMsgArea != null) {
                                            id = R.id.sound_msg_icon_iv;
                                            ImageView soundMsgIconIv = ViewBindings.findChildViewById(rootView, id);
                                            if (soundMsgIconIv != null) {
                                                id = R.id.sound_msg_time_tv;
                                                TextView soundMsgTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                if (soundMsgTimeTv != null) {
                                                    id = R.id.text_msg_area;
                                                    FrameLayout textMsgArea = ViewBindings.findChildViewById(rootView, id);
                                                    if (textMsgArea != null) {
                                                        // The root is cast only after all twelve children
                                                        // are found; a root that is not a
                                                        // MaxWidthLinearLayout throws ClassCastException
                                                        // instead of the missing-view error.
                                                        return new MinimalistQuoteMessageContentLayoutBinding((MaxWidthLinearLayout) rootView, fileIconIv, fileMsgArea, fileNameTv, imageVideoMsgArea, msgAbstractTv, msgImageIv, msgPlayIv, senderNameTv, soundMsgArea, soundMsgIconIv, soundMsgTimeTv, textMsgArea);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's ID; getResourceName converts it through rootView's
        // resources into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistQuoteMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_* attributes on the XML root take effect only once the
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistQuoteMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for building layout parameters; the inflater never attaches, so the
        // view returned is the inflated root that bind expects.
        View root = inflater.inflate(R.layout.minimalist_quote_message_content_layout, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs right after inflation, so a layout that lacks any of the twelve IDs fails here
        // rather than when a field is first used.
        return bind(root);
    }
}
