/*
 * Binds the dialog_sing_in_task layout: a ConstraintLayout root with six children found by id, two
 * of them plain View children, plus an ImageView, a RecyclerView and two TextView children.
 * Inflation goes through the two-argument inflate, which inflates without attaching, optionally
 * adds the view to a parent and then calls bind; bind can also be called directly on an already
 * inflated view. Each child is resolved in field order, and the first missing id raises a
 * NullPointerException with its resource name, after which the root is cast to ConstraintLayout
 * and the instance is built. getRoot returns the root holding all bound children.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalia.capsule.R;

/**
 * <p>
 * 签到布局
 * 主要用于签到任务的显示
 */
public final class DialogSingInTaskBinding implements ViewBinding {

    /**
     * 签到相关布局 根布局
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 跳转至每日任务
     */
    @NonNull
    public final View btnEvdayTask;

    /**
     * 关闭按钮
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * 签到列表
     */
    @NonNull
    public final RecyclerView rvSign;

    /**
     * 已签到
     */
    @NonNull
    public final TextView tvSignDay;

    /**
     * 签到
     */
    @NonNull
    public final TextView tvSingIn;

    /**
     * 背景
     */
    @NonNull
    public final View viewBg;


    /**
     * 签到相关布局
     *
     * @param root          根布局
     * @param btnEvdayTask  跳转至每日任务
     * @param ivClose       关闭按钮
     * @param rvSign        签到列表
     * @param tvSignDay     已签到
     * @param tvSingIn      签到
     * @param viewBg        背景
     */
    public DialogSingInTaskBinding(
            @NonNull ConstraintLayout root,
            @NonNull View btnEvdayTask,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView rvSign,
            @NonNull TextView tvSignDay,
            @NonNull TextView tvSingIn,
            @NonNull View viewBg
    ) {
        // Stores the seven references as given; the fields are final, so the references never
        // change after construction.
        this.root = root;
        this.btnEvdayTask = btnEvdayTask;
        this.ivClose = ivClose;
        this.rvSign = rvSign;
        this.tvSignDay = tvSignDay;
        this.tvSingIn = tvSingIn;
        this.viewBg = viewBg;
    }

    /**
     * 将给定的包含布局的View对象绑定到DialogSingInTaskBinding类的实例中。
     *
     * @param rootView 包含布局的View对象
     * @return 包含绑定后的实例
     */
    @NonNull
    public static DialogSingInTaskBinding bind(@NonNull View rootView) {
        // 根据视图ID查找子视图
        View btnEvdayTask = ViewBindings.findChildViewById(rootView, R.id.btn_evday_task);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (btnEvdayTask == null) {
            // btn_evday_task is typed as a plain View, so the binding offers only View operations,
            // such as click listeners, for it.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_evday_task));
        }
        // 根据视图ID查找子视图
        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (ivClose == null) {
            // The same iv_close id name appears in other dialog layouts here; the lookup is scoped
            // to this rootView's descendants, so it returns only this layout's view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_close));
        }
        // Only locates the RecyclerView; this class sets no adapter on it, leaving that to the
        // caller.
        RecyclerView rvSign = ViewBindings.findChildViewById(rootView, R.id.rv_sign);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (rvSign == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_sign));
        }
        TextView tvSignDay = ViewBindings.findChildViewById(rootView, R.id.tv_sign_day);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (tvSignDay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_sign_day));
        }
        TextView tvSingIn = ViewBindings.findChildViewById(rootView, R.id.tv_sing_in);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (tvSingIn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_sing_in));
        }
        View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (viewBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_bg));
        }

        // tvSignDay and tvSingIn are both TextView and adjacent in the argument list, so swapping
        // them would compile but bind each field to the other view.
        return new DialogSingInTaskBinding((ConstraintLayout) rootView, btnEvdayTask, ivClose, rvSign, tvSignDay,tvSingIn,viewBg);
    }
    /**
     * 用于将视图设置到DialogSingInTaskBinding类的实例中。
     *
     * @param inflater 视图的Inflater对象，用于填充视图的布局文件
     * @param parent   父视图组的实例
     * @param attach   一个布尔值，指示是否将视图附加到父视图组上
     * @return 包含设置完成后的视图的DialogSingInTaskBinding类的实例
     */
    @NonNull
    public static DialogSingInTaskBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // attachToRoot is false so the returned view is the inflated root rather than parent,
        // which bind needs for its ConstraintLayout cast.
        View view = inflater.inflate(R.layout.dialog_sing_in_task, parent, false);
        if (attach) {
            // 如果attach为true，则将视图添加到父视图组上
            parent.addView(view);
        }
        // If bind throws after attach was true, the view stays added to parent, since addView ran
        // first.
        return bind(view);
    }

    /**
     * 使用给定的 LayoutInflater 创建并返回一个 DialogSingInTaskBinding 实例。
     *
     * @param inflater 用于填充布局的 LayoutInflater 对象
     * @return 一个 DialogSingInTaskBinding 实例
     */
    @NonNull
    public static DialogSingInTaskBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // 调用 inflate 方法创建并返回一个 DialogSingInTaskBinding 实例
        return inflate(
                inflater,
                null,
                false
        );
    }
    /**
     * 获取签到相关布局的根布局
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
