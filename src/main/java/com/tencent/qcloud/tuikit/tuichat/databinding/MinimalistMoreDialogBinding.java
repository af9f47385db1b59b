/*
 * Binds the minimalist "more" dialog layout, whose RelativeLayout root holds a cancel button and a
 * layoutActions container. inflate passes the root to bind, which requires cancel_button and then
 * layout_actions and throws naming the first one missing. moreLayout is the root itself, so it and
 * getRoot refer to the same view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistMoreDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final RelativeLayout moreLayout;

    private MinimalistMoreDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton, @NonNull LinearLayout layoutActions, @NonNull RelativeLayout moreLayout) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.layoutActions = layoutActions;
        this.moreLayout = moreLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MinimalistMoreDialogBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so if layout_actions is absent the exception names
        // layout_actions and not cancel_button.
        int id;
        id = R.id.cancel_button;
        TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.layout_actions;
            LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutActions != null) {
                // moreLayout is taken from the cast root rather than looked up, so only the two
                // children can cause the missing-view error; a non-RelativeLayout root fails here
                // with ClassCastException.
                RelativeLayout moreLayout = (RelativeLayout) rootView;
                return new MinimalistMoreDialogBinding((RelativeLayout) rootView, cancelButton, layoutActions, moreLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attaching happens below so bind always receives
        // the inflated root.
        View root = inflater.inflate(R.layout.minimalist_more_dialog, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
