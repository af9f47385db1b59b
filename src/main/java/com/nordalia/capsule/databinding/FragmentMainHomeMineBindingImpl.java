/*
 * Implements the fragment_main_home_mine binding by collecting the inflated views into an array
 * and handing them to the parent's fields. It tracks pending work in a dirty-flag word. No layout
 * expression is evaluated, so executeBindings only clears the flags. The view model is stored
 * without triggering a rebind.
 */
package com.nordalia.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordalia.capsule.R;
import com.nordalia.home.vm.MainHomeVM;

public class FragmentMainHomeMineBindingImpl extends FragmentMainHomeMineBinding {
    public static final @Nullable ViewDataBinding.IncludedLayouts sIncludes;
    public static final @Nullable SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so this table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_home_mine_room_card, 1);
        sViewsWithIds.put(R.id.iv_mine_avatar, 2);
        sViewsWithIds.put(R.id.main_home_mine_room_member_count, 3);
        sViewsWithIds.put(R.id.main_home_mine_room_name, 4);
        sViewsWithIds.put(R.id.main_home_mine_room_desc, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.radio_visited, 7);
        sViewsWithIds.put(R.id.radio_follow, 8);
        sViewsWithIds.put(R.id.main_home_mine_view_pager, 9);
    }

    public FragmentMainHomeMineBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 10 slots are the nine ids in the table plus the root.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    public FragmentMainHomeMineBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // Slots follow the table: radio_follow was put at 8, so objs[8] becomes followRadio, and
        // objs[0], the root, becomes refreshLayout. The 0 means no observable fields are tracked.
        super(component, view, 0
                , (com.google.android.material.imageview.ShapeableImageView) objs[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) objs[1]
                , (androidx.appcompat.widget.AppCompatTextView) objs[3]
                , (androidx.appcompat.widget.AppCompatTextView) objs[4]
                , (androidx.appcompat.widget.AppCompatTextView) objs[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objs[0]
                , (androidx.viewpager2.widget.ViewPager2) objs[9]
                , (android.widget.RadioButton) objs[8]
                , (android.widget.RadioGroup) objs[6]
                , (android.widget.RadioButton) objs[7]
                );
        // Clears the root's tag after mapping, then setRootTag stores this binding on the view so
        // it can be found from the view later.
        refreshLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // Flags are read and written under the binding's own lock, since invalidation and
        // execution may happen on different threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id; any other id is reported as unhandled with
        // false.
        if (com.nordalia.capsule.BR.viewModel == variableId) {
            setViewModel((com.nordalia.home.vm.MainHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainHomeVM ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, and
        // executeBindings does not read it.
        this.viewModel = ViewModel;
    }
}
