/*
 * Holds typed references to the views of the dialog_room_rank layout: a ConstraintLayout root, two
 * AppCompatImageView children, a TabLayout and a ViewPager2. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated view to bind, and both routes
 * end in bind. bind looks up each child by id and hands all of them to the constructor. A missing
 * child id stops binding with a NullPointerException naming the resource, and the root view must
 * itself be a ConstraintLayout for the final cast to succeed. getRoot returns that same root
 * object.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordalia.capsule.R;

/**
 * <p>
 * 房间日榜周榜布局
 */
public final class DialogRoomRankBinding implements ViewBinding {

    /**
     * 房间日榜周榜布局 根布局
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 关闭按钮
     */
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * 顶部图片
     */
    @NonNull
    public final AppCompatImageView ivTop;

    /**
     * Tab
     */
    @NonNull
    public final TabLayout tabLayoutRank;

    /**
     * Viewpager
     */
    @NonNull
    public final ViewPager2 viewPager;


    /**
     * 房间日榜周榜布局
     *
     * @param root          根布局
     * @param ivClose       关闭按钮
     * @param ivTop         顶部图片
     * @param tabLayoutRank Tab标签
     * @param viewPager     Viewpager
     */
    public DialogRoomRankBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivTop,
            @NonNull TabLayout tabLayoutRank, @NonNull ViewPager2 viewPager
    ) {
        // Stores the views exactly as given; the constructor checks nothing, so bind is the path
        // that makes sure every reference is non-null and comes from the same view tree.
        this.root = root;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tabLayoutRank = tabLayoutRank;
        this.viewPager = viewPager;
    }


    /**
     * 将给定的包含布局的View对象绑定到DialogRoomRankBinding类的实例中。
     *
     * @param rootView 包含布局的View对象
     * @return 包含绑定后的实例
     */
    @NonNull
    public static DialogRoomRankBinding bind(@NonNull View rootView) {
        // 根据视图ID查找子视图
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (ivClose == null) {
            // Children are checked in field order, so when several ids are absent only the first
            // missing one, here iv_close, is reported; the message uses the full resource name
            // rather than the numeric id.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_close));
        }

        // 根据视图ID查找子视图
        AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
        // 如果找不到必需的视图，则抛出NullPointerException异常
        if (ivTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_top));
        }
        // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
        // root view itself, so an id placed on the root would not satisfy this lookup.
        TabLayout tabLayoutRank = ViewBindings.findChildViewById(rootView, R.id.tab_layout_rank);
        if (tabLayoutRank == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_layout_rank));
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewpager2);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewpager2));
        }

        // The cast runs only after all four lookups succeed; if the layout's root is a different
        // ViewGroup type, this line throws ClassCastException instead of a NullPointerException.
        return new DialogRoomRankBinding((ConstraintLayout) rootView, ivClose, ivTop, tabLayoutRank, viewPager);
    }
    /**
     * 用于将视图设置到DialogRoomRankBinding类的实例中。
     *
     * @param inflater 视图的Inflater对象，用于填充视图的布局文件
     * @param parent   父视图组的实例
     * @param attach   一个布尔值，指示是否将视图附加到父视图组上
     * @return 包含设置完成后的视图的DialogRoomRankBinding类的实例
     */
    @NonNull
    public static DialogRoomRankBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {
        // 填充布局文件（此时不附加到父视图组上）
        View view = inflater.inflate(R.layout.dialog_room_rank, parent, false);
        // Inflating with attachToRoot false still lets the parent supply layout params for the
        // root; because the view is added here afterwards, attach true with a null parent fails
        // with a NullPointerException at addView.
        if (attach) {
            // 如果attach为true，则将视图添加到父视图组上
            parent.addView(view);
        }
        // 绑定子视图并返回实例
        return bind(view);
    }
    /**
     * 使用给定的 LayoutInflater 创建并返回一个 DialogRoomRankBinding 实例。
     *
     * @param inflater 用于填充布局的 LayoutInflater 对象
     * @return 一个 DialogRoomRankBinding 实例
     */
    @NonNull
    public static DialogRoomRankBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // 调用 inflate 方法创建并返回一个 DialogRoomRankBinding 实例
        return inflate(
                inflater,
                null,
                false
        );
    }

    /**
     * 获取房间日榜周榜布局的根布局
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
