/*
 * Binds the dialog_sing_in_result layout into twelve final fields: the root, a container field
 * that is the root itself, and ten children found by id, including two nested ConstraintLayout
 * groups, a RecyclerView, ImageView and TextView children and three plain View children. Both
 * inflate overloads end in bind, which looks up each child by id, throws a NullPointerException
 * naming the first missing id, and then builds the instance. The root view is cast to
 * ConstraintLayout twice, once for container and once for root, so both fields refer to the same
 * object. getRoot returns that root.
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
 * 签到结果布局
 * 用于显示签到结果
 */
public final class DialogSingInResultBinding implements ViewBinding {

    /**
     * 签到结果布局 根布局
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 前往每日任务
     */
    @NonNull
    public final View btnMoreTask;

    /**
     * 根布局（与root相同）
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * 每日任务
     */
    @NonNull
    public final ConstraintLayout clEvdayTask;

    /**
     * 签到结果
     */
    @NonNull
    public final ConstraintLayout clSigninResult;

    /**
     * 关闭按钮
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * 结果图片
     */
    @NonNull
    public final ImageView ivResult;

    /**
     * 每日任务列表
     */
    @NonNull
    public final RecyclerView rvEvTask;

    /**
     * 前往每日任务
     */
    @NonNull
    public final TextView tvGoEvdayTask;

    /**
     * 已拥有
     */
    @NonNull
    public final TextView tvHaveStr;

    /**
     * 背景
     */
    @NonNull
    public final View viewBg;

    /**
     * 结果背景
     */
    @NonNull
    public final View viewResultBg;


    /**
     * 签到结果布局
     *
     * @param root           根布局
     * @param btnMoreTask    前往每日任务
     * @param container      根布局（与root相同）
     * @param clEvdayTask    每日任务
     * @param clSigninResult 签到结果
     * @param ivClose        关闭按钮
     * @param ivResult       结果图片
     * @param rvEvTask       每日任务列表
     * @param tvGoEvdayTask  前往每日任务文字
     * @param tvHaveStr      已拥有
     * @param viewBg         背景
     * @param viewResultBg   结果背景
     */
    public DialogSingInResultBinding(
            @NonNull ConstraintLayout root,
            @NonNull View btnMoreTask,
            @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout clEvdayTask,
            @NonNull ConstraintLayout clSigninResult,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivResult,
            @NonNull RecyclerView rvEvTask,
            @NonNull TextView tvGoEvdayTask,
            @NonNull TextView tvHaveStr,
            @NonNull View viewBg,
            @NonNull View viewResultBg
    ) {
        // container receives the same object as root, since bind passes the root view in both
        // positions, so changes made through either field act on one view.
        this.root = root;
        this.btnMoreTask = btnMoreTask;
        this.container = container;
        this.clEvdayTask = clEvdayTask;
        this.clSigninResult = clSigninResult;
        this.ivClose = ivClose;
        this.ivResult = ivResult;
        this.rvEvTask = rvEvTask;
        this.tvGoEvdayTask = tvGoEvdayTask;
        this.tvHaveStr = tvHaveStr;
        this.viewBg = viewBg;
        this.viewResultBg = viewResultBg;
    }

    /**
     * 将给定的包含布局的View对象绑定到DialogSingInResultBinding类的实例中。
     *
     * @param rootView 包含布局的View对象
     * @return 包含绑定后的实例
     */
    @NonNull
    public static DialogSingInResultBinding bind(@NonNull View rootView) {
        // 根据视图ID查找子视图
        View btnMoreTask = ViewBindings.findChildViewById(rootView, R.id.btn_more_task);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (btnMoreTask == null) {
            // btn_more_task is looked up as a plain View, so any widget type with this id passes
            // the check; only its absence fails.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_more_task));
        }
        // container is not looked up by id; it is the root view itself, cast here, so a root that
        // is not a ConstraintLayout throws ClassCastException at this line, after btn_more_task is
        // found but before the remaining children are checked.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // 根据视图ID查找子视图
        ConstraintLayout clEvdayTask = ViewBindings.findChildViewById(rootView, R.id.cl_evday_task);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (clEvdayTask == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_evday_task));
        }
        // The two nested ConstraintLayout groups are found by separate ids; because the lookup
        // searches subtrees, a view nested inside either group is still found from the root.
        ConstraintLayout clSigninResult = ViewBindings.findChildViewById(rootView, R.id.cl_signin_result);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (clSigninResult == null) {
            // The same lookup helper serves ConstraintLayout, ImageView and RecyclerView alike;
            // the target type comes from the assignment, not from an argument.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_signin_result));
        }
        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_close));
        }
        ImageView ivResult = ViewBindings.findChildViewById(rootView, R.id.iv_result);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (ivResult == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_result));
        }
        // The RecyclerView is only located here; this class sets no adapter or layout manager on
        // it.
        RecyclerView rvEvTask = ViewBindings.findChildViewById(rootView, R.id.rv_ev_task);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (rvEvTask == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_ev_task));
        }
        TextView tvGoEvdayTask = ViewBindings.findChildViewById(rootView, R.id.tv_go_evday_task);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (tvGoEvdayTask == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_go_evday_task));
        }
        TextView tvHaveStr = ViewBindings.findChildViewById(rootView, R.id.tv_have_str);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (tvHaveStr == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_have_str));
        }
        // view_bg and view_result_bg are typed as plain View, so the binding exposes only base
        // View operations on them, such as visibility and background.
        View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (viewBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_bg));
        }
        View viewResultBg = ViewBindings.findChildViewById(rootView, R.id.view_result_bg);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (viewResultBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_result_bg));
        }

        // The root appears twice, first cast for the root field and then as container; several
        // neighbouring parameters share a type, so the argument order here has to match the
        // constructor's parameter order exactly or fields bind to the wrong views without a
        // compile error.
        return new DialogSingInResultBinding((ConstraintLayout) rootView, btnMoreTask, container, clEvdayTask, clSigninResult, ivClose, ivResult, rvEvTask, tvGoEvdayTask, tvHaveStr, viewBg, viewResultBg);
    }

    /**
     * 用于将视图设置到DialogSingInResultBinding类的实例中。
     *
     * @param inflater 视图的Inflater对象，用于填充视图的布局文件
     * @param parent   父视图组的实例
     * @param attach   一个布尔值，指示是否将视图附加到父视图组上
     * @return 包含设置完成后的视图的DialogSingInResultBinding类的实例
     */
    @NonNull
    public static DialogSingInResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // 填充布局文件（此时不附加到父视图组上）
        View view = inflater.inflate(R.layout.dialog_sing_in_result, parent, false);
        // With attach true the view is added only after inflation, so a null parent makes addView
        // throw a NullPointerException before binding happens.
        if (attach) {
            // 如果attach为true，则将视图添加到父视图组上
            parent.addView(view);
        }
        // 绑定子视图并返回实例
        return bind(view);
    }

    /**
     * 使用给定的 LayoutInflater 创建并返回一个 DialogSingInResultBinding 实例。
     *
     * @param inflater 用于填充布局的 LayoutInflater 对象
     * @return 一个 DialogSingInResultBinding 实例
     */
    @NonNull
    public static DialogSingInResultBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // 调用 inflate 方法创建并返回一个 DialogSingInResultBinding 实例
        return inflate(
                inflater,
                null,
                false
        );
    }

    /**
     * 获取签到结果布局的根布局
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
