package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

/**
 * {@link ViewBinding} for the {@code adapter_cross_pk_custom_duration} layout.
 *
 * @see ViewBinding
 */
public final class AdapterCrossPkCustomDurationBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etMins;

  /**
   * layout is the same ConstraintLayout object as root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvMins;

  /**
   * @param root As {@link ViewGroup}.
   * @param etMins As {@link EditText}.
   * @param layout As {@link ConstraintLayout}.
   * @param tvMins As {@link TextView}.
   */
  public AdapterCrossPkCustomDurationBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etMins, @NonNull ConstraintLayout layout, @NonNull TextView tvMins) {
    this.root = root;
    this.etMins = etMins;
    this.layout = layout;
    this.tvMins = tvMins;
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
   * Create an instance of class {@link AdapterCrossPkCustomDurationBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   * @param parent As {@link ViewGroup}, default to null.
   * @param attachToParent As boolean, default to false.
   */
  @NonNull
  public static AdapterCrossPkCustomDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag still lets a non-null parent shape the root's layout params. Adding to
    // the parent happens below only on request.
    View root = inflater.inflate(R.layout.adapter_cross_pk_custom_duration, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of class {@link AdapterCrossPkCustomDurationBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   */
  @NonNull
  public static AdapterCrossPkCustomDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind view's children as an instance of class {@link AdapterCrossPkCustomDurationBinding}.
   *
   * @param rootView As {@link View}.
   * @return {@link AdapterCrossPkCustomDurationBinding}
   * @throws NullPointerException Missing required view's children.
   */
  @NonNull
  public static AdapterCrossPkCustomDurationBinding bind(@NonNull View rootView) {
    // The id variable is overwritten per lookup so the message names the view that was missing.
    int id;
    // missing required view with ID: R.id.et_mins.
    id = R.id.et_mins;
    EditText etMins = ViewBindings.findChildViewById(rootView, id);
    if (etMins == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root itself serves as layout, so this field has no id lookup and can never be the cause
    // of a missing-view failure.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // missing required view with ID: R.id.tv_mins.
    id = R.id.tv_mins;
    TextView tvMins = ViewBindings.findChildViewById(rootView, id);
    if (tvMins == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // root and layout receive the same object, cast twice from rootView.
    return new AdapterCrossPkCustomDurationBinding((ConstraintLayout) rootView, etMins, layout,
        tvMins);
  }
}
