/*
 * Binds the fragment_fff layout: a ConstraintLayout root holding a PagingRecyclerView and a
 * separate SwipeRefreshLayout, both found by id. inflate builds the tree and hands it to bind,
 * which checks rv_ffv and then swipe_ffv. The holder is built only if both are found; otherwise it
 * throws with the missing id.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.common.widght.PagingRecyclerView;
import com.nordalia.me.R;

public final class FragmentFffBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PagingRecyclerView list;

    /**
     * This is a child found by the swipe_ffv id and is a different object from rootView.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentFffBinding(@NonNull ConstraintLayout rootView,
                               @NonNull PagingRecyclerView list,
                               @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true, the explicit addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFffBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and ends in the exception below.
        int id = R.id.rv_ffv;
        // rv_ffv is checked first, so if both views are missing the message names rv_ffv, not
        // swipe_ffv.
        missingId: {
            PagingRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.swipe_ffv;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Casting the root assumes a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentFffBinding((ConstraintLayout) rootView, list, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
