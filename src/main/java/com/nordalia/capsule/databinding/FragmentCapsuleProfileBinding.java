/*
 * Wraps the fragment_capsule_profile layout, whose root FrameLayout is the only view it exposes.
 * inflate builds the tree and hands it to bind, which looks up no children and only casts the
 * root.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class FragmentCapsuleProfileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FragmentCapsuleProfileBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCapsuleProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCapsuleProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView rather than by the inflater, so the returned view stays
        // the layout root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_capsule_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCapsuleProfileBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException naming rootView before the cast. A root that is not a
        // FrameLayout throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentCapsuleProfileBinding((FrameLayout) rootView);
    }
}
