/*
 * Concrete data binding for the tag row. It maps four child ids to slots 1 to 4, while slot 0
 * holds the root. mapBindings fills a 5-slot array, and the constructor passes each slot to the
 * superclass. As in the member item binding, there are no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.nordalia.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordalia.capsule.R;

public class CapsuleMsgTagLayoutBindingImpl extends CapsuleMsgTagLayoutBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are array indices that the constructor reads back, so changing one
        // means changing the matching cast.
        sViewsWithIds.put(R.id.tv_charm_level, 1);
        sViewsWithIds.put(R.id.iv_tribe, 2);
        sViewsWithIds.put(R.id.tv_medal, 3);
        sViewsWithIds.put(R.id.tv_family_name, 4);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public CapsuleMsgTagLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slot 0 for the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CapsuleMsgTagLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in superclass parameter order. For example, tv_family_name is slot 4 but
        // comes fourth as familyNameText, and tv_medal, slot 3, comes last as medalText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.nordalia.common.widght.LevelCharmView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is already set by the superclass from bindings[0], so it can be used right
        // after super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one flag bit this binding uses, so hasPendingBindings returns true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
}
