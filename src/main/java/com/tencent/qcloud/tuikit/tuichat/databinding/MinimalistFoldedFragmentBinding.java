/*
 * Binds the minimalist_folded_fragment resource, which has a LinearLayout root whose one required
 * child is a FoldedConversationLayout. inflate passes the inflated tree to bind. bind returns a
 * binding only when the child with id folded_conversation_layout is found among the root's
 * descendants; otherwise it throws a NullPointerException naming that id.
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

import com.tencent.qcloud.tuiconversation.minimalistui.widget.FoldedConversationLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistFoldedFragmentBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * Set only from a non-null lookup in bind, so it is never null after construction.
     */
    @NonNull public final FoldedConversationLayout foldedConversationLayout;

    private MinimalistFoldedFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FoldedConversationLayout foldedConversationLayout) {
        this.rootView = rootView;
        this.foldedConversationLayout = foldedConversationLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimalistFoldedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistFoldedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. addView below attaches the root when asked, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.minimalist_folded_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistFoldedFragmentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.folded_conversation_layout;
            // The declared type must match the view class in the layout, or the assignment throws
            // ClassCastException before the null check runs.
            FoldedConversationLayout foldedConversationLayout = ViewBindings.findChildViewById(rootView, id);
            if (foldedConversationLayout == null) {
                break missingId;
            }

            return new MinimalistFoldedFragmentBinding((LinearLayout) rootView,
                    foldedConversationLayout);
        }
        // This binding has only one lookup, so at this point id is always
        // folded_conversation_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
