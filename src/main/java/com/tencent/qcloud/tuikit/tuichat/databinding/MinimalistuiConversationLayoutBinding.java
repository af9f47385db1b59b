/*
 * Holds typed references into the conversation layout: a LinearLayout root, a FrameLayout search
 * area and a ConversationListLayout list. Inflation follows the same two steps as the other
 * bindings here. inflate creates the tree without letting the inflater attach it and optionally
 * adds it to a parent. bind then resolves both children in order and builds the instance.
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

import com.tencent.qcloud.tuiconversation.minimalistui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistuiConversationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConversationListLayout conversationList;
    @NonNull
    public final FrameLayout searchLayout;

    private MinimalistuiConversationLayoutBinding(@NonNull LinearLayout linearLayout,
        @NonNull ConversationListLayout conversationListLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.conversationList = conversationListLayout;
        this.searchLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MinimalistuiConversationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MinimalistuiConversationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.minimalistui_conversation_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MinimalistuiConversationLayoutBinding bind(@NonNull View view) {
        // The list is looked up before the search area, so if both are missing the exception names
        // conversation_list, the first id tried.
        int id = R.id.conversation_list;
        ConversationListLayout conversationListLayout = (ConversationListLayout) ViewBindings.findChildViewById(view, id);
        if (conversationListLayout != null) {
            id = R.id.search_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                // Both children were found; the root is cast to LinearLayout, which throws
                // ClassCastException for any other root type.
                return new MinimalistuiConversationLayoutBinding((LinearLayout) view, conversationListLayout, frameLayout);
            }
        }
        // id is whichever lookup failed: conversation_list if the first one did, search_layout if
        // only the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
