/*
 * Binds the chat_pop_menu_layout resource, a LinearLayout top view with a RecyclerView and a
 * FrameLayout below it. Callers inflate through inflate or pass an existing view to bind. bind
 * resolves chat_pop_menu_content_view, then takes the top view itself as menuContentLayout, then
 * resolves react_frame. A binding is returned only when both looked-up children exist.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView chatPopMenuContentView;

    /**
     * Same object as the view returned by getRoot.
     */
    @NonNull
    public final LinearLayout menuContentLayout;

    @NonNull
    public final FrameLayout reactFrame;

    private ChatPopMenuLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView chatPopMenuContentView,
            @NonNull LinearLayout menuContentLayout,
            @NonNull FrameLayout reactFrame) {
        this.rootView = rootView;
        this.chatPopMenuContentView = chatPopMenuContentView;
        this.menuContentLayout = menuContentLayout;
        this.reactFrame = reactFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps root as the layout's top view, which bind needs; attaching to
        // parent happens afterwards, if asked.
        View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPopMenuLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chat_pop_menu_content_view;
            RecyclerView chatPopMenuContentView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatPopMenuContentView == null) {
                break missingId;
            }

            // Filled from the top view itself rather than by an id lookup, so this field can never
            // cause a break, and id is left unchanged here.
            LinearLayout menuContentLayout = (LinearLayout) rootView;

            id = R.id.react_frame;
            FrameLayout reactFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (reactFrame == null) {
                break missingId;
            }

            return new ChatPopMenuLayoutBinding((LinearLayout) rootView, chatPopMenuContentView,
                    menuContentLayout, reactFrame);
        }
        // Because id was last set before the failed lookup, the message names
        // chat_pop_menu_content_view or react_frame, whichever was absent first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
