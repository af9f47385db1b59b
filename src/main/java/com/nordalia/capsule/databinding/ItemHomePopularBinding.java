/*
 * Wraps the inflated item_home_popular layout and exposes fourteen final view references. These
 * are twelve children found by ID plus the root, which is stored twice, as rootLayout and as
 * layout. The inflate overloads inflate the layout and hand the root to bind. bind casts it, looks
 * up each of the twelve children in a fixed order, and constructs the binding only if every one
 * exists. The children include two custom widgets, NiceNumberView and ShiningTextView, which are
 * taken from the tree and cast like the standard views.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.NiceNumberView;
import com.nordalia.common.widght.ShiningTextView;

/**
 * Implements ViewBinding, with getRoot returning rootLayout, the same object also held in the
 * layout field.
 */
public final class ItemHomePopularBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ShapeableImageView ivCover;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final AppCompatImageView ivOnlineNumAnim;
    @NonNull
    public final ImageView ivSvipBg;
    @NonNull
    public final AppCompatImageView ivYtb;
    @NonNull
    public final LinearLayout llNick;
    @NonNull
    public final LinearLayout llOnline;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvOnlineCount;
    @NonNull
    public final AppCompatTextView tvRoomDesc;
    @NonNull
    public final NiceNumberView tvRoomId;
    @NonNull
    public final ShiningTextView tvRoomNick;
    @NonNull
    public final View viewBg;

    /**
     * The first two parameters are stored separately, but bind supplies one view for both. A
     * direct caller could pass two different layouts, which would make layout and rootLayout
     * differ.
     */
    public ItemHomePopularBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layout, @NonNull ShapeableImageView ivCover, @NonNull ImageView ivFlag, @NonNull AppCompatImageView ivOnlineNumAnim, @NonNull ImageView ivSvipBg, @NonNull AppCompatImageView ivYtb, @NonNull LinearLayout llNick, @NonNull LinearLayout llOnline, @NonNull TextView tvOnlineCount, @NonNull AppCompatTextView tvRoomDesc, @NonNull NiceNumberView tvRoomId, @NonNull ShiningTextView tvRoomNick, @NonNull View viewBg) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.ivCover = ivCover;
        this.ivFlag = ivFlag;
        this.ivOnlineNumAnim = ivOnlineNumAnim;
        this.ivSvipBg = ivSvipBg;
        this.ivYtb = ivYtb;
        this.llNick = llNick;
        this.llOnline = llOnline;
        this.tvOnlineCount = tvOnlineCount;
        this.tvRoomDesc = tvRoomDesc;
        this.tvRoomId = tvRoomId;
        this.tvRoomNick = tvRoomNick;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ItemHomePopularBinding bind(@NonNull View view) {
        // The cast comes before any lookup. A root that is not a ConstraintLayout therefore fails
        // at once with ClassCastException, before any child is searched for.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The variable i tracks the ID being looked up, so the throw at the end reports exactly
        // the first child that was not found.
        int i = R.id.iv_cover;
        // The lookups are nested in a fixed order. Each later child is searched for only after
        // every earlier one was found.
        ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (ivCover != null) {
            i = R.id.iv_flag;
            ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(view, i);
            if (ivFlag != null) {
                i = R.id.iv_online_num_anim;
                AppCompatImageView ivOnlineNumAnim = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (ivOnlineNumAnim != null) {
                    i = R.id.iv_svip_bg;
                    ImageView ivSvipBg = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (ivSvipBg != null) {
                        i = R.id.iv_ytb;
                        AppCompatImageView ivYtb = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (ivYtb != null) {
                            i = R.id.ll_nick;
                            LinearLayout llNick = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (llNick != null) {
                                i = R.id.ll_online;
                                LinearLayout llOnline = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (llOnline != null) {
                                    i = R.id.tv_online_count;
                                    // This child and iv_flag and iv_svip_bg are cast to plain
                                    // framework types rather than their AppCompat subclasses. That
                                    // makes the casts accept any TextView or ImageView subclass
                                    // placed in the layout.
                                    TextView tvOnlineCount = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvOnlineCount != null) {
                                        i = R.id.tv_room_desc;
                                        AppCompatTextView tvRoomDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (tvRoomDesc != null) {
                                            i = R.id.tv_room_id;
                                            // Casts to the custom NiceNumberView. If the view with
                                            // this ID has another type, a ClassCastException is
                                            // thrown instead of the missing-view
                                            // NullPointerException.
                                            NiceNumberView tvRoomId = (NiceNumberView) ViewBindings.findChildViewById(view, i);
                                            if (tvRoomId != null) {
                                                i = R.id.tv_room_nick;
                                                ShiningTextView tvRoomNick = (ShiningTextView) ViewBindings.findChildViewById(view, i);
                                                if (tvRoomNick != null) {
                                                    i = R.id.view_bg;
                                                    View viewBg = ViewBindings.findChildViewById(view, i);
                                                    if (viewBg != null) {
                                                        // The same ConstraintLayout is passed twice, filling
                                                        // both rootLayout and layout.
                                                        return new ItemHomePopularBinding(constraintLayout, constraintLayout, ivCover, ivFlag, ivOnlineNumAnim, ivSvipBg, ivYtb, llNick, llOnline, tvOnlineCount, tvRoomDesc, tvRoomId, tvRoomNick, viewBg);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first six children are found but ll_online is not, i holds
        // R.id.ll_online and the message gives that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemHomePopularBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached root with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemHomePopularBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater create layout params
        // for that parent while returning the inflated root. bind needs the root, not the parent.
        View root = layoutInflater.inflate(com.nordalia.capsule.R.layout.item_home_popular, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null, because addView is called on
            // it directly.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
