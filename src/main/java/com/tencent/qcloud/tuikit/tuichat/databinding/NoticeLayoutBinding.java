/*
 * Inflates the notice_layout resource and wraps its RelativeLayout root with direct references to
 * two TextView children, so callers reach them without their own findViewById calls. Both inflate
 * overloads funnel into bind, which checks each required child in turn. It then either builds the
 * binding or throws, naming the first view it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class NoticeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView noticeContent;

    @NonNull
    public final TextView noticeContentExtra;

    @NonNull
    public final RelativeLayout noticeLayout;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the child
     * views is null.
     */
    private NoticeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeContent,
                                @NonNull TextView noticeContentExtra, @NonNull RelativeLayout noticeLayout) {
        this.rootView = rootView;
        this.noticeContent = noticeContent;
        this.noticeContentExtra = noticeContentExtra;
        this.noticeLayout = noticeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates against parent with attachToParent false, so the parent's layout params are
        // applied without adding the view. Adding happens on the next lines, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.notice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.notice_content;
            TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
            if (noticeContent == null) {
                break missingId;
            }

            id = R.id.notice_content_extra;
            TextView noticeContentExtra = ViewBindings.findChildViewById(rootView, id);
            if (noticeContentExtra == null) {
                break missingId;
            }

            // The root itself serves as noticeLayout rather than being looked up, so noticeLayout
            // and getRoot() return the same object. A root that is not a RelativeLayout fails here
            // with ClassCastException.
            RelativeLayout noticeLayout = (RelativeLayout) rootView;

            return new NoticeLayoutBinding((RelativeLayout) rootView, noticeContent, noticeContentExtra,
                noticeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
