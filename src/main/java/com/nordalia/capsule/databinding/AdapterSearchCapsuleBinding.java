/*
 * Binds the adapter_search_capsule layout, a ConstraintLayout with a Barrier, an avatar image and
 * two text views, to typed fields. The inflate overloads produce the view tree and pass it to
 * bind. bind resolves the four children by id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class AdapterSearchCapsuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView blackAvatar;

  @NonNull
  public final TextView blackId;

  @NonNull
  public final TextView name;

  public AdapterSearchCapsuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShapeableImageView blackAvatar,
      @NonNull TextView blackId, @NonNull TextView name) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.blackAvatar = blackAvatar;
    this.blackId = blackId;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. The view is added separately when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchCapsuleBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before checking, so at the break id still holds the view that was not
    // found. For example, if barrier and iv_black_avatar are present but tv_black_id is absent,
    // the message names tv_black_id and tv_name is never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_black_avatar;
      ShapeableImageView blackAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (blackAvatar == null) {
        break missingId;
      }

      id = R.id.tv_black_id;
      TextView blackId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blackId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AdapterSearchCapsuleBinding((ConstraintLayout) rootView, barrier, blackAvatar,
          blackId, name);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
