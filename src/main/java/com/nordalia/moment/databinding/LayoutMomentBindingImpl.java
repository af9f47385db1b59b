/*
 * Binds a single DynamicEntity to a moment item layout by copying its values into five text views.
 * The constructor maps the inflated view tree into a 13-slot array, hands the views to the
 * superclass, clears their tags and marks everything dirty. setDynamicEntity (or setVariable)
 * registers the entity for change events, sets dirty bit 0 and asks for a rebind. executeBindings
 * later takes and clears the dirty flags under the lock, reads the entity's getters and writes the
 * text and selected state. Views with ids but no bound data are only exposed as fields.
 */
package com.nordalia.moment.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.moment.BR;
import com.nordalia.moment.R;
import com.nordalia.moment.entity.DynamicEntity;

public class LayoutMomentBindingImpl extends LayoutMomentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot, 6 to 12, in the bindings array; slots 0 to 5 hold the
        // root and the five views that receive data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_avatar, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.id_image_view, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.tv_follow, 11);
        sViewsWithIds.put(R.id.id_barrier, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is field 0, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[6]
            , (Barrier) bindings[12]
            , (ShapeableImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.likeCount.setTag(null);
        this.commentCount.setTag(null);
        this.shareText.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore writes every view even before an entity is set; with
        // no entity each view gets null text and likeCount is not selected.
        invalidateAll();
    }

    // bit 0 (0x1L): dynamicEntity, bit 1 (0x2L): invalidate all
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but no pending change is lost, because executeBindings
            // treats either bit as a full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a new entity, an entity change or invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that setDynamicEntity registers the entity under.
        switch (localFieldId) {
        case 0 :
            return onChangeEntity((DynamicEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(DynamicEntity entity, int fieldId) {
        // Only an all-properties notification marks the binding dirty; a change to one named
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDynamicEntity(@Nullable DynamicEntity entity) {
        // Moves the change listener from the previous entity to this one; passing null just drops
        // the old registration.
        updateRegistration(0, entity);
        this.dynamicEntity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that the variable changed.
        notifyPropertyChanged(BR.dynamicEntity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Returns false for any other variable id so the caller knows it was not applied.
        if (BR.dynamicEntity == variableId) {
            setDynamicEntity((DynamicEntity) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // binding sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String giftValueEntity = null;
        java.lang.String nickEntity = null;
        boolean likeSelected = false;
        java.lang.CharSequence formatCreateDateEntity = null;
        java.lang.String commentsEntity = null;
        int likeEntity = 0;
        java.lang.String likesEntity = null;
        com.nordalia.moment.entity.DynamicEntity entity = dynamicEntity;

        // 0x3 is bit 0 or bit 1, so a new entity and invalidateAll both lead to the same full
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every local keeps its default: the strings stay null and
                // likeEntity stays 0, so all texts are cleared and likeSelected becomes false.
                if (entity != null) {
                    // read entity.giftValue
                    giftValueEntity = entity.getGiftValue();
                    // read entity.nick
                    nickEntity = entity.getNick();
                    // read entity.comments
                    commentsEntity = entity.getComments();
                    // read entity.likes
                    likesEntity = entity.getLikes();
                    // read entity.isLike
                    likeEntity = entity.isLike();
                    // read entity.formatCreateDate
                    formatCreateDateEntity = entity.getFormatCreateDate();
                }


                // read entity.isLike > 0
                likeSelected = likeEntity > 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // contentText receives the entity's comments value.
            TextViewBindingAdapter.setText(this.contentText, commentsEntity);
            TextViewBindingAdapter.setText(this.likeCount, likesEntity);
            // Selected only when isLike is positive: 1 gives true, while 0 or a negative value
            // gives false.
            this.likeCount.setSelected(likeSelected);
            // commentCount receives the nick value.
            TextViewBindingAdapter.setText(this.commentCount, nickEntity);
            TextViewBindingAdapter.setText(this.shareText, giftValueEntity);
            // shareText gets giftValue and deleteText gets the formatted create date, which is
            // already a CharSequence.
            TextViewBindingAdapter.setText(this.deleteText, formatCreateDateEntity);
        }
    }
}
