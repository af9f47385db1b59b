/*
 * Wraps the chat_minimalist_title_extension_item_layout resource: a FrameLayout whose one required
 * child is an ImageView. inflate builds the tree and hands its top view to bind. bind finds the
 * child by id and returns a binding, or throws naming the id when the child is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistTitleExtensionItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found below the root by id, never the root itself.
     */
    @NonNull
    public final ImageView extensionItem;

    private ChatMinimalistTitleExtensionItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView extensionItem) {
        this.rootView = rootView;
        this.extensionItem = extensionItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistTitleExtensionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistTitleExtensionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is always the layout's top view; with true, inflate would
        // return parent instead.
        View root = inflater.inflate(R.layout.chat_minimalist_title_extension_item_layout, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistTitleExtensionItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one id is tried, so reaching the exception below means extension_item is
            // missing under rootView.
            id = R.id.extension_item;
            ImageView extensionItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (extensionItem == null) {
                break missingId;
            }

            // Requires the passed view to be a FrameLayout; otherwise the cast throws
            // ClassCastException.
            return new ChatMinimalistTitleExtensionItemLayoutBinding((FrameLayout) rootView, extensionItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
