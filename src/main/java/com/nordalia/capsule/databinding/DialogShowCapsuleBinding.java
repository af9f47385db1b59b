/*
 * Binds the dialog_show_capsule layout into typed fields: the ConstraintLayout root, two
 * AppCompatImageView children and three AppCompatTextView children. Callers reach bind either
 * directly with an inflated view or through inflate, which inflates the layout, optionally adds it
 * to a parent and then binds. bind looks up each child by id in field order, throws a
 * NullPointerException naming the first missing id, and casts the root to ConstraintLayout before
 * constructing the instance. Once built, the binding only holds references, and getRoot returns
 * the root for the caller to display.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalia.capsule.R;

/**
 * <p>
 * 开启时间胶囊弹出框布局
 */
public final class DialogShowCapsuleBinding implements ViewBinding {

    /**
     * 开启时间胶囊弹出框布局 根布局
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 锁
     */
    @NonNull
    public final AppCompatImageView ivLock;

    /**
     * 图片
     */
    @NonNull
    public final AppCompatImageView ivPic;

    /**
     * 确认
     */
    @NonNull
    public final AppCompatTextView tvConfirm;

    /**
     * 文字内容
     */
    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * 未来时间
     */
    @NonNull
    public final AppCompatTextView tvFutureTime;


    /**
     * 开启时间胶囊弹出框布局
     *
     * @param root         根布局
     * @param ivLock       锁
     * @param ivPic        图片
     * @param tvConfirm    确认
     * @param tvContent    文字内容
     * @param tvFutureTime 未来时间
     */
    public DialogShowCapsuleBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView ivLock,
            @NonNull AppCompatImageView ivPic,
            @NonNull AppCompatTextView tvConfirm,
            @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvFutureTime
    ) {
        // Assigns the six views without validation; creating an instance directly bypasses the id
        // checks that bind performs.
        this.root = root;
        this.ivLock = ivLock;
        this.ivPic = ivPic;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvFutureTime = tvFutureTime;
    }

    /**
     * 将给定的包含布局的View对象绑定到DialogShowCapsuleBinding类的实例中。
     *
     * @param rootView 包含布局的View对象
     * @return 包含绑定后的实例
     */
    @NonNull
    public static DialogShowCapsuleBinding bind(@NonNull View rootView) {
        // 根据视图ID查找子视图
        AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (ivLock == null) {
            // The resource name in the message is looked up through the root view's Resources, so
            // the error identifies the id by its name rather than as a raw integer.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_lock));
        }
        // 根据视图ID查找子视图
        AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (ivPic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_pic));
        }
        AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
        if (tvConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_confirm));
        }
        AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_content));
        }
        // A layout lacking tv_future_time fails here even though the four earlier views were
        // found; nothing built so far is kept.
        AppCompatTextView tvFutureTime = ViewBindings.findChildViewById(rootView, R.id.tv_future_time);
        if (tvFutureTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_future_time));
        }

        // The cast assumes the layout root is a ConstraintLayout; any other root type surfaces as
        // a ClassCastException here, after every child lookup has passed.
        return new DialogShowCapsuleBinding((ConstraintLayout) rootView, ivLock, ivPic, tvConfirm, tvContent,tvFutureTime);
    }
    /**
     * 用于将视图设置到DialogShowCapsuleBinding类的实例中。
     *
     * @param inflater 视图的Inflater对象，用于填充视图的布局文件
     * @param parent   父视图组的实例
     * @param attach   一个布尔值，指示是否将视图附加到父视图组上
     * @return 包含设置完成后的视图的DialogShowCapsuleBinding类的实例
     */
    @NonNull
    public static DialogShowCapsuleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // Inflating with attachToRoot false makes the inflater return the inflated root itself;
        // with true it would return parent instead, and bind would cast and search the wrong view.
        View view = inflater.inflate(R.layout.dialog_show_capsule, parent, false);
        if (attach) {
            // 如果attach为true，则将视图添加到父视图组上
            parent.addView(view);
        }
        // The one-argument overload reaches this point with a null parent and attach false, so
        // addView is never called on that path.
        return bind(view);
    }

    /**
     * 使用给定的 LayoutInflater 创建并返回一个 DialogShowCapsuleBinding 实例。
     *
     * @param inflater 用于填充布局的 LayoutInflater 对象
     * @return 一个 DialogShowCapsuleBinding 实例
     */
    @NonNull
    public static DialogShowCapsuleBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // 调用 inflate 方法创建并返回一个 DialogShowCapsuleBinding 实例
        return inflate(
                inflater,
                null,
                false
        );
    }
    /**
     * 获取开启时间胶囊弹出框布局的根布局
     *
     * @return 根布局
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // 返回根布局
        return root;
    }
}
