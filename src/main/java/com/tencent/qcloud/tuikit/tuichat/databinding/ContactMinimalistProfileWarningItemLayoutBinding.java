/*
 * Wraps the minimalist profile warning item: a FrameLayout root whose item_button child is a
 * MinimalistLineControllerView rather than a plain TextView. inflate inflates
 * R.layout.contact_minimalist_profile_warning_item_layout and passes it to bind, which returns the
 * binding or throws when item_button is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ContactMinimalistProfileWarningItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * findChildViewById returns a generic type and the assignment casts it, so if the layout
     * places another view type under this id, bind fails with ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final MinimalistLineControllerView itemButton;

    private ContactMinimalistProfileWarningItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull MinimalistLineControllerView itemButton) {
        this.rootView = rootView;
        this.itemButton = itemButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactMinimalistProfileWarningItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactMinimalistProfileWarningItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(
                        R.layout.contact_minimalist_profile_warning_item_layout,
                        parent, false);
        // A true attachToParent with a null parent raises NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactMinimalistProfileWarningItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.item_button;
            MinimalistLineControllerView itemButton = ViewBindings.findChildViewById(rootView, id);
            if (itemButton == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ContactMinimalistProfileWarningItemLayoutBinding((FrameLayout) rootView,
                    itemButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
