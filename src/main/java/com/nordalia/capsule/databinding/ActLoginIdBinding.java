/*
 * Gives typed access to the act_login_id layout's two edit fields and two text views. Both inflate
 * overloads end in bind. bind looks up each required child in a fixed order and builds the
 * instance only when all four are present, so a binding never holds a null view.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class ActLoginIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSmsLogin;

  public ActLoginIdBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etId,
      @NonNull AppCompatEditText etPwd, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvSmsLogin) {
    this.rootView = rootView;
    this.etId = etId;
    this.etPwd = etPwd;
    this.tvLogin = tvLogin;
    this.tvSmsLogin = tvSmsLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand, so bind always gets the layout's own
    // root rather than the parent. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.act_login_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginIdBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a failed lookup leaves it naming that view. For
      // example, with et_id found but et_pwd absent, id is R.id.et_pwd at the break.
      id = R.id.et_id;
      AppCompatEditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      AppCompatTextView tvSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      return new ActLoginIdBinding((ConstraintLayout) rootView, etId, etPwd, tvLogin, tvSmsLogin);
    }
    // Reached only by a break, so the message names the first missing view in check order, looked
    // up by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
