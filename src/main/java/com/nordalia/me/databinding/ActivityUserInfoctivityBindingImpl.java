/*
 * Supplies the concrete binding for the user profile layout: it locates all 40 id-bearing views
 * plus the root in one pass and hands them to the abstract parent's constructor. A static table
 * maps each view id to a slot in the bindings array, and the constructor reads the array by those
 * slot numbers. The layout has no bound variables or observed fields, so the dirty-flag methods
 * only move between "needs rebind" (0x1) and "clean" (0). The constructor ends with invalidateAll,
 * which requests one rebind. executeBindings then clears the flag without touching any view.
 */
package com.nordalia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.nordalia.me.R;

/**
 * Both constructors end in the three-argument one, which does the casting and tagging.
 */
public class ActivityUserInfoctivityBindingImpl extends ActivityUserInfoctivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.collapse_layout, 2);
        sViewsWithIds.put(R.id.iv_user_avatar_bg, 3);
        sViewsWithIds.put(R.id.iv_avatar_cover, 4);
        sViewsWithIds.put(R.id.svip_top_eva, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.iv_headwear_flag, 7);
        sViewsWithIds.put(R.id.iv_user_avatar, 8);
        sViewsWithIds.put(R.id.iv_headwear, 9);
        sViewsWithIds.put(R.id.iv_user_in_room, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.iv_user_country_icon, 13);
        sViewsWithIds.put(R.id.iv_user_capsule, 14);
        sViewsWithIds.put(R.id.tv_nice_number, 15);
        sViewsWithIds.put(R.id.iv_copy_id, 16);
        sViewsWithIds.put(R.id.ll_lv, 17);
        sViewsWithIds.put(R.id.iv_user_type, 18);
        sViewsWithIds.put(R.id.tv_user_follow_text, 19);
        sViewsWithIds.put(R.id.tv_user_follow, 20);
        sViewsWithIds.put(R.id.tv_user_fans_text, 21);
        sViewsWithIds.put(R.id.tv_user_fans, 22);
        sViewsWithIds.put(R.id.tv_user_visitor_text, 23);
        sViewsWithIds.put(R.id.tv_visitors, 24);
        sViewsWithIds.put(R.id.tv_fans_news, 25);
        sViewsWithIds.put(R.id.tv_visitors_news, 26);
        sViewsWithIds.put(R.id.tv_user_signture, 27);
        sViewsWithIds.put(R.id.cl_list, 28);
        sViewsWithIds.put(R.id.misc_tab, 29);
        sViewsWithIds.put(R.id.view_pager, 30);
        sViewsWithIds.put(R.id.svip_center_eva, 31);
        sViewsWithIds.put(R.id.bottom_view, 32);
        sViewsWithIds.put(R.id.ll_chat, 33);
        sViewsWithIds.put(R.id.tv_chat, 34);
        sViewsWithIds.put(R.id.ll_follow, 35);
        sViewsWithIds.put(R.id.iv_user_follow, 36);
        sViewsWithIds.put(R.id.tv_follow, 37);
        sViewsWithIds.put(R.id.ll_toolbar, 38);
        sViewsWithIds.put(R.id.iv_back, 39);
        sViewsWithIds.put(R.id.iv_toolbar_right, 40);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public ActivityUserInfoctivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 41 slots: 1 root plus the 40
        // ids in sViewsWithIds. For example, R.id.view_pager lands in bindings[30].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoctivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index here must match sViewsWithIds, for example bindings[32] is bottom_view and
        // becomes bottomLayout, bindings[39] is iv_back. The 0 tells the base class there are no
        // observable local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[29]
            , (com.yy.yyeva.view.EvaAnimViewV3) bindings[31]
            , (com.yy.yyeva.view.EvaAnimViewV3) bindings[5]
            , (com.nordalia.common.widght.SexAndAgeView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (com.nordalia.common.widght.NiceNumberView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.nordalia.common.widght.ShiningTextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            );
        // Slot 0 holds the root CoordinatorLayout, the only view without an entry in
        // sViewsWithIds.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root view that the view-tree walk relied on, since it is no longer
        // needed after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups from the root view find it instead of
        // creating a new one.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, replacing the all-ones starting value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under the instance lock because rebind requests and
        // executeBindings may run on different threads.
        synchronized(this) {
                // A single bit is enough, since there are no variables whose changes need their
                // own flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x1 set by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the flags to clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
