package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

/**
 * {@link ViewBinding} for the {@code adapter_cross_pk_recevie_invite} layout.
 *
 * @see ViewBinding
 */
public final class AdapterCrossPkRecevieInviteBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * @param root As {@link ViewGroup}.
   * @param flContent As {@link FrameLayout}.
   * @param ivAvatar As {@link ShapeableImageView}.
   */
  public AdapterCrossPkRecevieInviteBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flContent, @NonNull ShapeableImageView ivAvatar) {
    this.root = root;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
  }


  /**
   * Return the root view.
   *
   * @return {@link ViewGroup}
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Create an instance of class {@link AdapterCrossPkRecevieInviteBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   * @param parent As {@link ViewGroup}, default to null.
   * @param attachToParent As boolean, default to false.
   */
  @NonNull
  public static AdapterCrossPkRecevieInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params. Adding it to the parent is a separate
    // step below.
    View root = inflater.inflate(R.layout.adapter_cross_pk_recevie_invite, parent, false);
    // A true attachToParent with a null parent fails, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of class {@link AdapterCrossPkRecevieInviteBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   */
  @NonNull
  public static AdapterCrossPkRecevieInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind view's children as an instance of class {@link AdapterCrossPkRecevieInviteBinding}.
   *
   * @param rootView As {@link View}.
   * @return {@link AdapterCrossPkRecevieInviteBinding}
   * @throws NullPointerException Missing required view's children.
   */
  @NonNull
  public static AdapterCrossPkRecevieInviteBinding bind(@NonNull View rootView) {
    // Reused per lookup so the message reports the id that was missing.
    int id;
    // missing required view with ID: R.id.fl_content.
    id = R.id.fl_content;
    // fl_content is a child FrameLayout inside the FrameLayout root, found by id, not the root
    // itself.
    FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
    if (flContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.iv_avatar.
    id = R.id.iv_avatar;
    ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must also be a FrameLayout, or this cast throws after both children were found.
    return new AdapterCrossPkRecevieInviteBinding((FrameLayout) rootView, flContent, ivAvatar);
  }

}
