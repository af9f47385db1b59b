/*
 * Binds a ConstraintLayout-rooted layout holding an EditText, four ShapeableImageViews and a
 * LinearLayout, and exposes the root itself twice, as root and as layout. inflate always ends in
 * bind, which resolves the six children by id in a fixed order. It builds the holder only when all
 * exist and otherwise throws naming the missing id. getRoot returns the same ConstraintLayout
 * object that the layout field holds, so either reference reaches the same view.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

/**
 * View binding for the capsule_input_text_dialog layout.
 */
public final class CapsuleInputTextDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Not a separate child: bind passes the root for both this field and root, so there is no id
   * lookup for it and it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EditText detInputEdit;

  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivFace;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivSend;

  /**
   * Looked up under ll_input_layout, so a missing-view error names ll_input_layout rather than the
   * field name.
   */
  @NonNull
  public final LinearLayout inputLayout;

  public CapsuleInputTextDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull EditText detInputEdit,
      @NonNull ShapeableImageView ivCamera, @NonNull ShapeableImageView ivFace,
      @NonNull ShapeableImageView ivPhoto, @NonNull ShapeableImageView ivSend,
      @NonNull LinearLayout inputLayout) {
    this.root = root;
    this.layout = layout;
    this.detInputEdit = detInputEdit;
    this.ivCamera = ivCamera;
    this.ivFace = ivFace;
    this.ivPhoto = ivPhoto;
    this.ivSend = ivSend;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CapsuleInputTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapsuleInputTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, not the parent. A
    // requested attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.capsule_input_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapsuleInputTextDialogBinding bind(@NonNull View rootView) {
    int viewId;
    // Each required child is looked up by id; the first missing one is reported by name.
    // The root view itself also serves as the "layout" field.
    missingId: {
      viewId = R.id.det_input_edit;
      // The view under det_input_edit must be an EditText or a subclass, or this cast throws
      // ClassCastException.
      EditText detInputEdit = (EditText) ViewBindings.findChildViewById(rootView, viewId);
      if (detInputEdit == null) break missingId;

      viewId = R.id.iv_camera;
      ShapeableImageView ivCamera = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivCamera == null) break missingId;

      viewId = R.id.iv_face;
      ShapeableImageView ivFace = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivFace == null) break missingId;

      viewId = R.id.iv_photo;
      ShapeableImageView ivPhoto = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivPhoto == null) break missingId;

      viewId = R.id.iv_send;
      ShapeableImageView ivSend = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivSend == null) break missingId;

      viewId = R.id.ll_input_layout;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (inputLayout == null) break missingId;

      // Reached only after all six lookups succeed; rootView is cast to ConstraintLayout once per
      // parameter, so both fields point at the same object.
      return new CapsuleInputTextDialogBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, detInputEdit, ivCamera, ivFace, ivPhoto, ivSend, inputLayout);
    }
    // viewId is the id of the first failing lookup. For example, if iv_face is missing, the
    // message names iv_face even when iv_photo or iv_send are missing too.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(viewId)));
  }
}
