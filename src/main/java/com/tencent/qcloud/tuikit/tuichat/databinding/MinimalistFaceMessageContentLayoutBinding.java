/*
 * Binds the minimalist_face_message_content_layout resource, which has a LinearLayout root, an
 * ImageView and a TimeInLineTextLayout. bind looks up the two children by id. The root itself
 * fills the faceMessageContentLayout field, so that field and getRoot return the same object. A
 * missing child makes bind throw a NullPointerException naming its id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistFaceMessageContentLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView faceImage;
    /**
     * Same object as rootView; bind sets it from the root instead of from a lookup.
     */
    @NonNull public final LinearLayout faceMessageContentLayout;
    @NonNull public final TimeInLineTextLayout timeInLineText;

    private MinimalistFaceMessageContentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView faceImage, @NonNull LinearLayout faceMessageContentLayout,
            @NonNull TimeInLineTextLayout timeInLineText) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.faceMessageContentLayout = faceMessageContentLayout;
        this.timeInLineText = timeInLineText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimalistFaceMessageContentLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistFaceMessageContentLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root is returned detached, although parent still supplies
        // its layout params. When attachToParent is true, parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.minimalist_face_message_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistFaceMessageContentLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.face_image;
            ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            // The root is used directly with no lookup, so this step can never break out;
            // findChildViewById would not find it anyway, since it searches only descendants. A
            // root that is not a LinearLayout throws ClassCastException here, before
            // time_in_line_text is checked.
            LinearLayout faceMessageContentLayout = (LinearLayout) rootView;

            id = R.id.time_in_line_text;
            TimeInLineTextLayout timeInLineText = ViewBindings.findChildViewById(rootView, id);
            if (timeInLineText == null) {
                break missingId;
            }

            // faceMessageContentLayout is passed twice, once as the private root and once as the
            // public field.
            return new MinimalistFaceMessageContentLayoutBinding(faceMessageContentLayout,
                    faceImage, faceMessageContentLayout, timeInLineText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
