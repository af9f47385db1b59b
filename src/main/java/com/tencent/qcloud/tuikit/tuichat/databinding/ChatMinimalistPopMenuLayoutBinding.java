/*
 * Holds typed references to the views of the chat_minimalist_pop_menu_layout resource, whose top
 * view is a FrameLayout. Callers either inflate the layout through one of the two inflate methods
 * or hand an already inflated view to bind, and both routes end in bind. bind looks up seven
 * required children by id in a fixed order. It either returns an instance holding all of them or
 * throws, naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistPopMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout actionArea;

    @NonNull
    public final RecyclerView chatPopMenuActionView;

    @NonNull
    public final RelativeLayout dialogContentLayout;

    @NonNull
    public final FrameLayout messageFrame;

    @NonNull
    public final LinearLayout moreBtn;

    @NonNull
    public final FrameLayout reactionArea;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Only bind calls this, and only after every child lookup succeeded, so no argument is null.
     */
    private ChatMinimalistPopMenuLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionArea,
            @NonNull RecyclerView chatPopMenuActionView, @NonNull RelativeLayout dialogContentLayout,
            @NonNull FrameLayout messageFrame, @NonNull LinearLayout moreBtn, @NonNull FrameLayout reactionArea,
            @NonNull ScrollView scrollContainer) {
        this.rootView = rootView;
        this.actionArea = actionArea;
        this.chatPopMenuActionView = chatPopMenuActionView;
        this.dialogContentLayout = dialogContentLayout;
        this.messageFrame = messageFrame;
        this.moreBtn = moreBtn;
        this.reactionArea = reactionArea;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // parent. With true, inflate would return parent instead of the layout's own top view, and
        // bind would search the wrong tree.
        View root = inflater.inflate(R.layout.chat_minimalist_pop_menu_layout, parent, false);
        // Attaching is done by hand after inflation, so root stays the layout's top view in both
        // cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistPopMenuLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so after a break it holds the one whose view was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the exception below; reaching the
        // end of the block means all seven views were found.
        missingId: {
            id = R.id.action_area;
            // findChildViewById searches below rootView and never matches rootView itself.
            LinearLayout actionArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionArea == null) {
                break missingId;
            }

            id = R.id.chat_pop_menu_action_view;
            RecyclerView chatPopMenuActionView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatPopMenuActionView == null) {
                break missingId;
            }

            id = R.id.dialog_content_layout;
            RelativeLayout dialogContentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogContentLayout == null) {
                break missingId;
            }

            id = R.id.message_frame;
            FrameLayout messageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageFrame == null) {
                break missingId;
            }

            id = R.id.more_btn;
            LinearLayout moreBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.reaction_area;
            FrameLayout reactionArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (reactionArea == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            // The cast needs the top view to be a FrameLayout; any other type throws
            // ClassCastException.
            return new ChatMinimalistPopMenuLayoutBinding((FrameLayout) rootView, actionArea, chatPopMenuActionView,
                    dialogContentLayout, messageFrame, moreBtn, reactionArea, scrollContainer);
        }
        // Example: if action_area is found but chat_pop_menu_action_view is not, id still holds
        // R.id.chat_pop_menu_action_view, and the message ends with that view's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
