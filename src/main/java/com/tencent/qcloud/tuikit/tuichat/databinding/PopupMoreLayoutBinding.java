/*
 * Inflates the popup_more_layout resource and exposes its FrameLayout root and its single TextView
 * child. bind performs the one id lookup and throws, naming the id, when the child is absent. Both
 * inflate overloads end in bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class PopupMoreLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAddRemoveBlack;

    private PopupMoreLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddRemoveBlack) {
        this.rootView = rootView;
        this.tvAddRemoveBlack = tvAddRemoveBlack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Uses parent only for layout params; the view is attached afterwards only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the return and fall through to the error
        // path below it.
        missingId: {
            id = R.id.tv_add_remove_black;
            TextView tvAddRemoveBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvAddRemoveBlack == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout and throws ClassCastException for any
            // other root type.
            return new PopupMoreLayoutBinding((FrameLayout) rootView, tvAddRemoveBlack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
