/*
 * Binds the fragment_capsule_member layout to typed fields: a search box, a list, two text views
 * and the pull-to-refresh container that is the layout's root. Callers either inflate a new tree
 * or pass an existing one to bind, and both paths end in bind. bind looks up every required child
 * by id and fails fast with the resource name of the first one missing. The binding only holds
 * view references and keeps no other state.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;

public final class FragmentCapsuleMemberBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final AppCompatTextView tvAdmin;
    @NonNull
    public final AppCompatTextView tvMember;

    public FragmentCapsuleMemberBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppCompatEditText etSearch,
            @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppCompatTextView tvAdmin,
            @NonNull AppCompatTextView tvMember) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAdmin = tvAdmin;
        this.tvMember = tvMember;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCapsuleMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCapsuleMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attaching is left off.
        // Attaching inside the inflater would make inflate return the parent rather than this
        // layout's root, which bind must cast. The view is added by hand instead, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_capsule_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCapsuleMemberBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the view that was not
        // found. For example, if et_search is found but rv_list is absent, the thrown message
        // names rv_list. On success the method returns from inside the block and skips the throw.
        missingId: {
            id = R.id.et_search;
            // The search covers views below rootView, not rootView itself.
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root itself serves as the refresh container, so no lookup is done; a root of any
            // other type throws ClassCastException here.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_admin;
            AppCompatTextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmin == null) {
                break missingId;
            }

            id = R.id.tv_member;
            AppCompatTextView tvMember = ViewBindings.findChildViewById(rootView, id);
            if (tvMember == null) {
                break missingId;
            }

            return new FragmentCapsuleMemberBinding((SwipeRefreshLayout) rootView, etSearch, rvList,
                    swipeRefreshLayout, tvAdmin, tvMember);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
