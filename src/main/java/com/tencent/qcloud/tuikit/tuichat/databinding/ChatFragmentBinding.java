/*
 * Binds the chat screen layout, a LinearLayout wrapping one ChatView, to a typed field. inflate
 * creates the tree, attaches it only on request, and calls bind. bind returns the binding or
 * throws NullPointerException naming chat_layout.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public final class ChatFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the ChatView itself is bound; its own children are not reachable through this class.
     */
    @NonNull
    public final ChatView chatLayout;

    private ChatFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ChatView chatLayout) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: the inflater never attaches, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.chat_layout;
            // The lookup's generic return is assigned to ChatView, so a view with this id of
            // another class throws ClassCastException rather than reaching the missing-view error.
            ChatView chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout.
            return new ChatFragmentBinding((LinearLayout) rootView, chatLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
