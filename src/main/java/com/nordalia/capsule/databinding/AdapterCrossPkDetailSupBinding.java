package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

/**
 * {@link ViewBinding} for the {@code adapter_cross_pk_detail_sup} layout.
 *
 * @see ViewBinding
 */
public final class AdapterCrossPkDetailSupBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHeadwear;

  /**
   * @param root As {@link ViewGroup}.
   * @param ivAvatar As {@link ShapeableImageView}.
   * @param ivHeadwear As {@link AppCompatImageView}.
   */
  public AdapterCrossPkDetailSupBinding(@NonNull FrameLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivHeadwear) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivHeadwear = ivHeadwear;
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
   * Create an instance of class {@link AdapterCrossPkDetailSupBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   * @param parent As {@link ViewGroup}, default to null.
   * @param attachToParent As boolean, default to false.
   */
  @NonNull
  public static AdapterCrossPkDetailSupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_cross_pk_detail_sup, parent, false);
    // A true attachToParent with a null parent fails, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of class {@link AdapterCrossPkDetailSupBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   */
  @NonNull
  public static AdapterCrossPkDetailSupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind view's children as an instance of class {@link AdapterCrossPkDetailSupBinding}.
   *
   * @param rootView As {@link View}.
   * @return {@link AdapterCrossPkDetailSupBinding}
   * @throws NullPointerException Missing required view's children.
   */
  @NonNull
  public static AdapterCrossPkDetailSupBinding bind(@NonNull View rootView) {
    // Reused for each lookup so the exception names the id that was not found.
    int id;
    // missing required view with ID: R.id.iv_avatar.
    id = R.id.iv_avatar;
    // The lookup is confined to this rootView, so the same iv_avatar id in other item layouts does
    // not interfere.
    ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.iv_headwear.
    id = R.id.iv_headwear;
    AppCompatImageView ivHeadwear = ViewBindings.findChildViewById(rootView, id);
    if (ivHeadwear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a FrameLayout, otherwise the cast throws after both children were found.
    return new AdapterCrossPkDetailSupBinding((FrameLayout) rootView, ivAvatar, ivHeadwear);
  }
}
