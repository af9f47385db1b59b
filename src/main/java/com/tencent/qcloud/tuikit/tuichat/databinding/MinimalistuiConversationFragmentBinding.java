/*
 * Binds the conversation fragment's layout, a LinearLayout root holding one ConversationLayout
 * child, to a holder object. inflate builds the view tree from the layout resource and delegates
 * to bind. bind looks up the single child and either returns the binding or throws when the child
 * is absent.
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

import com.tencent.qcloud.tuiconversation.minimalistui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistuiConversationFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConversationLayout conversationLayout;

    private MinimalistuiConversationFragmentBinding(@NonNull LinearLayout linearLayout,
        @NonNull ConversationLayout conversationLayout2) {
        this.rootView = linearLayout;
        this.conversationLayout = conversationLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MinimalistuiConversationFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MinimalistuiConversationFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.minimalistui_conversation_fragment, viewGroup, false);
        // With attachToParent true, the inflated root is appended as the last child of viewGroup,
        // which then must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MinimalistuiConversationFragmentBinding bind(@NonNull View view) {
        // Only the child with id conversation_layout is required; if it exists but is not a
        // ConversationLayout, the cast throws ClassCastException instead of the missing-view
        // exception.
        ConversationLayout conversationLayout2 = (ConversationLayout) ViewBindings.findChildViewById(view, R.id.conversation_layout);
        if (conversationLayout2 != null) {
            // The root is cast rather than checked, so a root that is not a LinearLayout fails
            // here even though the child lookup succeeded.
            return new MinimalistuiConversationFragmentBinding((LinearLayout) view, conversationLayout2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.conversation_layout)));
    }
}
