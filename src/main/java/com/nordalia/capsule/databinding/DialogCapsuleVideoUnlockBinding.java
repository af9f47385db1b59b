/*
 * Inflates the dialog_capsule_video_unlock layout and holds typed references to its six children:
 * four TextViews plus a LevelCharmView and a LevelMoneyView from the common widget package.
 * Inflation and binding are split, so bind also works on a view inflated elsewhere. bind checks
 * the ids in field order and throws a NullPointerException naming the first one missing. Because
 * the custom views are fetched by their declared types, the layout must use those classes at those
 * ids, or the assignment fails with ClassCastException.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;

import com.nordalia.capsule.R;

public final class DialogCapsuleVideoUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so the element at btn_unlock only needs to be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final LevelCharmView charmLevelView;

  /**
   * Typed LevelMoneyView and filled from R.id.exp_level_view; keep this type in step with the
   * element the layout declares there.
   */
  @NonNull
  public final LevelMoneyView expLevelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNeedLevelTip;

  @NonNull
  public final TextView tvUnlockGold;

  private DialogCapsuleVideoUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnUnlock, @NonNull LevelCharmView charmLevelView, @NonNull LevelMoneyView expLevelView, @NonNull TextView tvCancel, @NonNull TextView tvNeedLevelTip, @NonNull TextView tvUnlockGold) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.charmLevelView = charmLevelView;
    this.expLevelView = expLevelView;
    this.tvCancel = tvCancel;
    this.tvNeedLevelTip = tvNeedLevelTip;
    this.tvUnlockGold = tvUnlockGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapsuleVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. The layout is inflated detached first
   * and added afterwards, so the returned root is the layout's own top view.
   */
  @NonNull
  public static DialogCapsuleVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_capsule_video_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapsuleVideoUnlockBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on break it holds exactly the id that returned null.
    missingId: {
      id = R.id.btn_unlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.charm_level_view;
      LevelCharmView charmLevelView = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelView == null) {
        break missingId;
      }

      id = R.id.exp_level_view;
      LevelMoneyView expLevelView = ViewBindings.findChildViewById(rootView, id);
      if (expLevelView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_need_level_tip;
      TextView tvNeedLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_unlock_gold;
      TextView tvUnlockGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockGold == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root is cast to ConstraintLayout
      // here.
      return new DialogCapsuleVideoUnlockBinding((ConstraintLayout) rootView, btnUnlock, charmLevelView, expLevelView, tvCancel, tvNeedLevelTip, tvUnlockGold);
    }
    // Turns the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
