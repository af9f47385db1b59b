/*
 * Holds typed references to the views of the activity_dynamic_detail layout, plus the bindable
 * DynamicEntity shown on that screen. Every static inflate and bind factory funnels into
 * ViewDataBinding. ViewDataBinding builds the concrete subclass, passes each mapped view to the
 * constructor and returns the result typed as this class. Callers then hand a DynamicEntity to
 * setEntity. Its implementation marks the binding dirty and writes the entity's text into the
 * views on the next rebind. getEntity only reads back the last value stored in mEntity.
 */
package com.nordalia.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.moment.entity.DynamicEntity;

/**
 * 详情页-页面
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, filled once by the constructor from the mapped
     * layout, so later code reaches views without searching the tree.
     */
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ShapeableImageView idAvatar;
    @NonNull
    public final Barrier idBarrier;
    @NonNull
    public final ShapeableImageView idImageView;
    @NonNull
    public final AppCompatImageView idSubmit;
    @NonNull
    public final SwipeRefreshLayout idSwipeRefresh;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final LinearLayout layoutDynamicDetailInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewDetailsComment;
    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final AppCompatTextView tvCommentNumHint;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvDynamicDetailInput;
    @NonNull
    public final AppCompatTextView tvFollow;
    @NonNull
    public final AppCompatTextView tvLike;
    @NonNull
    public final AppCompatTextView tvNick;
    @NonNull
    public final AppCompatTextView tvGift;

    /**
     * Last entity passed to setEntity, null until one is set; the subclass reads it when it
     * rebinds.
     */
    @Bindable
    public DynamicEntity mEntity;

    /**
     * _localFieldCount tells the base class how many observable objects this binding may attach
     * listeners to; the view arguments arrive in the fixed order the subclass casts them out of
     * its mapped view array.
     */
    public ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitle, ShapeableImageView idAvatar, Barrier idBarrier,
        ShapeableImageView idImageView, AppCompatImageView idSubmit,
        SwipeRefreshLayout idSwipeRefresh, AppCompatImageView ivBack, AppCompatImageView ivMore,
        LinearLayout layoutDynamicDetailInput, RecyclerView recyclerView,
        RecyclerView recyclerViewDetailsComment, AppCompatTextView tvComment,
        AppCompatTextView tvCommentNumHint, AppCompatTextView tvContent,
        AppCompatTextView tvDynamicDetailInput, AppCompatTextView tvFollow,
        AppCompatTextView tvLike, AppCompatTextView tvNick, AppCompatTextView tvGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.idAvatar = idAvatar;
        this.idBarrier = idBarrier;
        this.idImageView = idImageView;
        this.idSubmit = idSubmit;
        this.idSwipeRefresh = idSwipeRefresh;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.layoutDynamicDetailInput = layoutDynamicDetailInput;
        this.recyclerView = recyclerView;
        this.recyclerViewDetailsComment = recyclerViewDetailsComment;
        this.tvComment = tvComment;
        this.tvCommentNumHint = tvCommentNumHint;
        this.tvContent = tvContent;
        this.tvDynamicDetailInput = tvDynamicDetailInput;
        this.tvFollow = tvFollow;
        this.tvLike = tvLike;
        this.tvNick = tvNick;
        this.tvGift = tvGift;
    }

    /**
     * The subclass implementation stores the entity, flags it dirty and schedules a rebind; null
     * is accepted and results in null text being written to the bound views.
     */
    public abstract void setEntity(@Nullable DynamicEntity entity);

    @Nullable
    public DynamicEntity getEntity() {
        return mEntity;
    }

    /**
     * Inflates activity_dynamic_detail with the default binding component held by DataBindingUtil,
     * optionally placing it in root.
     */
    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view takes no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated inflate overloads take the binding component explicitly and end in
     * inflateInternal with the same layout resource.
     */
    @NonNull
    @Deprecated
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, com.nordalia.moment.R.layout.activity_dynamic_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, com.nordalia.moment.R.layout.activity_dynamic_detail, null, false, component);
    }

    /**
     * Binds an already inflated view; the layout id selects the concrete binding class, so the
     * cast only holds for views inflated from activity_dynamic_detail.
     */
    public static ActivityDynamicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityDynamicDetailBinding)bind(component, view, com.nordalia.moment.R.layout.activity_dynamic_detail);
    }
}
