/*
 * Gives typed access to the act_login_email layout: id and password fields, a login text and a
 * send-code text under a ConstraintLayout root. inflate produces the tree and passes it to bind,
 * which looks up the four children in a fixed order and throws on the first missing one.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalia.capsule.R;

public final class ActLoginEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText idEdit;

  @NonNull
  public final AppCompatEditText pwdEdit;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final TextView sendCodeText;

  public ActLoginEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText idEdit, @NonNull AppCompatEditText pwdEdit,
      @NonNull AppCompatTextView loginText, @NonNull TextView sendCodeText) {
    this.rootView = rootView;
    this.idEdit = idEdit;
    this.pwdEdit = pwdEdit;
    this.loginText = loginText;
    this.sendCodeText = sendCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.act_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginEmailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block, skipping the return, with id naming that
    // view.
    missingId: {
      id = R.id.et_id;
      AppCompatEditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      // idEdit and pwdEdit share a type, so swapping them compiles yet binds each field to the
      // other view.
      return new ActLoginEmailBinding((ConstraintLayout) rootView, idEdit, pwdEdit, loginText,
          sendCodeText);
    }
    // For example, with et_id present and et_pwd absent, the message ends with id/et_pwd and the
    // last two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
