/*
 * Wraps the dialog_share_capsule layout, exposing its ConstraintLayout root, three ImageView
 * children and four TextView children as final public fields. Both inflate overloads funnel into
 * bind, which resolves every child by id before constructing the binding, so an instance returned
 * by bind never holds a null view. Lookups run in a fixed order, and the first id not found aborts
 * with a NullPointerException carrying that id's resource name. The root passed to bind must be a
 * ConstraintLayout, and getRoot hands back that same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalia.capsule.R;

/**
 * <p>
 * 分享胶囊布局
 */
public final class DialogShareCapsuleBinding implements ViewBinding {

    /**
     * 分享胶囊布局 根布局
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 复制
     */
    @NonNull
    public final ImageView ivCopy;

    /**
     * 朋友
     */
    @NonNull
    public final ImageView ivFriend;

    /**
     * 更多分享
     */
    @NonNull
    public final ImageView ivShareMore;

    /**
     * 退出
     */
    @NonNull
    public final TextView tvExit;

    /**
     * 迷你
     */
    @NonNull
    public final TextView tvMini;

    /**
     * 更多分享
     */
    @NonNull
    public final TextView tvShareMore;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvTitle;


    /**
     * 分享胶囊布局
     *
     * @param root         根布局
     * @param ivCopy       复制
     * @param ivFriend     好友
     * @param ivShareMore  更多分享
     * @param tvExit       退出
     * @param tvMini       迷你
     * @param tvShareMore  更多分享
     * @param tvTitle      标题
     */
    public DialogShareCapsuleBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView ivCopy,
            @NonNull ImageView ivFriend,
            @NonNull ImageView ivShareMore,
            @NonNull TextView tvExit,
            @NonNull TextView tvMini,
            @NonNull TextView tvShareMore,
            @NonNull TextView tvTitle
    ) {
        // Plain assignment of the eight views; ivShareMore and tvShareMore come from separate ids,
        // one an ImageView and one a TextView, so both are kept as distinct fields.
        this.root = root;
        this.ivCopy = ivCopy;
        this.ivFriend = ivFriend;
        this.ivShareMore = ivShareMore;
        this.tvExit = tvExit;
        this.tvMini = tvMini;
        this.tvShareMore = tvShareMore;
        this.tvTitle = tvTitle;
    }


    /**
     * 将给定的包含布局的View对象绑定到DialogShareCapsuleBinding类的实例中。
     *
     * @param rootView 包含布局的View对象
     * @return 包含绑定后的实例
     */
    @NonNull
    public static DialogShareCapsuleBinding bind(@NonNull View rootView) {
        // 根据视图ID查找子视图
        ImageView ivCopy = ViewBindings.findChildViewById(rootView, R.id.iv_copy);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (ivCopy == null) {
            // Throwing here stops binding before any later id is checked, so a layout missing both
            // iv_copy and tv_title reports only iv_copy.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_copy));
        }
        // 根据视图ID查找子视图
        ImageView ivFriend = ViewBindings.findChildViewById(rootView, R.id.iv_friend);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (ivFriend == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_friend));
        }
        ImageView ivShareMore = ViewBindings.findChildViewById(rootView, R.id.iv_share_more);
        if (ivShareMore == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_share_more));
        }
        TextView tvExit = ViewBindings.findChildViewById(rootView, R.id.tv_exit);
        if (tvExit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_exit));
        }
        TextView tvMini = ViewBindings.findChildViewById(rootView, R.id.tv_mini);
        if (tvMini == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_mini));
        }
        // The lookup's generic return type is inferred from the declared TextView, so a view with
        // this id that is not a TextView fails with ClassCastException on assignment rather than
        // reaching the null check.
        TextView tvShareMore = ViewBindings.findChildViewById(rootView, R.id.tv_share_more);
        if (tvShareMore == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_share_more));
        }
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_title));
        }

        // All seven children are non-null by this point; the root cast is the last check and
        // requires the top-level element of dialog_share_capsule to be a ConstraintLayout.
        return new DialogShareCapsuleBinding((ConstraintLayout) rootView, ivCopy, ivFriend, ivShareMore, tvExit,tvMini,tvShareMore,tvTitle);
    }
    /**
     * 用于将视图设置到DialogShareCapsuleBinding类的实例中。
     *
     * @param inflater 视图的Inflater对象，用于填充视图的布局文件
     * @param parent   父视图组的实例
     * @param attach   一个布尔值，指示是否将视图附加到父视图组上
     * @return 包含设置完成后的视图的DialogShareCapsuleBinding类的实例
     */
    @NonNull
    public static DialogShareCapsuleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // parent is passed only so the inflater can build layout params from the root's
        // attributes; attachToRoot false keeps attachment under this method's control.
        View view = inflater.inflate(R.layout.dialog_share_capsule, parent, false);
        if (attach) {
            // 如果attach为true，则将视图添加到父视图组上
            parent.addView(view);
        }
        // Binding runs after the optional addView, so if bind throws while attach was true, the
        // view has already been added to parent.
        return bind(view);
    }

    /**
     * 使用给定的 LayoutInflater 创建并返回一个 DialogShareCapsuleBinding 实例。
     *
     * @param inflater 用于填充布局的 LayoutInflater 对象
     * @return 一个 DialogShareCapsuleBinding 实例
     */
    @NonNull
    public static DialogShareCapsuleBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // 调用 inflate 方法创建并返回一个 DialogShareCapsuleBinding 实例
        return inflate(
                inflater,
                null,
                false
        );
    }
    /**
     * 获取分享胶囊布局的根布局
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
