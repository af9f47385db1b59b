/*
 * Binds a single bottom sheet item: a frame root holding one text view. inflate hands the new root
 * to bind, which checks for that one child and throws if it is absent.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class CommonBottomSheetItemBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView sheetItem;

    private CommonBottomSheetItemBinding(@NonNull FrameLayout rootView, @NonNull TextView sheetItem) {
        this.rootView = rootView;
        this.sheetItem = sheetItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonBottomSheetItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only gives layout params; addView attaches it once,
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_bottom_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBottomSheetItemBinding bind(@NonNull View rootView) {
        // With one required child there is no labeled block; a null lookup throws at once with the
        // resource name of sheet_item.
        int id = R.id.sheet_item;
        TextView sheetItem = ViewBindings.findChildViewById(rootView, id);
        if (sheetItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new CommonBottomSheetItemBinding((FrameLayout) rootView, sheetItem);
    }
}
