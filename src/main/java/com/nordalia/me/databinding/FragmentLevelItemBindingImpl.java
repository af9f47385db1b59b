/*
 * Concrete binding for fragment_level_item that stores no variables; its executeBindings only
 * clears the dirty flag. mapBindings scans the view tree into a 14-slot array using sViewsWithIds,
 * and the constructor hands those slots to the parent class. The dirty flag only records whether a
 * rebind is pending.
 */
package com.nordalia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordalia.me.R;

public class FragmentLevelItemBindingImpl extends FragmentLevelItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ScrollView scroll;
    /**
     * Starts at -1 so every bit is set before the constructor calls invalidateAll, which narrows
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentLevelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 14 slots are one for the root ScrollView at index 0 plus the 13 ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    public FragmentLevelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, cl_level_all maps to 10, so
        // bindings[10] is passed as the levelAllLayout argument, and ivAvatar maps to 1 for
        // avatar.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[11],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.ProgressBar) bindings[5],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[8]
                );
        // Slot 0 is not in the id map; it holds the root ScrollView. Its tag is cleared, and the
        // root is then tagged with this binding.
        this.scroll = (android.widget.ScrollView) bindings[0];
        this.scroll.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for any id without storing anything.
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvLevel, 2);
        sViewsWithIds.put(R.id.llProgressBar, 3);
        sViewsWithIds.put(R.id.tv_level_start, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tvLevelText_next, 6);
        sViewsWithIds.put(R.id.tvLevelText_next1, 7);
        sViewsWithIds.put(R.id.tvUpgradeTip, 8);
        sViewsWithIds.put(R.id.tvExp, 9);
        sViewsWithIds.put(R.id.cl_level_all, 10);
        sViewsWithIds.put(R.id.iv_level_question, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.iv_level_all, 13);
    }
}
