package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

/**
 * {@link ViewBinding} for the {@code adapter_capsule_more_fun_item} layout.
 *
 * @see ViewBinding
 */
public final class AdapterCapsuleMoreFunItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivFun;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvFunName;

  /**
   * @param root As {@link ViewGroup}.
   * @param ivFun As {@link ImageView}.
   * @param ivSwitch As {@link ImageView}.
   * @param tvFunName As {@link TextView}.
   */
  public AdapterCapsuleMoreFunItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivFun, @NonNull ImageView ivSwitch, @NonNull TextView tvFunName) {
    this.root = root;
    this.ivFun = ivFun;
    this.ivSwitch = ivSwitch;
    this.tvFunName = tvFunName;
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
   * Create an instance of class {@link AdapterCapsuleMoreFunItemBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   * @param parent As {@link ViewGroup}, default to null.
   * @param attachToParent As boolean, default to false.
   */
  @NonNull
  public static AdapterCapsuleMoreFunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root's size attributes. Attaching, when asked, is a separate addView step afterwards.
    View root = inflater.inflate(R.layout.adapter_capsule_more_fun_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of class {@link AdapterCapsuleMoreFunItemBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   */
  @NonNull
  public static AdapterCapsuleMoreFunItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * Bind view's children as an instance of class {@link AdapterCapsuleMoreFunItemBinding}.
   *
   * @param rootView As {@link View}.
   * @return {@link AdapterCapsuleMoreFunItemBinding}
   * @throws NullPointerException Missing required view's children.
   */
  @NonNull
  public static AdapterCapsuleMoreFunItemBinding bind(@NonNull View rootView) {
    // One id variable is reused so the failure message always names the view that was actually
    // missing.
    int id;
    // missing required view with ID: R.id.iv_fun.
    id = R.id.iv_fun;
    // Lookups run in field order, and the first missing view aborts the whole bind, so no partly
    // filled binding is ever returned.
    ImageView ivFun = ViewBindings.findChildViewById(rootView, id);
    if (ivFun == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.iv_switch.
    id = R.id.iv_switch;
    ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
    if (ivSwitch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_fun_name.
    id = R.id.tv_fun_name;
    TextView tvFunName = ViewBindings.findChildViewById(rootView, id);
    if (tvFunName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
    // though every child was found.
    return new AdapterCapsuleMoreFunItemBinding((ConstraintLayout) rootView, ivFun, ivSwitch, tvFunName);
  }
}
