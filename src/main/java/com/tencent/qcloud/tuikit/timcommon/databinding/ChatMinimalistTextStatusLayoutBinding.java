/*
 * Binds the text status layout, a relative layout whose root also serves as the status area and
 * holds a status icon and a time text. Both inflate methods funnel into bind, which finds the icon
 * and then the time by id and throws on the first one absent.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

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

import com.tencent.qcloud.tuikit.timcommon.R;

public final class ChatMinimalistTextStatusLayoutBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    /**
     * The same object as rootView, not a separate child; bind passes the root for both.
     */
    @NonNull public final RelativeLayout statusArea;

    @NonNull public final ImageView statusIcon;

    @NonNull public final TextView time;

    private ChatMinimalistTextStatusLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout statusArea, @NonNull ImageView statusIcon, @NonNull TextView time) {
        this.rootView = rootView;
        this.statusArea = statusArea;
        this.statusIcon = statusIcon;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistTextStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistTextStatusLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without adding the view, so the view
        // is added once, by addView below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_minimalist_text_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistTextStatusLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException instead of the missing-view error.
            RelativeLayout statusArea = (RelativeLayout) rootView;

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // If both children are absent, id still holds status_icon at the break and that name
            // is reported.
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new ChatMinimalistTextStatusLayoutBinding(
                    statusArea, statusArea, statusIcon, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
