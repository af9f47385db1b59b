/*
 * Binds the adapter_main_navigation layout, a ConstraintLayout root with an icon, a title and an
 * unread-count text, to public final fields. inflate hands the inflated root to bind. bind
 * resolves the three children in the order icon, title, unread count, and returns a binding only
 * when all three exist.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class AdapterMainNavigationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView unreadCount;

    /**
     * Stores the views without checking them; use bind to get the presence checks.
     */
    public AdapterMainNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView unreadCount) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.unreadCount = unreadCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the navigation item's root rather than the
        // parent, and bind casts it to ConstraintLayout; any attaching happens on the next lines.
        View root = inflater.inflate(R.layout.adapter_main_navigation, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainNavigationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports it.
        int id;
        missingId:
        {
            id = R.id.main_navigation_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.main_navigation_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            AppCompatTextView unreadCount = ViewBindings.findChildViewById(rootView, id);
            if (unreadCount == null) {
                break missingId;
            }

            return new AdapterMainNavigationBinding((ConstraintLayout) rootView, icon, title,
                    unreadCount);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
