/*
 * Wraps the warning item layout, whose FrameLayout root holds a single TextView found under
 * item_button. inflate inflates R.layout.contact_friend_profile_warning_item_layout and passes it
 * to bind, which looks up that one view and throws, naming the id, when it is absent.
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

public final class ContactFriendProfileWarningItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView itemButton;

    private ContactFriendProfileWarningItemLayoutBinding(@NonNull FrameLayout rootView,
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
    public static ContactFriendProfileWarningItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFriendProfileWarningItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(
                        R.layout.contact_friend_profile_warning_item_layout, parent,
                        false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFriendProfileWarningItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a failure here always reports item_button.
        missingId:
        {
            id = R.id.item_button;
            TextView itemButton = ViewBindings.findChildViewById(rootView, id);
            if (itemButton == null) {
                break missingId;
            }

            // The root passed to bind must itself be a FrameLayout, or the cast raises
            // ClassCastException.
            return new ContactFriendProfileWarningItemLayoutBinding((FrameLayout) rootView,
                    itemButton);
        }
        // The resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
