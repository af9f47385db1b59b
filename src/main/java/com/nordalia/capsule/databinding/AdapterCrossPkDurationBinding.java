package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

/**
 * {@link ViewBinding} for the {@code adapter_cross_pk_duration} layout.
 *
 * @see ViewBinding
 */
public final class AdapterCrossPkDurationBinding implements ViewBinding {

  /**
   * The whole layout is this one TextView, and there are no child views.
   */
  @NonNull
  public final TextView root;

  /**
   * @param root As {@link TextView}.
   */
  public AdapterCrossPkDurationBinding(@NonNull TextView root) {
    this.root = root;
  }


  /**
   * Return the root view.
   *
   * @return {@link TextView}
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  /**
   * Create an instance of class {@link AdapterCrossPkDurationBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   * @param parent As {@link ViewGroup}, default to null.
   * @param attachToParent As boolean, default to false.
   */
  @NonNull
  public static AdapterCrossPkDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still supply layout params. addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.adapter_cross_pk_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of class {@link AdapterCrossPkDurationBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   */
  @NonNull
  public static AdapterCrossPkDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wrap the root view as an instance of class {@link AdapterCrossPkDurationBinding}.
   *
   * @param rootView As {@link View}.
   * @return {@link AdapterCrossPkDurationBinding}
   * @throws NullPointerException if rootView is null.
   */
  @NonNull
  public static AdapterCrossPkDurationBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to fail, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root must be a TextView, or this cast throws ClassCastException.
    TextView root = (TextView) rootView;
    return new AdapterCrossPkDurationBinding(root);
  }
}
