/*
 * Wraps the inflated item_future_home layout and holds direct references to its ten required child
 * views, so callers can reach them without repeated lookups. Construction runs one way: either
 * inflate overload inflates the layout and hands the root to bind, which finds every child by ID
 * and then calls the constructor. The constructor itself does no lookup. Every field is final and
 * set once, so a binding stays tied to the view tree it was built from.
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

/**
 * Implements ViewBinding so that code working with any binding can get the root view through
 * getRoot without knowing this layout.
 */
public final class ItemFutureHomeBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivLock;
    @NonNull
    public final AppCompatImageView ivPic;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final AppCompatTextView tvOpen;
    @NonNull
    public final AppCompatTextView tvSendTime;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvToTime;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;

    /**
     * Stores the views exactly as given; a caller that skips bind must make sure they all come
     * from the same view tree.
     */
    public ItemFutureHomeBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivPic, @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvSendTime, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvToTime, @NonNull View viewBottom, @NonNull View viewTop) {
        this.rootLayout = rootLayout;
        this.ivLock = ivLock;
        this.ivPic = ivPic;
        this.tvHint = tvHint;
        this.tvOpen = tvOpen;
        this.tvSendTime = tvSendTime;
        this.tvTime = tvTime;
        this.tvToTime = tvToTime;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ItemFutureHomeBinding bind(@NonNull View view) {
        // The variable i always holds the ID currently being looked up, so if a lookup fails, the
        // throw at the end names exactly that view.
        int i = R.id.iv_lock;
        // Each lookup searches among the children of the passed view. The lookups are nested, so a
        // later lookup runs only once every earlier one has returned a view.
        AppCompatImageView ivLock = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (ivLock != null) {
            i = R.id.iv_pic;
            AppCompatImageView ivPic = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (ivPic != null) {
                i = R.id.tv_hint;
                AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (tvHint != null) {
                    i = R.id.tv_open;
                    AppCompatTextView tvOpen = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (tvOpen != null) {
                        i = R.id.tv_send_time;
                        AppCompatTextView tvSendTime = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (tvSendTime != null) {
                            i = R.id.tv_time;
                            AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (tvTime != null) {
                                i = R.id.tv_to_time;
                                AppCompatTextView tvToTime = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (tvToTime != null) {
                                    i = R.id.view_bottom;
                                    View viewBottom = ViewBindings.findChildViewById(view, i);
                                    if (viewBottom != null) {
                                        i = R.id.view_top;
                                        View viewTop = ViewBindings.findChildViewById(view, i);
                                        if (viewTop != null) {
                                            // The cast requires the passed view to be a
                                            // ConstraintLayout. A root of any other type throws
                                            // ClassCastException here rather than the
                                            // NullPointerException below.
                                            return new ItemFutureHomeBinding((ConstraintLayout) view, ivLock, ivPic, tvHint, tvOpen, tvSendTime, tvTime, tvToTime, viewBottom, viewTop);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if iv_lock and iv_pic are found
        // but tv_hint is not, i still holds R.id.tv_hint and the message gives that resource's
        // full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFutureHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a root with no parent, so no parent-specific layout params are applied to it.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemFutureHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed but never attached here. This lets the inflater build layout params
        // that suit the parent while still returning the inflated root, which is the view bind
        // needs. Attaching happens separately just below.
        View root = layoutInflater.inflate(R.layout.item_future_home, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, because addView is called
            // on it directly.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
