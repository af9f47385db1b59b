/*
 * Binds the face-panel tab item layout, a FrameLayout with one icon ImageView, to a typed field.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up the icon and
 * either returns the binding or throws naming the missing id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatFaceTabItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView tabItemIcon;

    /**
     * Only bind calls this, after confirming the icon exists.
     */
    private ChatFaceTabItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView tabItemIcon) {
        this.rootView = rootView;
        this.tabItemIcon = tabItemIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFaceTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFaceTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching; if attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.chat_face_tab_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFaceTabItemLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.tab_item_icon;
            ImageView tabItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabItemIcon == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new ChatFaceTabItemLayoutBinding((FrameLayout) rootView, tabItemIcon);
        }
        // tab_item_icon is the only id looked up, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
