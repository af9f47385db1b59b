/*
 * Binds the fragment_main_home_mine_item layout, a LinearLayout root holding one list. inflate
 * hands the new tree to bind, which resolves that single child by id.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;

public final class FragmentMainHomeMineItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView dataList;

    public FragmentMainHomeMineItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView dataList) {
        this.rootView = rootView;
        this.dataList = dataList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHomeMineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHomeMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; addView attaches it when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_home_mine_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHomeMineItemBinding bind(@NonNull View rootView) {
        // With one required view, a single check replaces the labeled block the other bindings
        // use. The field dataList is found under rv_data, not under an id matching its name.
        int id = R.id.rv_data;
        RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
        if (dataList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new FragmentMainHomeMineItemBinding((LinearLayout) rootView, dataList);
    }
}
