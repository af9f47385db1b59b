/*
 * Wraps a minimalist friend profile item whose FrameLayout root contains a LinearLayout, an
 * ImageView and a TextView, and exposes the three as fields. inflate hands the inflated
 * R.layout.contact_minimalist_friend_profile_item_layout view to bind. bind resolves
 * friend_profile_item, item_image and item_text in that sequence and builds the binding only if
 * all three are found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ContactMinimalistFriendProfileItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout friendProfileItem;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemText;

    /**
     * Private, so bind is the only source of instances, and none of the three fields is null once
     * an instance exists.
     */
    private ContactMinimalistFriendProfileItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout friendProfileItem, @NonNull ImageView itemImage,
            @NonNull TextView itemText) {
        this.rootView = rootView;
        this.friendProfileItem = friendProfileItem;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactMinimalistFriendProfileItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactMinimalistFriendProfileItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams for the root; attaching happens below, so it is
        // skipped when attachToParent is false.
        View root =
                inflater.inflate(
                        R.layout.contact_minimalist_friend_profile_item_layout,
                        parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactMinimalistFriendProfileItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If item_image is missing, id still equals R.id.item_image when the break exits, so the
        // thrown message names item_image even when item_text is missing too.
        missingId:
        {
            id = R.id.friend_profile_item;
            LinearLayout friendProfileItem = ViewBindings.findChildViewById(rootView, id);
            if (friendProfileItem == null) {
                break missingId;
            }

            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            // The cast requires the root itself to be a FrameLayout.
            return new ContactMinimalistFriendProfileItemLayoutBinding((FrameLayout) rootView,
                    friendProfileItem, itemImage, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
