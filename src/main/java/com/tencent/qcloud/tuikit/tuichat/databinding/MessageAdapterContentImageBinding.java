/*
 * Collects typed references to the eight child views of an inflated image message layout whose
 * root is a RelativeLayout. They are the image itself, a RoundFrameLayout container, a download
 * icon, a ChatRingProgressBar with its text and container, and a video duration text with a play
 * button. The inflate overloads inflate the layout and pass its root to bind, which also works on
 * a root inflated elsewhere. bind resolves the children one by one in a fixed order and builds the
 * holder only when all eight are found; otherwise a NullPointerException names the first absent
 * id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.RoundFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

// 图片类型
public final class MessageAdapterContentImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView contentImageIv;

    @NonNull
    public final ImageView fileDownloadIcon; //  图片类型【图标】

    @NonNull
    public final ChatRingProgressBar fileProgressBar;   //  进度条控件

    @NonNull
    public final TextView fileProgressText; //  文本控件

    @NonNull
    public final RoundFrameLayout imageRoundContainer;
    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final TextView videoDurationTv;

    @NonNull
    public final ImageView videoPlayBtn;



    /**
     * Only bind calls this, after confirming every argument is non-null, so each public field is
     * set once and never null.
     */
    private MessageAdapterContentImageBinding(@NonNull RelativeLayout rootView,

                                              @NonNull ImageView contentImageIv,
                                              @NonNull ImageView fileDownloadIcon,
                                              @NonNull ChatRingProgressBar fileProgressBar,
                                              @NonNull TextView fileProgressText,
                                              @NonNull RoundFrameLayout imageRoundContainer,
                                              @NonNull FrameLayout progressContainer,
                                              @NonNull TextView videoDurationTv,
                                              @NonNull ImageView videoPlayBtn) {
        this.rootView = rootView;
        this.contentImageIv = contentImageIv;
        this.fileDownloadIcon = fileDownloadIcon;
        this.fileProgressBar = fileProgressBar;
        this.fileProgressText = fileProgressText;

        this.imageRoundContainer = imageRoundContainer;
        this.progressContainer = progressContainer;
        this.videoDurationTv = videoDurationTv;
        this.videoPlayBtn = videoPlayBtn;



    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no parent-derived layout params and must
        // be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; passing parent only lets it derive
        // layout params, and the add below happens after inflation.
        View root = inflater.inflate(R.layout.message_adapter_content_image, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and throws if parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageAdapterContentImageBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Order matters for the error: if the image and the progress bar are both absent, id
            // still holds content_image_iv when the block is left, so that name is reported.
            id = R.id.content_image_iv;
            ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
            if (contentImageIv == null) {
                break missingId;
            }

            id = R.id.file_download_icon;
            ImageView fileDownloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileDownloadIcon == null) {
                break missingId;
            }

            id = R.id.file_progress_bar;
            ChatRingProgressBar fileProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fileProgressBar == null) {
                break missingId;
            }

            id = R.id.file_progress_text;
            TextView fileProgressText = ViewBindings.findChildViewById(rootView, id);
            if (fileProgressText == null) {
                break missingId;
            }

            id = R.id.image_round_container;
            RoundFrameLayout imageRoundContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageRoundContainer == null) {
                break missingId;
            }

            id = R.id.progress_container;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.video_duration_tv;
            TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
            if (videoDurationTv == null) {
                break missingId;
            }

            id = R.id.video_play_btn;
            ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayBtn == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all lookups, so a root of another type with
            // every child present fails with ClassCastException.
            return new MessageAdapterContentImageBinding((RelativeLayout) rootView, contentImageIv,
                    fileDownloadIcon, fileProgressBar, fileProgressText,  imageRoundContainer,
                    progressContainer, videoDurationTv, videoPlayBtn);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
