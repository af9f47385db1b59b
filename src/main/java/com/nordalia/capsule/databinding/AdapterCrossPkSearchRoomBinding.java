package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

/**
 * {@link ViewBinding} for the {@code adapter_cross_pk_search_room} layout.
 *
 * @see ViewBinding
 */
public final class AdapterCrossPkSearchRoomBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPk;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * @param root As {@link ViewGroup}.
   * @param ivAvatar As {@link ShapeableImageView}.
   * @param ivPk As {@link AppCompatImageView}.
   * @param tvConfirm As {@link TextView}.
   * @param tvId As {@link TextView}.
   * @param tvName As {@link TextView}.
   */
  public AdapterCrossPkSearchRoomBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivPk,
      @NonNull TextView tvConfirm, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivPk = ivPk;
    this.tvConfirm = tvConfirm;
    this.tvId = tvId;
    this.tvName = tvName;
  }


  /**
   * Return the root view.
   *
   * @return {@link ViewGroup}
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Create an instance of class {@link AdapterCrossPkSearchRoomBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   * @param parent As {@link ViewGroup}, default to null.
   * @param attachToParent As boolean, default to false.
   */
  @NonNull
  public static AdapterCrossPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent only shapes the root's layout params. addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.adapter_cross_pk_search_room, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of class {@link AdapterCrossPkSearchRoomBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   */
  @NonNull
  public static AdapterCrossPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Bind view's children as an instance of class {@link AdapterCrossPkSearchRoomBinding}.
   *
   * @param rootView As {@link View}.
   * @return {@link AdapterCrossPkSearchRoomBinding}
   * @throws NullPointerException Missing required view's children.
   */
  @NonNull
  public static AdapterCrossPkSearchRoomBinding bind(@NonNull View rootView) {
    // The id variable is reassigned before each lookup so the failure message names the missing
    // view.
    int id;
    // missing required view with ID: R.id.iv_avatar.
    id = R.id.iv_avatar;
    // The search covers only this rootView, so ids reused by other item layouts do not interfere.
    ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.iv_pk.
    id = R.id.iv_pk;
    // Every child is required, and the first absent one throws before the rest are looked up.
    AppCompatImageView ivPk = ViewBindings.findChildViewById(rootView, id);
    if (ivPk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_confirm.
    id = R.id.tv_confirm;
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
    if (tvConfirm == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_id.
    id = R.id.tv_id;
    TextView tvId = ViewBindings.findChildViewById(rootView, id);
    if (tvId == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_name.
    id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // All five children are found before the root is cast. A root that is not a ConstraintLayout
    // throws ClassCastException.
    return new AdapterCrossPkSearchRoomBinding((ConstraintLayout) rootView, ivAvatar, ivPk,
        tvConfirm, tvId, tvName);
  }
}
