/*
 * Holds the icon and title views of the chat_pop_menu_item_layout resource, whose top view is a
 * LinearLayout. Both inflate methods funnel into bind, which looks up menu_icon, then menu_title,
 * and fails on the first one absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatPopMenuItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuTitle;

    private ChatPopMenuItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIcon,
            @NonNull TextView menuTitle) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuTitle = menuTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPopMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPopMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps root as the layout's own top view; if attachToParent is true,
        // the view is added to parent afterwards.
        View root = inflater.inflate(R.layout.chat_pop_menu_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPopMenuItemLayoutBinding bind(@NonNull View rootView) {
        // id holds whichever id was looked up last, so the exception below reports the exact
        // missing view.
        int id;
        missingId: {
            // Lookup order matters for errors: if both views are missing, only menu_icon is named.
            id = R.id.menu_icon;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menu_title;
            TextView menuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTitle == null) {
                break missingId;
            }

            // The cast requires the passed view to be a LinearLayout; another type throws
            // ClassCastException.
            return new ChatPopMenuItemLayoutBinding((LinearLayout) rootView, menuIcon, menuTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
