/*
 * Binds the adapter_sign_in layout, a ConstraintLayout with two image views and a number text, to
 * typed fields. inflate creates the view tree and passes it to bind. bind looks up each child by
 * id and either returns the binding or throws, naming the first missing id.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class AdapterSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView haveIcon;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final TextView num;

  public AdapterSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView haveIcon,
      @NonNull ImageView prizeIcon, @NonNull TextView num) {
    this.rootView = rootView;
    this.haveIcon = haveIcon;
    this.prizeIcon = prizeIcon;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; when attachToParent is true it is added to below
    // and must be non-null.
    View root = inflater.inflate(R.layout.adapter_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignInBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    // Children are checked in the order iv_have, iv_prize, tv_num. The first null result breaks
    // out with id still set to that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_have;
      ImageView haveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (haveIcon == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView prizeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterSignInBinding((ConstraintLayout) rootView, haveIcon, prizeIcon, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
