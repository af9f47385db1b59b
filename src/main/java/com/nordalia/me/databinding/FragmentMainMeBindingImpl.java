/*
 * Keeps levelIcon's image in step with the view model's flagRes and routes the clicks it listens
 * for to the view model. The constructor maps views into a 44-slot array (slots 0 to 31 by binding
 * tag, 32 to 43 by the ids in sViewsWithIds), creates thirty numbered click callbacks and calls
 * invalidateAll. Changes set bits in mDirtyFlags under a lock on this object: 0x1 from
 * onFieldChange, 0x2 from setViewModel, 0x4 from invalidateAll. executeBindings takes those bits,
 * re-reads flagRes, sets the image and, on 0x4 only, attaches listeners; clicks then reach
 * _internalCallbackOnClick by callback id.
 */
package com.nordalia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.common.widght.LoadImageView;
import com.nordalia.common.widght.MedalRecyclerView;
import com.nordalia.common.widght.NiceNumberView;
import com.nordalia.common.widght.ShiningTextView;
import com.nordalia.me.R;
import com.nordalia.me.viewmodel.MainMeVM;
import com.nordalia.me.BR;
import com.nordalia.me.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each callback object call back into
 * _internalCallbackOnClick with its own id.
 */
public class FragmentMainMeBindingImpl extends FragmentMainMeBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings treats no child layout as an included binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings places views with these ids into slots 32 to 43; slots 0 to 31 are filled from
     * binding tags, which the constructor later clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_headwear, 32);
        sViewsWithIds.put(R.id.ll_id, 33);
        sViewsWithIds.put(R.id.rv_medal, 34);
        sViewsWithIds.put(R.id.tv_name_p, 35);
        sViewsWithIds.put(R.id.view_svip_bg, 36);
        sViewsWithIds.put(R.id.iv_svip_medal, 37);
        sViewsWithIds.put(R.id.iv_svip_center, 38);
        sViewsWithIds.put(R.id.tv_svip_level, 39);
        sViewsWithIds.put(R.id.main_mine_balance, 40);
        sViewsWithIds.put(R.id.tv_check_now, 41);
        sViewsWithIds.put(R.id.iv_recharge_ic, 42);
        sViewsWithIds.put(R.id.tv_top_up, 43);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.flagRes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView mboundView10;
    /**
     * The mboundView fields hold slot views that have no named field in the base class; the
     * bindings use them only to attach click listeners.
     */
    @NonNull
    public final AppCompatTextView mboundView11;
    @NonNull
    public final AppCompatTextView mboundView12;
    @NonNull
    public final ConstraintLayout mboundView15;
    @NonNull
    public final ConstraintLayout mboundView16;
    @NonNull
    public final AppCompatTextView mboundView22;
    @NonNull
    public final AppCompatTextView mboundView25;
    @NonNull
    public final AppCompatTextView mboundView26;
    @NonNull
    public final AppCompatTextView mboundView30;
    @NonNull
    public final AppCompatImageView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback field is created once in the constructor with the id in its name and never
     * replaced; ids 1 to 30 are exactly the case labels of _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentMainMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 44-entry array indexed by slot,
        // which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public FragmentMainMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is later tied to viewModel.flagRes by
        // updateRegistration. The slot indices must match the layout's binding tags and
        // sViewsWithIds, or the casts fail or a field gets the wrong view.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[13]
            , (LoadImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[32]
            , (AppCompatImageView) bindings[42]
            , (AppCompatImageView) bindings[38]
            , (AppCompatImageView) bindings[37]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[14]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[19]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[9]
            , (MedalRecyclerView) bindings[34]
            , (SwipeRefreshLayout) bindings[0]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[21]
            , (TextView) bindings[35]
            , (NiceNumberView) bindings[3]
            , (ShiningTextView) bindings[5]
            , (AppCompatTextView) bindings[31]
            , (TextView) bindings[39]
            , (AppCompatTextView) bindings[43]
            , (View) bindings[36]
            );
        this.mboundView10 = (AppCompatTextView) bindings[10];
        // Clearing the tag removes the binding marker that placed the view; this is done for every
        // view in slots 0 to 31, while views found by id in slots 32 to 43 carry none to clear.
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView22 = (AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView30 = (AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarFrame.setTag(null);
        this.infoLayout.setTag(null);
        this.followingCountText.setTag(null);
        this.levelIcon.setTag(null);
        this.fansCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.nicknameText.setTag(null);
        this.idText.setTag(null);
        this.balanceText.setTag(null);
        this.rechargeText.setTag(null);
        this.refreshLayout.setTag(null);
        this.dailyTasksText.setTag(null);
        this.settingText.setTag(null);
        this.inviteText.setTag(null);
        this.userNameText.setTag(null);
        this.storeText.setTag(null);
        this.dressText.setTag(null);
        this.niceNumberView.setTag(null);
        this.shiningNameText.setTag(null);
        this.checkNowText.setTag(null);
        // setRootTag records this binding on the root view, which is how
        // DataBindingUtil.getBinding later finds it.
        setRootTag(root);
        // listeners
        this.mCallback27 = new OnClickListener(this, 27);
        this.mCallback15 = new OnClickListener(this, 15);
        this.mCallback23 = new OnClickListener(this, 23);
        this.mCallback11 = new OnClickListener(this, 11);
        this.mCallback19 = new OnClickListener(this, 19);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback30 = new OnClickListener(this, 30);
        this.mCallback16 = new OnClickListener(this, 16);
        this.mCallback28 = new OnClickListener(this, 28);
        this.mCallback12 = new OnClickListener(this, 12);
        this.mCallback24 = new OnClickListener(this, 24);
        this.mCallback9 = new OnClickListener(this, 9);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback17 = new OnClickListener(this, 17);
        this.mCallback25 = new OnClickListener(this, 25);
        this.mCallback13 = new OnClickListener(this, 13);
        this.mCallback21 = new OnClickListener(this, 21);
        this.mCallback29 = new OnClickListener(this, 29);
        this.mCallback8 = new OnClickListener(this, 8);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback20 = new OnClickListener(this, 20);
        this.mCallback14 = new OnClickListener(this, 14);
        this.mCallback26 = new OnClickListener(this, 26);
        this.mCallback10 = new OnClickListener(this, 10);
        this.mCallback22 = new OnClickListener(this, 22);
        this.mCallback18 = new OnClickListener(this, 18);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback3 = new OnClickListener(this, 3);
        // invalidateAll comes last, after every listener field is assigned, so the first
        // executeBindings sees the 0x4 bit and attaches all thirty listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. Pending bits are dropped, but 0x4 passes both checks in
     * executeBindings, so nothing they covered is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1, every bit set; this assignment narrows it to 0x4
                // before any pass runs.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers makes bits set on another thread visible
        // here; with sIncludes null there are no child bindings whose pending state would also
        // count.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets a variable by id. Only BR.viewModel is accepted; any other id returns false
     * and changes nothing. A value that is not a MainMeVM throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((MainMeVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainMeVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 satisfies the 0x7 mask in executeBindings, so flagRes is re-read and re-registered. It does
            // not satisfy the 0x4 mask, so listeners are not re-attached; they are final and keep
            // working because they read this.viewModel on each click.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind then schedules executeBindings to apply the 0x2 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored, and returning false tells
        // the base class not to rebind.
        if (localFieldId != 0) {
            return false;
        }
        // The cast holds only because executeBindings registers nothing but flagRes in slot 0.
        return onChangeViewModelFlagRes((ObservableInt) object, fieldId);
    }

    /**
     * ObservableInt reports a new value as a change to the whole object, so matching
     * BR._all catches every set. Any other field id returns false and triggers no rebind.
     */
    public final boolean onChangeViewModelFlagRes(ObservableInt flagRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Returning true makes the base class request a rebind. Example: flagRes.set(r) on
                // the current view model arrives through slot 0, sets 0x1, and the next pass calls
                // levelIcon.setImageResource(r).
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // Copying and clearing under one lock means a bit set while this pass runs lands in
            // the emptied field and triggers a later pass instead of being wiped when this one
            // ends.
            dirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local so every step of this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.nordalia.me.viewmodel.MainMeVM viewModel = this.viewModel;
        // Stays 0 when there is no view model or no flagRes, and setImageResource(0) then clears
        // levelIcon's image.
        int viewModelFlagResGet = 0;
        androidx.databinding.ObservableInt flagRes = null;

        if ((dirtyFlagsLocal & 0x7L) != 0) {
                // read viewModel.flagRes
                flagRes = ((viewModel != null) ? viewModel.getFlagRes() : null);
                // Called even when flagRes is null: it detaches slot 0 from the previous
                // observable, so a replaced view model's flagRes no longer triggers rebinds.
                updateRegistration(0, flagRes);
                // read the image resource held by viewModel.flagRes
                if (flagRes != null) {
                    viewModelFlagResGet = flagRes.get();
                }
        }
        // Listeners are attached only on invalidate all: at construction and from invalidateAll.
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            // Each view gets the callback whose id selects its action in _internalCallbackOnClick;
            // swapping two callbacks here swaps the actions of those views without touching the
            // switch.
            this.rootLayout.setOnClickListener(mCallback12);
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView15.setOnClickListener(mCallback14);
            this.mboundView16.setOnClickListener(mCallback15);
            this.mboundView22.setOnClickListener(mCallback21);
            this.mboundView25.setOnClickListener(mCallback24);
            this.mboundView26.setOnClickListener(mCallback25);
            this.mboundView30.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback4);
            this.avatarImage.setOnClickListener(mCallback2);
            this.avatarFrame.setOnClickListener(mCallback1);
            this.infoLayout.setOnClickListener(mCallback13);
            this.followingCountText.setOnClickListener(mCallback18);
            this.fansCountText.setOnClickListener(mCallback7);
            this.likeCountText.setOnClickListener(mCallback6);
            this.nicknameText.setOnClickListener(mCallback17);
            this.idText.setOnClickListener(mCallback19);
            this.balanceText.setOnClickListener(mCallback16);
            this.rechargeText.setOnClickListener(mCallback8);
            this.dailyTasksText.setOnClickListener(mCallback28);
            this.settingText.setOnClickListener(mCallback26);
            this.inviteText.setOnClickListener(mCallback22);
            this.userNameText.setOnClickListener(mCallback27);
            this.storeText.setOnClickListener(mCallback23);
            this.dressText.setOnClickListener(mCallback20);
            this.niceNumberView.setOnClickListener(mCallback3);
            this.shiningNameText.setOnClickListener(mCallback5);
            this.checkNowText.setOnClickListener(mCallback30);
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            // 0x7 covers all three bits, so every pass with any bit set reloads the image, even
            // when only the view model changed and the resource id is the same.
            this.levelIcon.setImageResource(viewModelFlagResGet);
        }
    }

    // Dispatches the click of the view registered under sourceId to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, not when listeners are attached, so after
        // setViewModel clicks reach the new model, and while it is null they do nothing.
        com.nordalia.me.viewmodel.MainMeVM viewModel = this.viewModel;

        switch(sourceId) {
            // Fired by userNameText; the event string is passed to onViewEvent unchanged.
            case 27: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("click_gold_agent");
                }
                break;
            }
            // Fired by mboundView16; sends the same BALANCE event as id 13 from infoLayout.
            case 15: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("BALANCE");
                }
                break;
            }
            // Fired by storeText.
            case 23: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("key_Host");
                }
                break;
            }
            // Fired by mboundView12; calls gotoFollowPage(3), as id 8 from rechargeText also does.
            case 11: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.gotoFollowPage(3);
                }
                break;
            }
            // Fired by idText.
            case 19: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("LEVEL");
                }
                break;
            }
            // Fired by likeCountText; calls gotoFollowPage(1), as id 9 from mboundView10 also
            // does.
            case 6: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.gotoFollowPage(1);
                }
                break;
            }
            // Fired by avatarImage; ids 1, 3 and 5, from avatarFrame, niceNumberView and
            // shiningNameText, send this same UserInfo event.
            case 2: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("UserInfo");
                }
                break;
            }
            // Fired by checkNowText.
            case 30: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("click_Setting");
                }
                break;
            }
            // Fired by balanceText.
            case 16: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("STORE");
                }
                break;
            }
            // Fired by dailyTasksText.
            case 28: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("click_app_admin");
                }
                break;
            }
            // Fired by rootLayout.
            case 12: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("SVIP_CENTER");
                }
                break;
            }
            // Fired by mboundView25.
            case 24: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("INVITE");
                }
                break;
            }
            case 9: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.gotoFollowPage(1);
                }
                break;
            }
            case 5: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("UserInfo");
                }
                break;
            }
            case 1: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("UserInfo");
                }
                break;
            }
            // Fired by nicknameText.
            case 17: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("DRESS");
                }
                break;
            }
            // Fired by mboundView26.
            case 25: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("CONTACT_US");
                }
                break;
            }
            case 13: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("BALANCE");
                }
                break;
            }
            // Fired by mboundView22.
            case 21: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("click_medal");
                }
                break;
            }
            // Fired by mboundView30.
            case 29: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("key_Daily_Tasks");
                }
                break;
            }
            case 8: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.gotoFollowPage(3);
                }
                break;
            }
            // Fired by mboundView4; the only case that calls a view-model method with no argument.
            case 4: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.copyAccount();
                }
                break;
            }
            // Fired by dressText.
            case 20: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("INVITE_FRIEND");
                }
                break;
            }
            // Fired by mboundView15.
            case 14: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("VIP");
                }
                break;
            }
            // Fired by settingText.
            case 26: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("click_bd_center");
                }
                break;
            }
            // Fired by mboundView11; calls gotoFollowPage(2), as id 7 from fansCountText also
            // does.
            case 10: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.gotoFollowPage(2);
                }
                break;
            }
            // Fired by inviteText.
            case 22: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("key_FAMILY");
                }
                break;
            }
            // Fired by followingCountText.
            case 18: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("BirthDay");
                }
                break;
            }
            case 7: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.gotoFollowPage(2);
                }
                break;
            }
            case 3: {
                com.nordalia.me.viewmodel.MainMeVM viewModel_ = viewModel;
                boolean viewModelJavaLangObjectNull_ = false;
                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {
                    viewModel_.onViewEvent("UserInfo");
                }
                break;
            }
            // The constructor creates no callback with an id outside 1 to 30; any such id would
            // land here and do nothing.
            default:
                break;
        }
    }
}
