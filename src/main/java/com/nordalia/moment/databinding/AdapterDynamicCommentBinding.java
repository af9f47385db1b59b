/*
 * Holds typed view references for one comment row from adapter_dynamic_comment, plus the
 * DynamicCommentEntity bound to it. The static factories inflate or bind the layout through
 * ViewDataBinding, which builds the concrete subclass and returns it as this type. Rows receive
 * their data through setComment. The implementation stores the comment and, on the next rebind,
 * fills the nick, content, reply hint and time views.
 */
package com.nordalia.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.moment.entity.DynamicCommentEntity;

/**
 * 动态详情下的评论 item-页面
 */
public abstract class AdapterDynamicCommentBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final AppCompatTextView replyHint;
    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final AppCompatTextView likeText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView nickText;
    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Comment last passed to setComment, null until one is set; getComment returns it as stored.
     */
    @Bindable
    public DynamicCommentEntity mComment;

    /**
     * Fields are assigned once here and stay non-null; their order matches the casts in the
     * subclass constructor.
     */
    public AdapterDynamicCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView avatar, AppCompatTextView replyHint,
        AppCompatImageView deleteIcon, AppCompatTextView likeText, AppCompatTextView contentText,
        AppCompatTextView nickText, AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.replyHint = replyHint;
        this.deleteIcon = deleteIcon;
        this.likeText = likeText;
        this.contentText = contentText;
        this.nickText = nickText;
        this.timeText = timeText;
    }

    /**
     * The subclass stores the comment and schedules a rebind without observing the object, so
     * edits inside a comment only appear after setComment is called again.
     */
    public abstract void setComment(@Nullable DynamicCommentEntity comment);

    @Nullable
    public DynamicCommentEntity getComment() {
        return mComment;
    }

    /**
     * Uses the default binding component; the row is placed in root only when attachToRoot is
     * true.
     */
    @androidx.annotation.NonNull
    public static AdapterDynamicCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, so the row root carries no layout params from a container.
     */
    @androidx.annotation.NonNull
    public static AdapterDynamicCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both deprecated overloads take an explicit component and reach inflateInternal with the same
     * layout.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static AdapterDynamicCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<AdapterDynamicCommentBinding>inflateInternal(inflater, com.nordalia.moment.R.layout.adapter_dynamic_comment, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static AdapterDynamicCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<AdapterDynamicCommentBinding>inflateInternal(inflater, com.nordalia.moment.R.layout.adapter_dynamic_comment, null, false, component);
    }
    /**
     * The layout id selects the concrete binding class, so the cast is valid only for a view
     * inflated from adapter_dynamic_comment.
     */
    public static AdapterDynamicCommentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterDynamicCommentBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (AdapterDynamicCommentBinding)bind(component, view, com.nordalia.moment.R.layout.adapter_dynamic_comment);
    }
}
