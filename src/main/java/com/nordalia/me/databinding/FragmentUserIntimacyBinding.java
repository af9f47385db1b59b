/*
 * Collects the views of the fragment_user_intimacy layout, a LinearLayout root with a
 * ConstraintLayout, four ShapeableImageView and three TextView children, into one object. inflate
 * creates the tree and bind resolves each child by id in a fixed order, building the holder only
 * if all are present. Fields are final and set once, so one binding belongs to one inflated view
 * tree. A caller with an existing root view can skip inflate and call bind on it.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.me.R;

public final class FragmentUserIntimacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCp;

  @NonNull
  public final ShapeableImageView ivAvatarLeft;

  @NonNull
  public final ShapeableImageView ivAvatarRight;

  @NonNull
  public final ShapeableImageView ivCouplel;

  @NonNull
  public final ShapeableImageView ivCpStatus;

  @NonNull
  public final TextView tvCpDay;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  /**
   * Assigns the views as passed, with no null or type checks; bind is the path that checks for
   * missing views before calling this.
   */
  public FragmentUserIntimacyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCp, @NonNull ShapeableImageView ivAvatarLeft,
      @NonNull ShapeableImageView ivAvatarRight, @NonNull ShapeableImageView ivCouplel,
      @NonNull ShapeableImageView ivCpStatus, @NonNull TextView tvCpDay,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight) {
    this.rootView = rootView;
    this.clCp = clCp;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivCouplel = ivCouplel;
    this.ivCpStatus = ivCpStatus;
    this.tvCpDay = tvCpDay;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root get layout parameters suited to parent without
    // being added; the following lines attach it only on request, and a request with a null parent
    // fails.
    View root = inflater.inflate(R.layout.fragment_user_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIntimacyBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in declaration order, each overwriting id first; if, say, iv_couplel is
    // absent, the block exits with id equal to R.id.iv_couplel and the remaining four views are
    // never searched.
    missingId: {
      id = R.id.cl_cp;
      ConstraintLayout clCp = ViewBindings.findChildViewById(rootView, id);
      if (clCp == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      ShapeableImageView ivAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      ShapeableImageView ivAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_couplel;
      ShapeableImageView ivCouplel = ViewBindings.findChildViewById(rootView, id);
      if (ivCouplel == null) {
        break missingId;
      }

      id = R.id.iv_cp_status;
      ShapeableImageView ivCpStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCpStatus == null) {
        break missingId;
      }

      id = R.id.tv_cp_day;
      TextView tvCpDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCpDay == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      // All eight views are non-null at this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentUserIntimacyBinding((LinearLayout) rootView, clCp, ivAvatarLeft,
          ivAvatarRight, ivCouplel, ivCpStatus, tvCpDay, tvNameLeft, tvNameRight);
    }
    // The resource name of the failing id forms the message, giving a readable package:id/name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
