/*
 * Declares typed view fields for the fragment_level_item layout on top of the data-binding base
 * class. The layout holds an avatar, an experience progress bar, level texts, tips and icons.
 * Every static factory passes the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and callers receive this abstract type. The constructor only stores the
 * views it is given, in the order the subclass passes them.
 */
package com.nordalia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.me.R;

public abstract class FragmentLevelItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ConstraintLayout levelAllLayout;

    @NonNull
    public final ImageView levelAllIcon;

    @NonNull
    public final ImageView questionIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout progressBarLayout;

    @NonNull
    public final TextView expText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView levelStartText;
    @NonNull
    public final TextView nextLevelText;
    @NonNull
    public final ImageView nextLevelImage;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView upgradeTipText;

    /**
     * Parameter order differs from field order, so callers must pass views by position. The order
     * is levelAllLayout first, then avatar, levelAllIcon, questionIcon, the LinearLayout around
     * the progress bar, the ProgressBar, and the texts and image after. Arguments of the same type
     * in swapped positions would still compile but land in the wrong fields.
     */
    public FragmentLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout levelAllLayout, ShapeableImageView avatar, ImageView levelAllIcon, ImageView questionIcon, LinearLayout llProgressBar, ProgressBar progressBar, TextView tvExp, TextView tvLevel,
                                      TextView tvLevelStart, TextView tvLevelNext, ImageView ivLevelNext,  TextView tvTip,  TextView tvUpgradeTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelAllLayout = levelAllLayout;
        this.avatar = avatar;
        this.levelAllIcon = levelAllIcon;
        this.questionIcon = questionIcon;
        this.progressBarLayout = llProgressBar;
        this.progressBar = progressBar;
        this.expText = tvExp;
        this.levelText = tvLevel;
        this.levelStartText = tvLevelStart;
        this.nextLevelText = tvLevelNext;
        this.nextLevelImage = ivLevelNext;
        this.tipText = tvTip;
        this.upgradeTipText = tvUpgradeTip;

    }

    @NonNull
    public static FragmentLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root with attachToRoot true adds the inflated tree to root. With false, root
        // only supplies layout params.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLevelItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level_item, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLevelItemBinding inflateStandalone(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This always inflates with no parent and no attach, so the layout root's params are not
        // resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level_item, null, false, component);
    }

    public static FragmentLevelItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevelItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a fragment_level_item tree, which
        // ViewDataBinding.bind is asked to bind with that layout id.
        return (FragmentLevelItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_level_item);
    }
}
