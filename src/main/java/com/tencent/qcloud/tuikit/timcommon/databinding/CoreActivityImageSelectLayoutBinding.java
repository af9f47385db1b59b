/*
 * Binds the image select screen: a linear root holding a RecyclerView grid and a TitleBarLayout
 * title. Both inflate methods end in bind, which finds the grid and then the title by id and
 * throws a NullPointerException naming the first absent one, so a returned binding has both views
 * set.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

public final class CoreActivityImageSelectLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView imageSelectGrid;

    @NonNull public final TitleBarLayout imageSelectTitle;

    private CoreActivityImageSelectLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView imageSelectGrid, @NonNull TitleBarLayout imageSelectTitle) {
        this.rootView = rootView;
        this.imageSelectGrid = imageSelectGrid;
        this.imageSelectTitle = imageSelectTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoreActivityImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoreActivityImageSelectLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.core_activity_image_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreActivityImageSelectLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.image_select_grid;
            RecyclerView imageSelectGrid = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectGrid == null) {
                break missingId;
            }

            // The found view is assigned as a TitleBarLayout, so a view of another type under this
            // id throws ClassCastException instead of the missing-view error.
            id = R.id.image_select_title;
            TitleBarLayout imageSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectTitle == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed; a root of another type throws
            // ClassCastException here.
            return new CoreActivityImageSelectLayoutBinding(
                    (LinearLayout) rootView, imageSelectGrid, imageSelectTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
