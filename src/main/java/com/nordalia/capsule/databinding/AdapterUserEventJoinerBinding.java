/*
 * Binds the adapter_user_event_joiner layout, a LinearLayout with an avatar image and a name text,
 * to typed fields. inflate creates the view tree and passes it to bind. bind resolves both
 * children by id and either returns the binding or throws, naming the first missing id.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class AdapterUserEventJoinerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView name;

  public AdapterUserEventJoinerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserEventJoinerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserEventJoinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually below only when attachToParent is true; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.adapter_user_event_joiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserEventJoinerBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    // iv_avatar is checked before tv_name. A missing avatar ends the lookup at once, so the
    // message names iv_avatar even when tv_name is missing too.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout or the cast
      // throws.
      return new AdapterUserEventJoinerBinding((LinearLayout) rootView, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
