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
 * {@link ViewBinding} for the {@code adapter_cross_pk_support} layout.
 *
 * @see ViewBinding
 */
public final class AdapterCrossPkSupportBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNum;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * @param root As {@link ViewGroup}.
   * @param ivAvatar As {@link ShapeableImageView}.
   * @param ivNum As {@link AppCompatImageView}.
   * @param tvGold As {@link TextView}.
   * @param tvName As {@link TextView}.
   * @param tvNum As {@link TextView}.
   */
  public AdapterCrossPkSupportBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivNum,
      @NonNull TextView tvGold, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivNum = ivNum;
    this.tvGold = tvGold;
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
   * Create an instance of class {@link AdapterCrossPkSupportBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   * @param parent As {@link ViewGroup}, default to null.
   * @param attachToParent As boolean, default to false.
   */
  @NonNull
  public static AdapterCrossPkSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only. Attaching happens in the addView step
    // below.
    View root = inflater.inflate(R.layout.adapter_cross_pk_support, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of class {@link AdapterCrossPkSupportBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   */
  @NonNull
  public static AdapterCrossPkSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Bind view's children as an instance of class {@link AdapterCrossPkSupportBinding}.
   *
   * @param rootView As {@link View}.
   * @return {@link AdapterCrossPkSupportBinding}
   * @throws NullPointerException Missing required view's children.
   */
  @NonNull
  public static AdapterCrossPkSupportBinding bind(@NonNull View rootView) {
    // One reused id variable makes each exception name the exact view that was not found.
    int id;
    // missing required view with ID: R.id.iv_avatar.
    id = R.id.iv_avatar;
    ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.iv_num.
    id = R.id.iv_num;
    // ivNum and tvNum are two separate required views with different ids and types. Both must
    // exist.
    AppCompatImageView ivNum = ViewBindings.findChildViewById(rootView, id);
    if (ivNum == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_gold.
    id = R.id.tv_gold;
    TextView tvGold = ViewBindings.findChildViewById(rootView, id);
    if (tvGold == null) {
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
    // Lookups are scoped to this rootView, so sharing tv_num with other item layouts is harmless.
    TextView tvNum = ViewBindings.findChildViewById(rootView, id);
    if (tvNum == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast only after all five children are found, and throws if it is not a
    // ConstraintLayout.
    return new AdapterCrossPkSupportBinding((ConstraintLayout) rootView, ivAvatar, ivNum, tvGold,
        tvName, tvNum);
  }
}
