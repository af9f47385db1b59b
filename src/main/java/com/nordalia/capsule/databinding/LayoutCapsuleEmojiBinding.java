/*
 * Wraps layout_capsule_emoji: a LinearLayout root holding a TabLayout and a ViewPager2. inflate
 * builds the tree, attaches it only if asked, then calls bind. bind takes the root, which also
 * serves as the container field, and finds the two paging views by id. A missing id ends bind with
 * a NullPointerException naming it.
 */
package com.nordalia.capsule.databinding;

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
import com.nordalia.capsule.R;

public final class LayoutCapsuleEmojiBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The same object as rootView. bind takes it from the root instead of looking it up.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public LayoutCapsuleEmojiBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCapsuleEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCapsuleEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attach false here makes the inflater return the layout root for bind. parent is
        // used only for layout params, and when the flag is true it must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_capsule_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCapsuleEmojiBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // A cast, not a lookup, so it can never break out. It throws ClassCastException if the
            // root is not a LinearLayout, before any id is looked up. Every break still follows an
            // assignment to id, so id is definitely assigned after the block.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as container.
            return new LayoutCapsuleEmojiBinding((LinearLayout) rootView, container, tabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
