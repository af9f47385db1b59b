/*
 * Binds layout_capsule_chat_view directly into a parent the caller supplies. inflate adds the
 * layout to parent and then runs bind on parent itself, so the parent becomes the root of this
 * binding. bind finds the RecyclerView and TabLayout by id beneath the given view and throws if
 * either is absent.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nordalia.capsule.R;

public final class LayoutCapsuleChatViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView rvChatView;

    @NonNull
    public final TabLayout tabChat;

    public LayoutCapsuleChatViewBinding(@NonNull View rootView,
            @NonNull RecyclerView rvChatView,
            @NonNull TabLayout tabChat) {
        this.rootView = rootView;
        this.rvChatView = rvChatView;
        this.tabChat = tabChat;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCapsuleChatViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Parent is required because the layout is attached to it. A null parent fails here with
        // the message "parent" rather than deeper in the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the result to parent, which is
        // why no attach flag is offered.
        inflater.inflate(R.layout.layout_capsule_chat_view, parent);
        // Binding parent rather than the inflated result means the lookups search everything under
        // parent, including views that were there before.
        return bind(parent);
    }

    @NonNull
    public static LayoutCapsuleChatViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the missing view.
        missingId: {
            id = R.id.rv_chat_view;
            RecyclerView rvChatView = ViewBindings.findChildViewById(rootView, id);
            if (rvChatView == null) {
                break missingId;
            }

            id = R.id.tab_chat;
            TabLayout tabChat = ViewBindings.findChildViewById(rootView, id);
            if (tabChat == null) {
                break missingId;
            }

            return new LayoutCapsuleChatViewBinding(rootView, rvChatView, tabChat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
