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
 * {@link ViewBinding} for the {@code adapter_cross_pk_joiner} layout.
 *
 * @see ViewBinding
 */
public final class AdapterCrossPkJoinerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMvp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * @param root As {@link ViewGroup}.
   * @param ivAvatar As {@link ShapeableImageView}.
   * @param ivMvp As {@link AppCompatImageView}.
   * @param tvName As {@link TextView}.
   * @param tvNum As {@link TextView}.
   */
  public AdapterCrossPkJoinerBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivMvp,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivMvp = ivMvp;
    this.tvName = tvName;
    this.tvNum = tvNum;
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
   * Create an instance of class {@link AdapterCrossPkJoinerBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   * @param parent As {@link ViewGroup}, default to null.
   * @param attachToParent As boolean, default to false.
   */
  @NonNull
  public static AdapterCrossPkJoinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params while inflation leaves it unattached. addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.adapter_cross_pk_joiner, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of class {@link AdapterCrossPkJoinerBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   */
  @NonNull
  public static AdapterCrossPkJoinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind view's children as an instance of class {@link AdapterCrossPkJoinerBinding}.
   *
   * @param rootView As {@link View}.
   * @return {@link AdapterCrossPkJoinerBinding}
   * @throws NullPointerException Missing required view's children.
   */
  @NonNull
  public static AdapterCrossPkJoinerBinding bind(@NonNull View rootView) {
    // One id variable across lookups lets each exception report the view that was actually absent.
    int id;
    // missing required view with ID: R.id.iv_avatar.
    id = R.id.iv_avatar;
    // Lookups are scoped to this rootView, so ids shared with other item layouts, such as
    // iv_avatar and tv_name, do not clash.
    ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.iv_mvp.
    id = R.id.iv_mvp;
    // The first missing view throws, so a later one is only checked if every earlier one was
    // found.
    AppCompatImageView ivMvp = ViewBindings.findChildViewById(rootView, id);
    if (ivMvp == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_name.
    id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_num.
    id = R.id.tv_num;
    TextView tvNum = ViewBindings.findChildViewById(rootView, id);
    if (tvNum == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast to ConstraintLayout comes only after all four children are found, and throws if the
    // root has another type.
    return new AdapterCrossPkJoinerBinding((ConstraintLayout) rootView, ivAvatar, ivMvp, tvName,
        tvNum);
  }
}
