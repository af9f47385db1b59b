/*
 * Concrete binding for the dynamic detail screen. It locates twenty views in the inflated tree,
 * observes the current DynamicEntity, and copies its nick, comments, likes, like state and gift
 * value into four text views. Shared state is a bit mask of dirty flags guarded by this object's
 * monitor. setEntity, invalidateAll and observed whole-object changes set bits. executeBindings
 * takes and clears the mask before reading the entity. The constructor ends with invalidateAll so
 * the first pass writes the views even before any entity is set.
 */
package com.nordalia.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordalia.moment.BR;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding  {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to slots in the bindings array; slot 0 is the
     * root and slots 1 to 4 are the four entity-bound text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordalia.moment.R.id.tv_content, 5);
        sViewsWithIds.put(com.nordalia.moment.R.id.recycler_view, 6);
        sViewsWithIds.put(com.nordalia.moment.R.id.id_image_view, 7);
        sViewsWithIds.put(com.nordalia.moment.R.id.id_barrier, 8);
        sViewsWithIds.put(com.nordalia.moment.R.id.cl_title, 9);
        sViewsWithIds.put(com.nordalia.moment.R.id.iv_back, 10);
        sViewsWithIds.put(com.nordalia.moment.R.id.id_avatar, 11);
        sViewsWithIds.put(com.nordalia.moment.R.id.iv_more, 12);
        sViewsWithIds.put(com.nordalia.moment.R.id.tv_follow, 13);
        sViewsWithIds.put(com.nordalia.moment.R.id.tv_comment_num_hint, 14);
        sViewsWithIds.put(com.nordalia.moment.R.id.id_swipe_refresh, 15);
        sViewsWithIds.put(com.nordalia.moment.R.id.recycler_view_details_comment, 16);
        sViewsWithIds.put(com.nordalia.moment.R.id.layout_dynamic_detail_input, 17);
        sViewsWithIds.put(com.nordalia.moment.R.id.tv_dynamic_detail_input, 18);
        sViewsWithIds.put(com.nordalia.moment.R.id.id_submit, 19);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    /**
     * mapBindings walks root and fills a 20-element array, one entry per mapped view, before
     * delegating.
     */
    public ActivityDynamicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot numbers above; for example cl_title is registered at
     * slot 9 and becomes clTitle. A local field count of 1 reserves the single observer slot the
     * entity uses.
     */
    public ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that were used to find the bound views once they are resolved.
        this.coordinatorRoot.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.tvNick.setTag(null);
        this.tvGift.setTag(null);
        // setRootTag links the root view back to this binding so it can be retrieved from the view
        // later.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings passes the 0x3 test and writes all four views
        // even while mEntity is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping a pending entity bit, because 0x2 alone already forces
        // a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entity is accepted; any other id returns false so the caller learns the variable
        // is not part of this layout, and a value that is not a DynamicEntity throws
        // ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.nordalia.moment.entity.DynamicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.nordalia.moment.entity.DynamicEntity Entity) {
        // Attaches a property-change observer to the new entity in slot 0, detaching it from the
        // previous one, so later notifications reach onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity dirty; it is set under the monitor because executeBindings
            // reads and clears the mask there.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its entity variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.nordalia.moment.entity.DynamicEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEntity(com.nordalia.moment.entity.DynamicEntity Entity, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; a notification for a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask atomically, so a change arriving during the update sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityLike = 0;
        java.lang.String entityNick = null;
        java.lang.String entityComments = null;
        com.nordalia.moment.entity.DynamicEntity entity = mEntity;
        java.lang.String entityLikes = null;
        boolean entityLikeInt0 = false;
        java.lang.String entityGiftValue = null;

        // 0x3 covers both the entity bit and the invalidate-all bit, so either one triggers a full
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every string stays null and entityLike stays 0, so the views
                // get null text and tvLike ends up deselected.
                if (entity != null) {
                    // read Entity.nick
                    entityNick = entity.getNick();
                    // read Entity.comments
                    entityComments = entity.getComments();
                    // read Entity.like
                    entityLike = entity.isLike();
                    // read Entity.giftValue
                    entityGiftValue = entity.getGiftValue();
                    // read Entity.likes
                    entityLikes = entity.getLikes();
                }


                // read Entity.like > 0
                entityLikeInt0 = (entityLike) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvComment, entityComments);
            TextViewBindingAdapter.setText(this.tvLike, entityLikes);
            // Selection follows like > 0: a value of 1 selects tvLike, while 0 or a negative value
            // clears it, independently of the likes text set above.
            this.tvLike.setSelected(entityLikeInt0);
            TextViewBindingAdapter.setText(this.tvNick, entityNick);
            TextViewBindingAdapter.setText(this.tvGift, entityGiftValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
