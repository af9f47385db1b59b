/*
 * Holds typed references to the dialog_medal views: a tab indicator and a ViewPager2 inside a
 * ConstraintLayout root. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up each required child by id and either builds the holder or throws, naming the first id
 * it could not find.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalia.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogMedalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager2 pager;

    public DialogMedalBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout layout,
                               @NonNull MagicIndicator indicator,
                               @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.contentLayout = layout;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so parent only supplies layout params and the attach happens
        // explicitly below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMedalBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and ends in the exception below.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        // id is reassigned before each lookup, so when the block breaks it still holds the id that
        // failed. For example, if tb_tabs exists but vp_medal does not, the message names
        // vp_medal.
        int id = R.id.tb_tabs;
        missingId: {
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.vp_medal;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new DialogMedalBinding((ConstraintLayout) rootView, layout, indicator, pager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
