/*
 * Binds the views of the adapter_dailytask layout, a ConstraintLayout root with a task image and
 * three text views, to public final fields. The inflate overloads inflate the layout and hand its
 * root to bind. bind finds each child by id and either returns a filled binding or throws, naming
 * the first missing view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class AdapterDailytaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView taskIcon;
    @NonNull
    public final TextView go;
    @NonNull
    public final AppCompatTextView gold;
    @NonNull
    public final TextView name;

    /**
     * Takes views that were already found and checks none of them; bind is the path that confirms
     * each one is present before calling this.
     */
    public AdapterDailytaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView taskIcon, @NonNull TextView go,
            @NonNull AppCompatTextView gold, @NonNull TextView name) {
        this.rootView = rootView;
        this.taskIcon = taskIcon;
        this.go = go;
        this.gold = gold;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDailytaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither gives the view a parent nor attaches it, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDailytaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot stays false, so root is the
        // layout's own top view and can be cast in bind.
        View root = inflater.inflate(R.layout.adapter_dailytask, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDailytaskBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports it.
        int id;
        missingId:
        {
            id = R.id.iv_task;
            ShapeableImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
            if (taskIcon == null) {
                break missingId;
            }

            id = R.id.tv_go;
            TextView go = ViewBindings.findChildViewById(rootView, id);
            if (go == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            AppCompatTextView gold = ViewBindings.findChildViewById(rootView, id);
            if (gold == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException unless the view is a ConstraintLayout.
            return new AdapterDailytaskBinding((ConstraintLayout) rootView, taskIcon, go, gold,
                    name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
