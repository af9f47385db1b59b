/*
 * Wraps layout_capsule_game: a ConstraintLayout with a title TextView, a SwipeRefreshLayout, a
 * RecyclerView for the game list and a ViewStub for loading. inflate builds the tree, attaches it
 * only if asked, then calls bind. bind resolves the four children by id in a fixed order and
 * throws naming the first one missing, so a returned instance has all four set.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;

public final class LayoutCapsuleGameBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView prvGameList;

    @NonNull
    public final SwipeRefreshLayout srlRecycler;

    @NonNull
    public final TextView tvGameTitle;

    /**
     * bind looks this up by the stub's id and expects the ViewStub itself, so it must run before
     * the stub is inflated and replaced in the tree.
     */
    @NonNull
    public final ViewStub vsLoading;

    /**
     * Parameter order must match the call in bind.
     */
    public LayoutCapsuleGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView prvGameList,
            @NonNull SwipeRefreshLayout srlRecycler,
            @NonNull TextView tvGameTitle,
            @NonNull ViewStub vsLoading) {
        this.rootView = rootView;
        this.prvGameList = prvGameList;
        this.srlRecycler = srlRecycler;
        this.tvGameTitle = tvGameTitle;
        this.vsLoading = vsLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCapsuleGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCapsuleGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The addView below attaches the view if asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_capsule_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCapsuleGameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run prv_game_list, srl_recycler, tv_game_title, then vs_loading, and id is set
        // just before each. For example, a missing srl_recycler leaves id equal to
        // R.id.srl_recycler when the block is left, and the last two views are never searched.
        missingId: {
            id = R.id.prv_game_list;
            RecyclerView prvGameList = ViewBindings.findChildViewById(rootView, id);
            if (prvGameList == null) {
                break missingId;
            }

            id = R.id.srl_recycler;
            SwipeRefreshLayout srlRecycler = ViewBindings.findChildViewById(rootView, id);
            if (srlRecycler == null) {
                break missingId;
            }

            id = R.id.tv_game_title;
            TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTitle == null) {
                break missingId;
            }

            id = R.id.vs_loading;
            ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
            if (vsLoading == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new LayoutCapsuleGameBinding((ConstraintLayout) rootView, prvGameList,
                    srlRecycler, tvGameTitle, vsLoading);
        }
        // Builds the message from the resource name, which in the example above ends in
        // id/srl_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
