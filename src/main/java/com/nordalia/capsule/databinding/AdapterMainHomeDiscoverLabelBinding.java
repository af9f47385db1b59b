/*
 * Wraps the adapter_main_home_discover_label layout, whose only view is its AppCompatTextView
 * root, in a binding without child lookups.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordalia.capsule.R;

public final class AdapterMainHomeDiscoverLabelBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;
    @NonNull
    public final AppCompatTextView text;

    public AdapterMainHomeDiscoverLabelBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainHomeDiscoverLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned text view has no parent, so the caller adds getRoot wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainHomeDiscoverLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_main_home_discover_label, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainHomeDiscoverLabelBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming rootView. A root that is not
        // an AppCompatTextView fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView text = (AppCompatTextView) rootView;
        return new AdapterMainHomeDiscoverLabelBinding(text, text);
    }
}
