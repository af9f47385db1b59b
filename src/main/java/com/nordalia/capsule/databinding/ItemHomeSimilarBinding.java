/*
 * Wraps the inflated item_home_similar layout and holds final references to seven child views plus
 * its ConstraintLayout root. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds each child by ID and constructs the binding only when all seven are present. If
 * one is absent, bind throws a NullPointerException naming the first ID it could not find, and no
 * binding is produced.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

/**
 * Implements ViewBinding, so getRoot exposes the layout root to code that handles bindings
 * generically.
 */
public final class ItemHomeSimilarBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivFuture;
    @NonNull
    public final AppCompatImageView ivToday;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvFutureNum;
    @NonNull
    public final AppCompatTextView tvGenderAge;
    @NonNull
    public final AppCompatTextView tvNickname;
    @NonNull
    public final AppCompatTextView tvTodayNum;

    /**
     * Assigns the given views without checks; only bind guarantees they come from one inflated
     * tree.
     */
    public ItemHomeSimilarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivFuture, @NonNull AppCompatImageView ivToday, @NonNull AppCompatTextView tvFutureNum, @NonNull AppCompatTextView tvGenderAge, @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvTodayNum) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivFuture = ivFuture;
        this.ivToday = ivToday;
        this.tvFutureNum = tvFutureNum;
        this.tvGenderAge = tvGenderAge;
        this.tvNickname = tvNickname;
        this.tvTodayNum = tvTodayNum;
    }

    @NonNull
    public static ItemHomeSimilarBinding bind(@NonNull View view) {
        // The variable i is reassigned before each lookup, so when one fails it still holds that
        // view's ID for the message below.
        int i = R.id.iv_avatar;
        // The lookups are nested. Each later child is searched for only once the earlier ones were
        // found, and this order decides which ID a failure reports.
        ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (ivAvatar != null) {
            i = R.id.iv_future;
            AppCompatImageView ivFuture = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (ivFuture != null) {
                i = R.id.iv_today;
                AppCompatImageView ivToday = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (ivToday != null) {
                    i = R.id.tv_future_num;
                    AppCompatTextView tvFutureNum = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (tvFutureNum != null) {
                        i = R.id.tv_gender_age;
                        AppCompatTextView tvGenderAge = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (tvGenderAge != null) {
                            i = R.id.tv_nickname;
                            AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (tvNickname != null) {
                                i = R.id.tv_today_num;
                                AppCompatTextView tvTodayNum = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (tvTodayNum != null) {
                                    // The cast requires a ConstraintLayout root. Any other type
                                    // throws ClassCastException here, but only after every child
                                    // was found.
                                    return new ItemHomeSimilarBinding((ConstraintLayout) view, ivAvatar, ivFuture, ivToday, tvFutureNum, tvGenderAge, tvNickname, tvTodayNum);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_avatar, iv_future and iv_today are found but tv_future_num is
        // missing, i is R.id.tv_future_num and the message gives its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemHomeSimilarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemHomeSimilarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is supplied so the inflater can build matching layout params, but it is not
        // attached. The inflated root is therefore what comes back and goes to bind.
        View root = layoutInflater.inflate(com.nordalia.capsule.R.layout.item_home_similar, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null viewGroup, since addView is called on it
            // unchecked.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
