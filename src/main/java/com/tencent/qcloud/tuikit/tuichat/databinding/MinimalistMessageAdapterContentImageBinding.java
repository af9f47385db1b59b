/*
 * Holds typed references to the views of the minimalist image and video message content layout,
 * rooted at a FrameLayout: a rounded image inside a rounded container, a play button, and a
 * progress area with a ring bar, progress text and download icon. inflate loads the layout and
 * hands its root to bind. bind resolves all eight child IDs in a fixed order and either returns
 * the holder or throws naming the first ID that is absent. Callers then use the public fields
 * instead of repeated lookups.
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

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.component.RoundFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

public final class MinimalistMessageAdapterContentImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundCornerImageView contentImageIv;

    @NonNull
    public final ImageView fileDownloadIcon;

    @NonNull
    public final ChatRingProgressBar fileProgressBar;

    @NonNull
    public final TextView fileProgressText;

    @NonNull
    public final TimeInLineTextLayout imageMsgTimeInLineText;

    @NonNull
    public final RoundFrameLayout imageRoundContainer;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ImageView videoPlayBtn;

    /**
     * Private, so every instance comes from bind and carries eight non-null child views.
     */
    private MinimalistMessageAdapterContentImageBinding(@NonNull FrameLayout rootView, @NonNull RoundCornerImageView contentImageIv, @NonNull ImageView fileDownloadIcon, @NonNull ChatRingProgressBar fileProgressBar, @NonNull TextView fileProgressText, @NonNull TimeInLineTextLayout imageMsgTimeInLineText, @NonNull RoundFrameLayout imageRoundContainer, @NonNull FrameLayout progressContainer, @NonNull ImageView videoPlayBtn) {
        this.rootView = rootView;
        this.contentImageIv = contentImageIv;
        this.fileDownloadIcon = fileDownloadIcon;
        this.fileProgressBar = fileProgressBar;
        this.fileProgressText = fileProgressText;
        this.imageMsgTimeInLineText = imageMsgTimeInLineText;
        this.imageRoundContainer = imageRoundContainer;
        this.progressContainer = progressContainer;
        this.videoPlayBtn = videoPlayBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MinimalistMessageAdapterContentImageBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so the ID of whichever lookup failed survives to
        // the throw; for example, if only video_play_btn, the last of the eight, is missing, the
        // seven earlier lookups succeed and the message names video_play_btn.
        int id;
        id = R.id.content_image_iv;
        RoundCornerImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
        if (contentImageIv != null) {
            id = R.id.file_download_icon;
            ImageView fileDownloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileDownloadIcon != null) {
                id = R.id.file_progress_bar;
                ChatRingProgressBar fileProgressBar = ViewBindings.findChildViewById(rootView, id);
                if (fileProgressBar != null) {
                    id = R.id.file_progress_text;
                    TextView fileProgressText = ViewBindings.findChildViewById(rootView, id);
                    if (fileProgressText != null) {
                        id = R.id.image_msg_time_in_line_text;
                        TimeInLineTextLayout imageMsgTimeInLineText = ViewBindings.findChildViewById(rootView, id);
                        if (imageMsgTimeInLineText != null) {
                            id = R.id.image_round_container;
                            RoundFrameLayout imageRoundContainer = ViewBindings.findChildViewById(rootView, id);
                            if (imageRoundContainer != null) {
                                id = R.id.progress_container;
                                FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
                                if (progressContainer != null) {
                                    id = R.id.video_play_btn;
                                    ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
                                    if (videoPlayBtn != null) {
                                        // The cast happens only once all eight children exist; a
                                        // root of another type fails with ClassCastException
                                        // instead of the missing-view message.
                                        return new MinimalistMessageAdapterContentImageBinding((FrameLayout) rootView, contentImageIv, fileDownloadIcon, fileProgressBar, fileProgressText, imageMsgTimeInLineText, imageRoundContainer, progressContainer, videoPlayBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full resource name using rootView's resources,
        // so the exception text names the ID as declared in the resources rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistMessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_* attributes on the XML root are ignored until the caller
        // adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistMessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters from it; attaching is
        // done separately so the returned view is always the inflated root.
        View root = inflater.inflate(R.layout.minimalist_message_adapter_content_image, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root in both cases, so a layout edit that removes one of the eight
        // IDs fails here at inflate time rather than at first use of the field.
        return bind(root);
    }
}
