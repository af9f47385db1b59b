/*
 * Binds the five required views of the adapter_visitor layout to typed fields: an avatar, a
 * SexAndAgeView and three text views. inflate creates the tree and hands the root to bind. bind
 * resolves each id in a fixed order and returns a binding only when every one is found. Nothing is
 * stored beyond the final view references.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.common.widght.SexAndAgeView;
import com.nordalia.me.R;

public final class AdapterVisitorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final SexAndAgeView sexAge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Looked up last, so it is reported missing only when the four earlier views were all found.
   */
  @NonNull
  public final TextView tvNamePlaceholder;

  /**
   * Stores the views without checks; use bind to get a binding whose fields are known to be
   * non-null.
   */
  public AdapterVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull SexAndAgeView sexAge, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvNamePlaceholder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.sexAge = sexAge;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNamePlaceholder = tvNamePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation, and the root is added manually
    // afterwards. Passing true with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out here with id set to that view. For example, if sex_age is
    // missing, id is R.id.sex_age and the last three views are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sex_age;
      SexAndAgeView sexAge = ViewBindings.findChildViewById(rootView, id);
      if (sexAge == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_placeholder;
      TextView tvNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePlaceholder == null) {
        break missingId;
      }

      return new AdapterVisitorBinding((ConstraintLayout) rootView, ivAvatar, sexAge, tvId, tvName,
          tvNamePlaceholder);
    }
    // The resource name has the form package:id/sex_age and is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
