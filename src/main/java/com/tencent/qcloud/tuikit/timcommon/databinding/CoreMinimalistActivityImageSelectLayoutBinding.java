/*
 * Binds the minimalist image select screen: a linear root holding a RecyclerView grid and a
 * MinimalistTitleBar title. It looks up the same ids as the non-minimalist image select binding
 * but inflates its own layout and types the title as MinimalistTitleBar. bind checks the grid and
 * then the title and throws a NullPointerException naming the first one absent.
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
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;

public final class CoreMinimalistActivityImageSelectLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView imageSelectGrid;

    @NonNull public final MinimalistTitleBar imageSelectTitle;

    private CoreMinimalistActivityImageSelectLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView imageSelectGrid, @NonNull MinimalistTitleBar imageSelectTitle) {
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
    public static CoreMinimalistActivityImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoreMinimalistActivityImageSelectLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only gives layout params; addView attaches it once,
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.core_minimalist_activity_image_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreMinimalistActivityImageSelectLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.image_select_grid;
            RecyclerView imageSelectGrid = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectGrid == null) {
                break missingId;
            }

            // Reached only once the grid is found; if the view under this id is not a
            // MinimalistTitleBar, the assignment throws ClassCastException.
            id = R.id.image_select_title;
            MinimalistTitleBar imageSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CoreMinimalistActivityImageSelectLayoutBinding(
                    (LinearLayout) rootView, imageSelectGrid, imageSelectTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
