/*
 * Supplies the concrete binding for dialog_dynamic_more. A static table maps each view id to a
 * slot, mapBindings fills a six-slot array from the inflated tree, and the constructor hands slots
 * 1 to 5 to the parent's fields and keeps slot 0 as the root. dirtyFlags is shared state guarded
 * by synchronized blocks: invalidateAll sets it, requestRebind schedules work, and executeBindings
 * clears it. With no variables or expressions, executing a rebind only resets the flag.
 */
package com.nordalia.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordalia.moment.R;

public class DialogDynamicMoreBindingImpl extends DialogDynamicMoreBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the indexes read in the constructor; for example id_submit goes
    // to slot 5, and bindings[5] becomes the submit field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_report, 1);
    sViewsWithIds.put(R.id.tv_hide_moment, 2);
    sViewsWithIds.put(R.id.tv_hide_user, 3);
    sViewsWithIds.put(R.id.tv_delete_moment, 4);
    sViewsWithIds.put(R.id.id_submit, 5);
  }

  @NonNull
  public final LinearLayout root;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  public long dirtyFlags = -1;

  public DialogDynamicMoreBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Six slots cover the root in slot 0 plus the five mapped ids in slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogDynamicMoreBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The parent takes views in the order submit, deleteMoment, hideMoment, hideUser, report, so
    // slots are read 5, 4, 2, 3, 1; tv_report in slot 1 ends up as report.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
    // Clears the view tag that the layout mapping read, so it does not stay on the root view.
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a rebind consists only of clearing the pending flag.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings use, so a concurrent
      // reset is seen consistently.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one dirty bit exists because the layout has no variables to track separately.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int index, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int localFieldId, @Nullable final Object object) {
    var variableSet = true;
      return variableSet;
  }
}
