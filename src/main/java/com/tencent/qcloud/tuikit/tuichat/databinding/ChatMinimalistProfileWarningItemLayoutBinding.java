/*
 * Wraps the chat_minimalist_profile_warning_item_layout resource, a FrameLayout holding one
 * MinimalistLineControllerView. Both inflate methods end in bind, which looks up that child by id
 * and either returns a binding or throws with the id's resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistProfileWarningItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MinimalistLineControllerView itemButton;

    private ChatMinimalistProfileWarningItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull MinimalistLineControllerView itemButton) {
        this.rootView = rootView;
        this.itemButton = itemButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistProfileWarningItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistProfileWarningItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's own top view; the optional
        // add to parent happens afterwards by hand.
        View root = inflater.inflate(R.layout.chat_minimalist_profile_warning_item_layout, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistProfileWarningItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always means item_button was not found below
        // rootView.
        missingId: {
            id = R.id.item_button;
            MinimalistLineControllerView itemButton =
                    (MinimalistLineControllerView) ViewBindings.findChildViewById(rootView, id);
            if (itemButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed view is not a FrameLayout.
            return new ChatMinimalistProfileWarningItemLayoutBinding((FrameLayout) rootView, itemButton);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
