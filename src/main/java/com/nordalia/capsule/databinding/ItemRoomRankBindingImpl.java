/*
 * Holds the views of a room rank row and an optional RoomRankEntity, and tracks pending work
 * through mDirtyFlags. The two-argument constructor maps the inflated tree into a six-slot array.
 * The three-argument constructor takes the typed views from that array and marks everything dirty.
 * executeBindings only clears the flags, and setRoomRank only stores the entity.
 */
package com.nordalia.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordalia.capsule.BR;

public class ItemRoomRankBindingImpl extends ItemRoomRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id. Slot 0 holds the root, so these slots start at 1.
        sViewsWithIds.put(com.nordalia.capsule.R.id.tv_num, 1);
        sViewsWithIds.put(com.nordalia.capsule.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.nordalia.capsule.R.id.tv_nick_name, 3);
        sViewsWithIds.put(com.nordalia.capsule.R.id.ll_add_view, 4);
        sViewsWithIds.put(com.nordalia.capsule.R.id.tv_amount, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemRoomRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRoomRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on root
        // so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit. It narrows mDirtyFlags to the single
        // bit 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets, so any nonzero value means a full rebind
                // is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entity is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller can tell the value was
        // ignored.
        if (BR.entity == variableId) {
            setRoomRank((com.nordalia.entity.RoomRankEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomRank(@Nullable com.nordalia.entity.RoomRankEntity RoomRank) {
        // Stores the entity without touching mDirtyFlags or requesting a rebind.
        this.mRoomRank = RoomRank;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
