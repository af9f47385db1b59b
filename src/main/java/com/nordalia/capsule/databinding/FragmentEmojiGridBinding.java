/*
 * Binds the fragment_emoji_grid layout: a FrameLayout root holding a list and an empty-state text
 * view. Both entry points lead into bind, which resolves the two children by id. If either child
 * is missing, bind throws a NullPointerException naming the first one not found.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;

public final class FragmentEmojiGridBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;

    public FragmentEmojiGridBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmojiGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmojiGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the layout root comes back for bind; addView attaches
        // it when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_emoji_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmojiGridBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerView is found but tvEmpty is not, the break leaves id at R.id.tvEmpty and
        // that name appears in the message. If both are missing, only recyclerView is reported
        // because the search stops at the first failure.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Casting assumes the layout root is a FrameLayout; any other type throws
            // ClassCastException.
            return new FragmentEmojiGridBinding((FrameLayout) rootView, recyclerView, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
