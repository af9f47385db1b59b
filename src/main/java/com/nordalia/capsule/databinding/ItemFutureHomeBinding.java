package com.nordalia.capsule.databinding;

import H0.b_2;
import H0.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.AppResources;

/**
 * Holds the child views of item_future_home. Each one is looked up once in bind, so callers read
 * fields instead of searching the tree again.
 */
public final class ItemFutureHomeBinding implements b_2 {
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

    /**
     * Looks up the required children in a fixed order and stops at the first one that is missing.
     * The root is cast to ConstraintLayout only after every child is found. A root of another type
     * therefore fails with ClassCastException, not the missing-view error.
     */
    @NonNull
    public static ItemFutureHomeBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so a failed check reports exactly that child.
        int i = AppResources.ViewIds.iv_lock;
        AppCompatImageView ivLock = (AppCompatImageView) c_2.a(view, i);
        if (ivLock != null) {
            i = AppResources.ViewIds.iv_pic;
            AppCompatImageView ivPic = (AppCompatImageView) c_2.a(view, i);
            if (ivPic != null) {
                i = AppResources.ViewIds.tv_hint;
                AppCompatTextView tvHint = (AppCompatTextView) c_2.a(view, i);
                if (tvHint != null) {
                    i = AppResources.ViewIds.tv_open;
                    AppCompatTextView tvOpen = (AppCompatTextView) c_2.a(view, i);
                    if (tvOpen != null) {
                        i = AppResources.ViewIds.tv_send_time;
                        AppCompatTextView tvSendTime = (AppCompatTextView) c_2.a(view, i);
                        if (tvSendTime != null) {
                            i = AppResources.ViewIds.tv_time;
                            AppCompatTextView tvTime = (AppCompatTextView) c_2.a(view, i);
                            if (tvTime != null) {
                                i = AppResources.ViewIds.tv_to_time;
                                AppCompatTextView tvToTime = (AppCompatTextView) c_2.a(view, i);
                                if (tvToTime != null) {
                                    i = AppResources.ViewIds.view_bottom;
                                    View viewBottom = c_2.a(view, i);
                                    if (viewBottom != null) {
                                        i = AppResources.ViewIds.view_top;
                                        View viewTop = c_2.a(view, i);
                                        if (viewTop != null) {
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
        // Reached only when a lookup returned null. For example, if ivLock, ivPic and tvHint are
        // found but tv_open is not, the message names tv_open's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the inflater does not build layout parameters for the root's own layout
     * attributes.
     */
    @NonNull
    public static ItemFutureHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates without attaching, so viewGroup only supplies layout parameters; the root is added
     * by hand when asked. attachToParent true with a null viewGroup throws NullPointerException at
     * addView.
     */
    @NonNull
    public static ItemFutureHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(AppResources.LayoutIds.item_future_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
