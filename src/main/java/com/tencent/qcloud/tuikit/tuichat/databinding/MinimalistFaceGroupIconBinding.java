/*
 * Binds the minimalist_face_group_icon resource, which has a FrameLayout root holding an ImageView
 * and a plain View, and exposes the children through final fields. inflate builds the tree and
 * passes it to bind, which finds both children by id, face_group_tab_icon first. If a child is
 * missing, bind throws a NullPointerException naming the first one it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistFaceGroupIconBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final ImageView faceGroupTabIcon;
    @NonNull public final View selectBorder;

    private MinimalistFaceGroupIconBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView faceGroupTabIcon, @NonNull View selectBorder) {
        this.rootView = rootView;
        this.faceGroupTabIcon = faceGroupTabIcon;
        this.selectBorder = selectBorder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimalistFaceGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistFaceGroupIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets matching layout params. addView below does the
        // attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.minimalist_face_group_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, as the final cast requires; its children are searched by id,
     * and the root itself is not checked against these ids.
     */
    @NonNull
    public static MinimalistFaceGroupIconBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.face_group_tab_icon;
            ImageView faceGroupTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (faceGroupTabIcon == null) {
                break missingId;
            }

            id = R.id.select_border;
            // selectBorder is typed as plain View, so any view class with this id satisfies the
            // lookup.
            View selectBorder = ViewBindings.findChildViewById(rootView, id);
            if (selectBorder == null) {
                break missingId;
            }

            return new MinimalistFaceGroupIconBinding((FrameLayout) rootView, faceGroupTabIcon,
                    selectBorder);
        }
        // id holds the last id tried, which is the one that was absent. For example, if
        // face_group_tab_icon is found but select_border is not, the message names select_border.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
