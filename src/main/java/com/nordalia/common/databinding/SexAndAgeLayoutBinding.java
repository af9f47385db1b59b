/*
 * Holds the sex image and age text of sex_and_age_layout under their ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up the image first, then the
 * text, and constructs the holder from both or throws naming the first missing id.
 */
package com.nordalia.common.databinding;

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

import com.nordalia.common.R;

/**
 * View Binding 类：SexAndAgeLayoutBinding
 * 
 * 对应布局：sex_and_age_layout.xml
 */
public final class SexAndAgeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView sex;

  /**
   * Takes sex before age, the reverse of the field order. Because the two parameter types differ,
   * swapping the arguments does not compile.
   */
  public SexAndAgeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sex,
      @NonNull TextView age) {
    this.rootView = rootView;
    this.age = age;
    this.sex = sex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexAndAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexAndAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params unless attachToParent asks for the root to be
    // added.
    View root = inflater.inflate(R.layout.sex_and_age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexAndAgeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The image is checked first, so when both ids are absent the error reports iv_sex.
      id = R.id.iv_sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      // Arguments follow the constructor's sex-then-age order. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SexAndAgeLayoutBinding((ConstraintLayout) rootView, sex, age);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
