/*
 * Binds the conversation base fragment layout: a CoordinatorLayout root holding five required
 * children, namely a LinearLayout, a FrameLayout, a RelativeLayout, a material TabLayout and a
 * ViewPager2. inflate inflates R.layout.conversation_base_fragment and passes the root to bind.
 * bind resolves the ids in a fixed sequence and throws with the name of the first one missing. No
 * wiring between the tabs and the pager happens here; the fields only hold references.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationBaseFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout conversationGroupSetting;

    @NonNull
    public final FrameLayout conversationSearchLayout;

    @NonNull
    public final RelativeLayout conversationTabLayout;

    @NonNull
    public final TabLayout conversationTabs;

    @NonNull
    public final ViewPager2 converstionViewpager;

    /**
     * Receives views only from bind, after all five lookups have succeeded.
     */
    private ConversationBaseFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout conversationGroupSetting,
            @NonNull FrameLayout conversationSearchLayout,
            @NonNull RelativeLayout conversationTabLayout, @NonNull TabLayout conversationTabs,
            @NonNull ViewPager2 converstionViewpager) {
        this.rootView = rootView;
        this.conversationGroupSetting = conversationGroupSetting;
        this.conversationSearchLayout = conversationSearchLayout;
        this.conversationTabLayout = conversationTabLayout;
        this.conversationTabs = conversationTabs;
        this.converstionViewpager = converstionViewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its LayoutParams; attachToRoot false leaves attaching to the
        // check below.
        View root =
                inflater.inflate(R.layout.conversation_base_fragment, parent,
                        false);
        // addView is called on parent, so attachToParent true requires a non-null parent, or a
        // NullPointerException is raised.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationBaseFragmentBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so the throw after the labelled block can name it.
        int id;
        // For example, if conversation_group_setting, conversation_search_layout and
        // conversation_tab_layout resolve but conversation_tabs does not, the break leaves id at
        // R.id.conversation_tabs and the ViewPager2 lookup is never attempted.
        missingId:
        {
            id = R.id.conversation_group_setting;
            LinearLayout conversationGroupSetting = ViewBindings.findChildViewById(rootView, id);
            if (conversationGroupSetting == null) {
                break missingId;
            }

            id = R.id.conversation_search_layout;
            FrameLayout conversationSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationSearchLayout == null) {
                break missingId;
            }

            id = R.id.conversation_tab_layout;
            RelativeLayout conversationTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationTabLayout == null) {
                break missingId;
            }

            id = R.id.conversation_tabs;
            TabLayout conversationTabs = ViewBindings.findChildViewById(rootView, id);
            if (conversationTabs == null) {
                break missingId;
            }

            id = R.id.converstion_viewpager;
            ViewPager2 converstionViewpager = ViewBindings.findChildViewById(rootView, id);
            if (converstionViewpager == null) {
                break missingId;
            }

            // The root must itself be a CoordinatorLayout; any other root type raises
            // ClassCastException here, after every child lookup has already succeeded.
            return new ConversationBaseFragmentBinding((CoordinatorLayout) rootView,
                    conversationGroupSetting, conversationSearchLayout, conversationTabLayout,
                    conversationTabs, converstionViewpager);
        }
        // getResourceName gives the package-qualified resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
