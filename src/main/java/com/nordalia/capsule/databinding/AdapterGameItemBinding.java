/*
 * Wraps the adapter_game_item layout, whose root is itself a ShapeableImageView, in a binding with
 * no child lookups.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class AdapterGameItemBinding implements ViewBinding {
    /**
     * rootView and image always refer to the same view, since bind passes the one cast root for
     * both.
     */
    @NonNull
    public final ShapeableImageView rootView;
    @NonNull
    public final ShapeableImageView image;

    public AdapterGameItemBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the image itself and never the parent;
        // attaching is done separately.
        View root = inflater.inflate(R.layout.adapter_game_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGameItemBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming rootView. A non-null root
        // that is not a ShapeableImageView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShapeableImageView view = (ShapeableImageView) rootView;
        return new AdapterGameItemBinding(view, view);
    }
}
