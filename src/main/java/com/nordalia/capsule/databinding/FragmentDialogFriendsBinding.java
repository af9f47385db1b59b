/*
 * Binds the fragment_dialog_friends layout: a ConstraintLayout root holding a title, a
 * pull-to-refresh container and a paging list. inflate builds the tree and passes its root to
 * bind. bind finds the three children by id in a fixed order and throws with the name of the first
 * one missing. Here the refresh container is a child found by id, whereas in the member and
 * discover bindings it is the root itself.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.PagingRecyclerView;

public final class FragmentDialogFriendsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PagingRecyclerView rvFriend;
    @NonNull
    public final SwipeRefreshLayout swipeFriend;
    @NonNull
    public final TextView tvTitle;

    public FragmentDialogFriendsBinding(@NonNull ConstraintLayout rootView,
            @NonNull PagingRecyclerView rvFriend,
            @NonNull SwipeRefreshLayout swipeFriend,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvFriend = rvFriend;
        this.swipeFriend = swipeFriend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so it returns the layout root for bind to cast;
        // addView attaches it afterwards, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogFriendsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the code after the labeled block can report the id
        // that failed. For example, a missing swipe_friend leaves id at R.id.swipe_friend and
        // stops the search before tv_title.
        missingId: {
            id = R.id.rv_friend;
            // Only descendants of rootView are searched, so these ids must sit below the root.
            PagingRecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
            if (rvFriend == null) {
                break missingId;
            }

            id = R.id.swipe_friend;
            SwipeRefreshLayout swipeFriend = ViewBindings.findChildViewById(rootView, id);
            if (swipeFriend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new FragmentDialogFriendsBinding((ConstraintLayout) rootView, rvFriend, swipeFriend,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
