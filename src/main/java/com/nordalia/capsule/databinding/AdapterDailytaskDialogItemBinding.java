/*
 * Binds the views of the adapter_dailytask_dialog_item layout, a LinearLayout root with a task
 * image and three text views, to public final fields. It looks up the same four ids in the same
 * order as AdapterDailytaskBinding but casts its root to LinearLayout. Inflating goes through
 * bind, which returns a binding only when all four children exist.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class AdapterDailytaskDialogItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView taskIcon;
    @NonNull
    public final TextView go;
    @NonNull
    public final AppCompatTextView gold;
    @NonNull
    public final TextView name;

    public AdapterDailytaskDialogItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView taskIcon,
            @NonNull TextView go, @NonNull AppCompatTextView gold, @NonNull TextView name) {
        this.rootView = rootView;
        this.taskIcon = taskIcon;
        this.go = go;
        this.gold = gold;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDailytaskDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDailytaskDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root, while attachToRoot
        // false keeps the return value as the root itself.
        View root = inflater.inflate(R.layout.adapter_dailytask_dialog_item, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDailytaskDialogItemBinding bind(@NonNull View rootView) {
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

            // A root that is not a LinearLayout fails this cast with ClassCastException, even if
            // it holds all four child ids.
            return new AdapterDailytaskDialogItemBinding((LinearLayout) rootView, taskIcon, go, gold,
                    name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
