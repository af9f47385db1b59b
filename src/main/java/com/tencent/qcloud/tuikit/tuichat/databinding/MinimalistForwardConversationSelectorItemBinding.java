/*
 * Binds the minimalist_forward_conversation_selector_item resource, which has a LinearLayout root
 * containing one ConversationIconView. inflate turns the resource into a tree and bind wraps it.
 * bind throws a NullPointerException with the id name if conversation_user_icon_view is not among
 * the root's descendants.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuiconversation.minimalistui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistForwardConversationSelectorItemBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * Set only from a checked lookup, so it is non-null after construction.
     */
    @NonNull public final ConversationIconView conversationUserIconView;

    private MinimalistForwardConversationSelectorItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConversationIconView conversationUserIconView) {
        this.rootView = rootView;
        this.conversationUserIconView = conversationUserIconView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root gets no container layout params and stays detached until the
     * caller adds getRoot() to a view group.
     */
    @NonNull
    public static MinimalistForwardConversationSelectorItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistForwardConversationSelectorItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached only through addView, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.minimalist_forward_conversation_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistForwardConversationSelectorItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.conversation_user_icon_view;
            // The search covers descendants only, so a root that itself carries this id would not
            // count and bind would throw.
            ConversationIconView conversationUserIconView = ViewBindings.findChildViewById(rootView, id);
            if (conversationUserIconView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new MinimalistForwardConversationSelectorItemBinding((LinearLayout) rootView,
                    conversationUserIconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
