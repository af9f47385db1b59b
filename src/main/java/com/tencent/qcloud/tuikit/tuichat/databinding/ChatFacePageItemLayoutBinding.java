/*
 * Binds the face-panel page layout to typed fields so callers can reach each child without
 * repeated lookups. The layout is a RelativeLayout holding recent-use and group face lists, a
 * group title, a scroll view, and delete and send controls. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already-inflated root
 * to bind directly. bind resolves eight child ids in a fixed order and builds the instance only
 * when all are found; otherwise it throws naming the first absent id. Fields are final and set
 * once in the private constructor, so an instance stays tied to the one view tree it was built
 * from.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatFacePageItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView controlButtonArea;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final RecyclerView faceGroupList;

    @NonNull
    public final TextView faceGroupName;

    @NonNull
    public final RecyclerView faceRecentUseList;

    @NonNull
    public final NestedScrollView faceScrollView;

    @NonNull
    public final TextView recentUseText;

    @NonNull
    public final TextView sendButton;

    /**
     * Private so instances come only from bind, which has already checked every child for null
     * before calling here.
     */
    private ChatFacePageItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView controlButtonArea,
            @NonNull ImageView deleteButton,
            @NonNull RecyclerView faceGroupList,
            @NonNull TextView faceGroupName,
            @NonNull RecyclerView faceRecentUseList,
            @NonNull NestedScrollView faceScrollView,
            @NonNull TextView recentUseText,
            @NonNull TextView sendButton) {
        this.rootView = rootView;
        this.controlButtonArea = controlButtonArea;
        this.deleteButton = deleteButton;
        this.faceGroupList = faceGroupList;
        this.faceGroupName = faceGroupName;
        this.faceRecentUseList = faceRecentUseList;
        this.faceScrollView = faceScrollView;
        this.recentUseText = recentUseText;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns exactly the view bind received, not a container around it, so callers attach or
        // hand off this view.
        return rootView;
    }

    @NonNull
    public static ChatFacePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's XML layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFacePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than
        // parent, which bind needs; passing parent only lets the root's layout params be built for
        // that container.
        View root = inflater.inflate(R.layout.chat_face_page_item_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFacePageItemLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it still holds the id that was
            // not found; for example, with control_button_area present and delete_button absent,
            // id is R.id.delete_button when the second check breaks.
            id = R.id.control_button_area;
            CardView controlButtonArea = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonArea == null) {
                break missingId;
            }

            id = R.id.delete_button;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.face_group_list;
            RecyclerView faceGroupList = ViewBindings.findChildViewById(rootView, id);
            if (faceGroupList == null) {
                break missingId;
            }

            id = R.id.face_group_name;
            TextView faceGroupName = ViewBindings.findChildViewById(rootView, id);
            if (faceGroupName == null) {
                break missingId;
            }

            id = R.id.face_recent_use_list;
            RecyclerView faceRecentUseList = ViewBindings.findChildViewById(rootView, id);
            if (faceRecentUseList == null) {
                break missingId;
            }

            id = R.id.face_scroll_view;
            NestedScrollView faceScrollView = ViewBindings.findChildViewById(rootView, id);
            if (faceScrollView == null) {
                break missingId;
            }

            id = R.id.recent_use_text;
            TextView recentUseText = ViewBindings.findChildViewById(rootView, id);
            if (recentUseText == null) {
                break missingId;
            }

            id = R.id.send_button;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout; a root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new ChatFacePageItemLayoutBinding((RelativeLayout) rootView, controlButtonArea,
                    deleteButton, faceGroupList, faceGroupName, faceRecentUseList, faceScrollView,
                    recentUseText, sendButton);
        }
        // Reached only through a break, so id is always set; getResourceName turns the int into
        // its full package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
