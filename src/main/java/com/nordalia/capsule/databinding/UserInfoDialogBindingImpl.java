/*
 * Concrete binding for user_info_dialog. It finds each view once by mapping layout ids to fixed
 * slots in an array and hands them to the superclass constructor. The layout has no variables or
 * observed fields, so the binding cycle only tracks a dirty flag. Construction marks it dirty and
 * requests a rebind, and executeBindings clears it without touching any view. hasPendingBindings
 * reads that flag under the same lock.
 */
package com.nordalia.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordalia.capsule.R;

public class UserInfoDialogBindingImpl extends UserInfoDialogBinding {

  /**
   * Null because there are no included layouts for mapBindings to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 1 to 40 come from this table and
    // slot 0 holds the root, which gives the 41 slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.eva_anim, 1);
    sViewsWithIds.put(R.id.cl_info, 2);
    sViewsWithIds.put(R.id.v_bg, 3);
    sViewsWithIds.put(R.id.ll_nick, 4);
    sViewsWithIds.put(R.id.tv_nick, 5);
    sViewsWithIds.put(R.id.tv_sex, 6);
    sViewsWithIds.put(R.id.tv_country, 7);
    sViewsWithIds.put(R.id.lmv_level, 8);
    sViewsWithIds.put(R.id.lcv_charm, 9);
    sViewsWithIds.put(R.id.tv_show_id, 10);
    sViewsWithIds.put(R.id.iv_copy_id, 11);
    sViewsWithIds.put(R.id.rv_medal_role, 12);
    sViewsWithIds.put(R.id.iv_role_placeholder, 13);
    sViewsWithIds.put(R.id.rv_medal, 14);
    sViewsWithIds.put(R.id.iv_medal_placeholder, 15);
    sViewsWithIds.put(R.id.barrier_medal, 16);
    sViewsWithIds.put(R.id.iv_medal_more, 17);
    sViewsWithIds.put(R.id.iv_send_gift, 18);
    sViewsWithIds.put(R.id.iv_send_msg, 19);
    sViewsWithIds.put(R.id.iv_send_follow, 20);
    sViewsWithIds.put(R.id.ll_card_set1, 21);
    sViewsWithIds.put(R.id.iv_card_set1, 22);
    sViewsWithIds.put(R.id.tv_card_set_text1, 23);
    sViewsWithIds.put(R.id.ll_card_role, 24);
    sViewsWithIds.put(R.id.ll_card_set, 25);
    sViewsWithIds.put(R.id.iv_card_set, 26);
    sViewsWithIds.put(R.id.tv_card_set_text, 27);
    sViewsWithIds.put(R.id.ll_card_mic, 28);
    sViewsWithIds.put(R.id.iv_card_mic, 29);
    sViewsWithIds.put(R.id.tv_card_mic_text, 30);
    sViewsWithIds.put(R.id.ll_card_kit_out, 31);
    sViewsWithIds.put(R.id.iv_card_kit_out, 32);
    sViewsWithIds.put(R.id.tv_card_kit_out, 33);
    sViewsWithIds.put(R.id.ll_card_black, 34);
    sViewsWithIds.put(R.id.iv_card_black, 35);
    sViewsWithIds.put(R.id.tv_card_black_text, 36);
    sViewsWithIds.put(R.id.avatar, 37);
    sViewsWithIds.put(R.id.iv_headwear, 38);
    sViewsWithIds.put(R.id.iv_report, 39);
    sViewsWithIds.put(R.id.iv_user_call_ta, 40);
  }

  public UserInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills an array of 41 entries using sViewsWithIds.
    // For example, the view with id avatar lands in slot 37, which the next constructor casts to
    // ShapeableImageView and stores as avatarView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  public UserInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent constructor's parameter order, not slot order. Each cast must
    // match the view's class in the layout, or a ClassCastException is thrown. The 0 means no
    // observable local fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.yy.yyeva.view.EvaAnimViewV3) bindings[1]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.ImageView) bindings[39]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[40]
        , (com.nordalia.common.widght.LevelCharmView) bindings[9]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[4]
        , (com.nordalia.common.widght.LevelMoneyView) bindings[8]
        , (com.nordalia.common.widght.MedalRecyclerView) bindings[14]
        , (com.nordalia.common.widght.MedalView) bindings[12]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[7]
        , (com.nordalia.common.widght.ShiningTextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.nordalia.common.widght.NiceNumberView) bindings[10]
        , (android.widget.FrameLayout) bindings[3]
        );
    // Clears the tag the root carried for view mapping now that every slot is filled.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that later lookups of the binding from that view
    // return this object.
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on this because hasPendingBindings and executeBindings read and clear mDirtyFlags
    // under the same lock.
    synchronized(this) {
      // 0x1 is the only flag, since the layout has no variables that would need other bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all 64 bits set. After construction, invalidateAll leaves it at 1, and
   * executeBindings sets it to 0.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
