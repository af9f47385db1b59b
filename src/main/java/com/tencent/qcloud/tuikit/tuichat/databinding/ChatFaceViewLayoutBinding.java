/*
 * Binds the face panel's outer layout, a LinearLayout with a tab strip, a divider line and a
 * ViewPager2 of emoji group pages, to typed fields. Inflation and binding follow one path: inflate
 * creates the view tree, optionally attaches it, then calls bind. bind looks up three child ids in
 * order and throws naming the first one absent. Nothing here links emojiGroupTabs to
 * emojiGroupPages; any pairing of tabs with pages happens outside this class.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatFaceViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class carrying divide_line satisfies the lookup.
     */
    @NonNull
    public final View divideLine;

    @NonNull
    public final ViewPager2 emojiGroupPages;

    @NonNull
    public final TabLayout emojiGroupTabs;

    private ChatFaceViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
            @NonNull ViewPager2 emojiGroupPages,
            @NonNull TabLayout emojiGroupTabs) {
        this.rootView = rootView;
        this.divideLine = divideLine;
        this.emojiGroupPages = emojiGroupPages;
        this.emojiGroupTabs = emojiGroupTabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by addView instead of through the inflater keeps the returned view the layout
        // root in both cases, which is what bind casts.
        View root = inflater.inflate(R.layout.chat_face_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFaceViewLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // The lookup order divide_line, emoji_group_pages, emoji_group_tabs decides which id
            // is reported; if both pages and tabs are absent, the message names emoji_group_pages.
            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.emoji_group_pages;
            ViewPager2 emojiGroupPages = ViewBindings.findChildViewById(rootView, id);
            if (emojiGroupPages == null) {
                break missingId;
            }

            id = R.id.emoji_group_tabs;
            TabLayout emojiGroupTabs = ViewBindings.findChildViewById(rootView, id);
            if (emojiGroupTabs == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, otherwise the cast throws
            // ClassCastException.
            return new ChatFaceViewLayoutBinding((LinearLayout) rootView, divideLine,
                    emojiGroupPages, emojiGroupTabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
