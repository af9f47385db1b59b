/*
 * Binds the views of a chat message item for the data binding library, with no binding variables.
 * The static table gives each view id a slot number, and mapBindings fills a 16-slot array from
 * the inflated root. The second constructor casts each slot into the superclass fields and keeps
 * slot 0 as rootLayout. Construction ends in invalidateAll, so hasPendingBindings reports true
 * until executeBindings clears mDirtyFlags.
 */
package com.nordalia.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordalia.capsule.R;

public class CapsuleMsgItemMemberBaseBindingImpl extends CapsuleMsgItemMemberBaseBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the index that mapBindings writes the found view into, and the
        // constructor reads it back. For example, R.id.fl_chat_image goes to slot 13, and
        // bindings[13] is cast to FrameLayout as the first view argument. Slot 0 is left for the
        // root view.
        sViewsWithIds.put(R.id.iv_chat_avatar, 1);
        sViewsWithIds.put(R.id.tv_money_level, 2);
        sViewsWithIds.put(R.id.tv_chat_nick, 3);
        sViewsWithIds.put(R.id.space_tag, 4);
        sViewsWithIds.put(R.id.tv_charm_level, 5);
        sViewsWithIds.put(R.id.iv_tribe, 6);
        sViewsWithIds.put(R.id.tv_family_name, 7);
        sViewsWithIds.put(R.id.tv_medal, 8);
        sViewsWithIds.put(R.id.group_medal, 9);
        sViewsWithIds.put(R.id.tv_msg_content, 10);
        sViewsWithIds.put(R.id.iv_emoji, 11);
        sViewsWithIds.put(R.id.iv_red, 12);
        sViewsWithIds.put(R.id.fl_chat_image, 13);
        sViewsWithIds.put(R.id.iv_chat_image, 14);
        sViewsWithIds.put(R.id.progress_chat_image, 15);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public CapsuleMsgItemMemberBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the array and covers slots 0 to 15, so a new id with a higher slot
        // needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CapsuleMsgItemMemberBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. The
        // 0 is the count of observed local fields, which fits onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (android.widget.Space) bindings[4]
            , (com.nordalia.common.widght.LevelCharmView) bindings[5]
            , (com.nordalia.common.widght.CapShiningTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.nordalia.common.widght.LevelMoneyView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind never sees a half-built
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, because it has no variables to track
                // one by one.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so requestRebind does not run while holding this object's
        // monitor.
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
            // Returns true for every variableId without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is all a rebind does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
