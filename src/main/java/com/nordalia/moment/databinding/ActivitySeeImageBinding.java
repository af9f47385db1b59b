/*
 * Binds the activity_see_image layout: bind looks up the photo pager and the counter text under
 * the root, and the constructor stores them. The root view is used twice, as rootView and as
 * clSee, so both fields point at the same ConstraintLayout. A missing child aborts bind with an
 * exception naming the missing id.
 */
package com.nordalia.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalia.moment.R;

/**
 * 查看大图
 */
public final class ActivitySeeImageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clSee;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager2 vpPhoto;

  public ActivitySeeImageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSee,
      @NonNull TextView tvNum, @NonNull ViewPager2 vpPhoto) {
    this.rootView = rootView;
    this.clSee = clSee;
    this.tvNum = tvNum;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with parent.addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_see_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout clSee = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      ViewPager2 vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      return new ActivitySeeImageBinding((ConstraintLayout) rootView, clSee, tvNum, vpPhoto);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
