/*
 * Wraps the item_today_home layout: one image view and three text views under a ConstraintLayout
 * root. inflate builds the tree, attaches it only if asked, and hands the root to bind. bind looks
 * up each child by id and throws if any is absent, so a returned instance always holds every view.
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

public final class ItemTodayHomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final AppCompatTextView tvOpen;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemTodayHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPic,
            @NonNull AppCompatTextView tvOpen,
            @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvOpen = tvOpen;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view; the explicit addView below does the attaching. With
        // attachToParent true, parent must not be null, or addView is called on null.
        View root = inflater.inflate(R.layout.item_today_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and breaks out, id
        // still names the missing view.
        missingId: {
            id = R.id.iv_pic;
            AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_open;
            AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemTodayHomeBinding((ConstraintLayout) rootView, ivPic, tvOpen, tvTime,
                    tvTitle);
        }
        // Turns the numeric id into its full resource name, in package:id/entry form such as one
        // ending in id/tv_time, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
