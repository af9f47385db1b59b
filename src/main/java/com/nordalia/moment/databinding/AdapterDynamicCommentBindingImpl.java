/*
 * Concrete binding for one comment row, mapping eight views. On each rebind it copies the
 * comment's nick and content and shows the reply hint only when a reply target nick exists. It
 * also picks between a relative time string and the R.string.moment_a_moment_ago text. Bits 0x1
 * and 0x2 of the dirty mask record real changes. executeBindings adds bits 0x4 to 0x80 to its
 * local copy to note which branch of each conditional applies, so each expression is evaluated
 * only when needed. Nothing inside the comment is observed; only setComment or invalidateAll
 * starts a rebind.
 */
package com.nordalia.moment.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordalia.moment.BR;

public class AdapterDynamicCommentBindingImpl extends AdapterDynamicCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes; three ids map views without binding expressions to slots 5 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordalia.moment.R.id.id_avatar, 5);
        sViewsWithIds.put(com.nordalia.moment.R.id.iv_like, 6);
        sViewsWithIds.put(com.nordalia.moment.R.id.iv_del, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Eight slots: the root at 0, the four expression-bound views at 1 to 4, and the three id-only
     * views at 5 to 7.
     */
    public AdapterDynamicCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AdapterDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observer is ever registered; slot 6, the view with id iv_like,
        // becomes likeText.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that were used to find the bound views.
        this.replyHint.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.nickText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first executeBindings write all four views even while mComment is
        // null.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.comment is accepted; any other id returns false.
        if (BR.comment == variableId) {
            setComment((com.nordalia.moment.entity.DynamicCommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.nordalia.moment.entity.DynamicCommentEntity Comment) {
        // No updateRegistration happens here, so changes made inside the comment after this call
        // stay invisible until it is set again.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with nothing registered, every field change is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared atomically; the branch bits added below live only in the
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelCreatedTime = 0;
        boolean modelToNickEmpty = false;
        com.nordalia.moment.entity.DynamicCommentEntity model = mComment;
        java.lang.String modelToNick = null;
        java.lang.CharSequence momentComment = null;
        int momentCommentJavaLangObjectNullReplyTextViewGoneReplyTextViewVi = 0;
        java.lang.String momentContent = null;
        java.lang.String momentNick = null;
        java.lang.CharSequence relativeTime = null;
        boolean modelCreatedTimeLong0 = false;
        boolean modelCreatedTimeLongJavaLangSystemCurrentTimeMillis6000011 = false;
        boolean showRelativeTime = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment, createdTime stays 0 and toNick stays null, so the reply
                // hint is hidden, nick and content get null text, and the time view shows the
                // fixed string.
                if (model != null) {
                    // read Comment.createdTime
                    modelCreatedTime = model.getCreatedTime();
                    // read Comment.toNick
                    modelToNick = model.getToNick();
                    // read Comment.content
                    momentContent = model.getContent();
                    // read Comment.nick
                    momentNick = model.getNick();
                }


                // read Comment.createdTime > 0
                modelCreatedTimeLong0 = (modelCreatedTime) > (0L);
            // Bit 0x80 means createdTime is positive and the elapsed-time test must run; 0x40
            // marks the other branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCreatedTimeLong0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read Comment.toNick == null
                modelToNickEmpty = (modelToNick) == (null);
            // Bits 0x20 and 0x10 record whether toNick is null; only null hides the hint, so an
            // empty string still shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelToNickEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Comment.toNick == null ? View.GONE : View.VISIBLE
                momentCommentJavaLangObjectNullReplyTextViewGoneReplyTextViewVi = ((modelToNickEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {
                // read System.currentTimeMillis() - Comment.createdTime > 60000
                modelCreatedTimeLongJavaLangSystemCurrentTimeMillis6000011 = ((java.lang.System.currentTimeMillis()) - (modelCreatedTime)) > (60000L);
        }

        // Relative time is used only when createdTime is positive and more than 60000 ms have
        // passed. For example, a comment created 30000 ms ago gives 30000 > 60000, which is false,
        // so the fixed string shows. One created 300000 ms ago sets 0x8, and a future createdTime
        // yields a negative span and the fixed string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Comment.createdTime > 0 ? (System.currentTimeMillis() - Comment.createdTime > 60000) : false
                showRelativeTime = ((modelCreatedTimeLong0) ? (modelCreatedTimeLongJavaLangSystemCurrentTimeMillis6000011) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showRelativeTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {
                // getRelativeTimeSpanString compares createdTime, in epoch milliseconds, with the
                // clock at bind time, so the text does not age until the row is rebound.
                relativeTime = DateUtils.getRelativeTimeSpanString(modelCreatedTime);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The fallback text is loaded from the time view's resources at bind time, so it
                // follows the current configuration.
                momentComment = ((showRelativeTime) ? (relativeTime) : (this.timeText.getResources().getString(com.nordalia.moment.R.string.moment_a_moment_ago)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE removes the hint from layout entirely instead of only hiding it.
            this.replyHint.setVisibility(momentCommentJavaLangObjectNullReplyTextViewGoneReplyTextViewVi);
            TextViewBindingAdapter.setText(this.contentText, momentContent);
            TextViewBindingAdapter.setText(this.nickText, momentNick);
            TextViewBindingAdapter.setText(this.timeText, momentComment);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
