/*
 * Binds the act_set_pwd layout: a ConstraintLayout root with three CheckBoxes, three
 * AppCompatEditTexts, three ImageViews, three LinearLayouts, a CusMaterialToolbar and an
 * AppCompatTextView. inflate builds the view tree and hands it to bind. bind looks up all fourteen
 * required children by id and creates the binding only if every lookup succeeds. All fields are
 * final, so each binding fixes the views found when it was made.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.common.widght.CusMaterialToolbar;
import com.nordalia.me.R;

public final class ActSetPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOldSeePw;

  @NonNull
  public final CheckBox cbSeeConfirmPw;

  @NonNull
  public final CheckBox cbSeeNewPw;

  @NonNull
  public final AppCompatEditText etConfirmPwd;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etOldPwd;

  @NonNull
  public final ImageView ivConfirmClear;

  @NonNull
  public final ImageView ivNewClear;

  @NonNull
  public final ImageView ivOldClear;

  @NonNull
  public final LinearLayout llConfirmPw;

  @NonNull
  public final LinearLayout llNewPw;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final CusMaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSetPwd;

  /**
   * Takes the root and the fourteen children in the order bind finds them. It only stores the
   * references and checks nothing, so any caller other than bind must pass non-null views itself.
   */
  public ActSetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbOldSeePw,
      @NonNull CheckBox cbSeeConfirmPw, @NonNull CheckBox cbSeeNewPw,
      @NonNull AppCompatEditText etConfirmPwd, @NonNull AppCompatEditText etNewPwd,
      @NonNull AppCompatEditText etOldPwd, @NonNull ImageView ivConfirmClear,
      @NonNull ImageView ivNewClear, @NonNull ImageView ivOldClear,
      @NonNull LinearLayout llConfirmPw, @NonNull LinearLayout llNewPw,
      @NonNull LinearLayout llOldPwd, @NonNull CusMaterialToolbar toolbar,
      @NonNull AppCompatTextView tvSetPwd) {
    this.rootView = rootView;
    this.cbOldSeePw = cbOldSeePw;
    this.cbSeeConfirmPw = cbSeeConfirmPw;
    this.cbSeeNewPw = cbSeeNewPw;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.ivConfirmClear = ivConfirmClear;
    this.ivNewClear = ivNewClear;
    this.ivOldClear = ivOldClear;
    this.llConfirmPw = llConfirmPw;
    this.llNewPw = llNewPw;
    this.llOldPwd = llOldPwd;
    this.toolbar = toolbar;
    this.tvSetPwd = tvSetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // While attachToRoot is false the parent only supplies layout params for the root, so
    // attaching happens only through the addView below, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetPwdBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the view that was not
    // found, which the error path after the block reports.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks to the error path and skips
    // the return, so the constructor runs only when all fourteen views exist.
    missingId: {
      id = R.id.cb_old_see_pw;
      // findChildViewById searches the root's descendants, so a view nested inside another child
      // is still found; if the id belongs to a view of a different type, the cast throws
      // ClassCastException.
      CheckBox cbOldSeePw = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbOldSeePw == null) {
        break missingId;
      }

      id = R.id.cb_see_confirm_pw;
      CheckBox cbSeeConfirmPw = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSeeConfirmPw == null) {
        break missingId;
      }

      id = R.id.cb_see_new_pw;
      CheckBox cbSeeNewPw = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSeeNewPw == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      AppCompatEditText etConfirmPwd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      AppCompatEditText etNewPwd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      AppCompatEditText etOldPwd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.iv_confirm_clear;
      ImageView ivConfirmClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmClear == null) {
        break missingId;
      }

      id = R.id.iv_new_clear;
      ImageView ivNewClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewClear == null) {
        break missingId;
      }

      id = R.id.iv_old_clear;
      ImageView ivOldClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOldClear == null) {
        break missingId;
      }

      id = R.id.ll_confirm_pw;
      LinearLayout llConfirmPw = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPw == null) {
        break missingId;
      }

      id = R.id.ll_new_pw;
      LinearLayout llNewPw = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNewPw == null) {
        break missingId;
      }

      id = R.id.ll_old_pwd;
      LinearLayout llOldPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOldPwd == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if only the toolbar were missing, the twelve
      // lookups before it succeed, id is left as R.id.toolbar, and the exception message ends with
      // that id's resource name.
      id = R.id.toolbar;
      CusMaterialToolbar toolbar = (CusMaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      AppCompatTextView tvSetPwd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the root is cast to ConstraintLayout only
      // here, so a root of another type fails at this point.
      return new ActSetPwdBinding((ConstraintLayout) rootView, cbOldSeePw, cbSeeConfirmPw,
          cbSeeNewPw, etConfirmPwd, etNewPwd, etOldPwd, ivConfirmClear, ivNewClear, ivOldClear,
          llConfirmPw, llNewPw, llOldPwd, toolbar, tvSetPwd);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; only
    // the first missing view is reported, even if later ones are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
