/*
 * Binds the minimalist_forward_fragment resource, which has a LinearLayout root and five children:
 * two TextViews, a ForwardSelectLayout, a CardView and a LinearLayout. inflate builds the tree and
 * passes it to bind. bind looks up the children by id in a fixed order and constructs the binding
 * only when all five are found. When one is absent, bind stops at it and throws a
 * NullPointerException naming its id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuiconversation.minimalistui.widget.ForwardSelectLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistForwardFragmentBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * All five public fields come from checked lookups in bind and are never null once the binding
     * is built.
     */
    @NonNull public final TextView btnMsgOk;
    @NonNull public final TextView conversationNameTv;
    @NonNull public final ForwardSelectLayout forwardConversationLayout;
    @NonNull public final CardView forwardListLayout;
    @NonNull public final LinearLayout forwardSelectListLayout;

    /**
     * Private and called only by bind, after all lookups have succeeded; it only stores the
     * references.
     */
    private MinimalistForwardFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnMsgOk, @NonNull TextView conversationNameTv,
            @NonNull ForwardSelectLayout forwardConversationLayout,
            @NonNull CardView forwardListLayout, @NonNull LinearLayout forwardSelectListLayout) {
        this.rootView = rootView;
        this.btnMsgOk = btnMsgOk;
        this.conversationNameTv = conversationNameTv;
        this.forwardConversationLayout = forwardConversationLayout;
        this.forwardListLayout = forwardListLayout;
        this.forwardSelectListLayout = forwardSelectListLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimalistForwardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only shapes the layout params. Attaching
        // is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.minimalist_forward_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistForwardFragmentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // id is set before each lookup so that, after a break, it names the child that failed. For
        // example, if btn_msg_ok exists but conversation_name_tv does not, id holds
        // conversation_name_tv when control reaches the throw.
        missingId: {
            id = R.id.btn_msg_ok;
            TextView btnMsgOk = ViewBindings.findChildViewById(rootView, id);
            if (btnMsgOk == null) {
                break missingId;
            }

            id = R.id.conversation_name_tv;
            TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
            if (conversationNameTv == null) {
                break missingId;
            }

            id = R.id.forward_conversation_layout;
            ForwardSelectLayout forwardConversationLayout = ViewBindings.findChildViewById(rootView, id);
            if (forwardConversationLayout == null) {
                break missingId;
            }

            id = R.id.forward_list_layout;
            // The declared CardView type must match the layout's view class, or this assignment
            // throws ClassCastException instead of breaking out.
            CardView forwardListLayout = ViewBindings.findChildViewById(rootView, id);
            if (forwardListLayout == null) {
                break missingId;
            }

            id = R.id.forward_select_list_layout;
            // Because the search skips the root, forwardSelectListLayout is always a descendant
            // and a different object from the root, even though both are LinearLayouts.
            LinearLayout forwardSelectListLayout = ViewBindings.findChildViewById(rootView, id);
            if (forwardSelectListLayout == null) {
                break missingId;
            }

            // Arguments follow constructor order. btnMsgOk and conversationNameTv share the type
            // TextView, so swapping them would still compile and would bind the wrong views.
            return new MinimalistForwardFragmentBinding((LinearLayout) rootView, btnMsgOk,
                    conversationNameTv, forwardConversationLayout, forwardListLayout,
                    forwardSelectListLayout);
        }
        // getResourceName turns the numeric id into its full resource name for the error message;
        // the NullPointerException then keeps bind from ever returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
