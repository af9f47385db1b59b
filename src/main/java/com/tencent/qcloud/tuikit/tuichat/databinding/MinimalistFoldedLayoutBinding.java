/*
 * Binds the minimalist_folded_layout resource, which has a LinearLayout root with a
 * MinimalistTitleBar and a FoldedConversationListLayout. inflate builds the tree and hands it to
 * bind. bind looks up conversation_title and then folded_conversation_list, and constructs the
 * binding only when both exist. If either is absent, bind throws a NullPointerException naming the
 * first missing id in that order.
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

import com.tencent.qcloud.tuiconversation.minimalistui.widget.FoldedConversationListLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistFoldedLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * Both child fields are set only from lookups in bind that were checked for non-null.
     */
    @NonNull public final MinimalistTitleBar conversationTitle;
    @NonNull public final FoldedConversationListLayout foldedConversationList;

    private MinimalistFoldedLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MinimalistTitleBar conversationTitle,
            @NonNull FoldedConversationListLayout foldedConversationList) {
        this.rootView = rootView;
        this.conversationTitle = conversationTitle;
        this.foldedConversationList = foldedConversationList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimalistFoldedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistFoldedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the root's layout params without attaching it. The addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.minimalist_folded_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistFoldedLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // Here the id conversation_title is typed MinimalistTitleBar, while the same id name
            // is bound as a TextView in the conversation list item binding; each binding searches
            // only its own tree, so the two do not clash.
            id = R.id.conversation_title;
            MinimalistTitleBar conversationTitle = ViewBindings.findChildViewById(rootView, id);
            if (conversationTitle == null) {
                break missingId;
            }

            id = R.id.folded_conversation_list;
            FoldedConversationListLayout foldedConversationList = ViewBindings.findChildViewById(rootView, id);
            if (foldedConversationList == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed; otherwise a
            // ClassCastException is thrown after both lookups pass.
            return new MinimalistFoldedLayoutBinding((LinearLayout) rootView, conversationTitle,
                    foldedConversationList);
        }
        // If both children are missing, id still names conversation_title, because the block stops
        // at the first failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
