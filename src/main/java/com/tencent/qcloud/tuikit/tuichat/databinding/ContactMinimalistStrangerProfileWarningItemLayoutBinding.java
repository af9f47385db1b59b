/*
 * Wraps the minimalist stranger profile warning item: a FrameLayout root with a TextView under
 * item_button. inflate inflates R.layout.contact_minimalist_stranger_profile_warning_item_layout,
 * attaches it to the parent only when asked, then calls bind. bind fails with a
 * NullPointerException naming item_button when that view is not present.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Its item_button is a plain TextView, unlike the MinimalistLineControllerView that the profile
 * warning item binding finds under the same id.
 */
public final class ContactMinimalistStrangerProfileWarningItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView itemButton;

    private ContactMinimalistStrangerProfileWarningItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView itemButton) {
        this.rootView = rootView;
        this.itemButton = itemButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactMinimalistStrangerProfileWarningItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactMinimalistStrangerProfileWarningItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(
                        R.layout.contact_minimalist_stranger_profile_warning_item_layout,
                        parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactMinimalistStrangerProfileWarningItemLayoutBinding bind(
            @NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only lookup, so item_button is the only id the throw can report.
            id = R.id.item_button;
            TextView itemButton = ViewBindings.findChildViewById(rootView, id);
            if (itemButton == null) {
                break missingId;
            }

            // The root passed in must be a FrameLayout, or the cast raises ClassCastException.
            return new ContactMinimalistStrangerProfileWarningItemLayoutBinding((FrameLayout) rootView,
                    itemButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
