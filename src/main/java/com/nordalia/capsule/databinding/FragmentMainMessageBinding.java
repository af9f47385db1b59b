/*
 * Binds the fragment_main_message layout: a CoordinatorLayout root holding a tab strip and a
 * ViewPager2. inflate builds the tree and passes it to bind, which resolves the tab layout and
 * then the pager by id. If either is missing, bind throws a NullPointerException naming the first
 * one not found.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordalia.capsule.R;

public final class FragmentMainMessageBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentMainMessageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater leaves the view unattached so the layout root returns for bind; addView
        // attaches it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break reports the failing view. For example, a
        // missing main_message_tab stops the search before the pager is looked up.
        missingId: {
            id = R.id.main_message_tab;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.main_message_view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout; any other root type throws
            // ClassCastException.
            return new FragmentMainMessageBinding((CoordinatorLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
