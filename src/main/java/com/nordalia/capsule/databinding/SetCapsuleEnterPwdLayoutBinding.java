/*
 * Binds a password-entry layout: a LinearLayout root containing an EditText and a TextView.
 * inflate builds it detached and optionally adds it to a parent. bind resolves both ids, throwing
 * with the resource name of the first one missing.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class SetCapsuleEnterPwdLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText roomPwdInput;

  @NonNull
  public final TextView confirmText;

  public SetCapsuleEnterPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText roomPwdInput, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.roomPwdInput = roomPwdInput;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetCapsuleEnterPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to derive the root's layout parameters from, and the
    // caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetCapsuleEnterPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so addView below is the only attach step; calling with attachToParent
    // true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.set_capsule_enter_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetCapsuleEnterPwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_room_pwd;
      EditText roomPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (roomPwdInput == null) {
        break missingId;
      }

      // Checked after et_room_pwd, so if both ids are absent the error names et_room_pwd.
      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new SetCapsuleEnterPwdLayoutBinding((LinearLayout) rootView, roomPwdInput, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
