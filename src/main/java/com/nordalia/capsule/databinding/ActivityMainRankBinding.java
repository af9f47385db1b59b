/*
 * Wraps the rank layout in an object with typed fields for its close image, top image, tab row and
 * pager. Both inflate overloads create the view tree and hand it to bind, which fetches the four
 * views by id from the root in a fixed order. bind either builds the object or throws, naming the
 * first id it could not find. The fields are set once in the constructor, so a binding always
 * refers to the views of a single inflation.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordalia.capsule.R;

/** ViewBinding for {@code activity_main_rank.xml} */
public final class ActivityMainRankBinding implements ViewBinding {
  /**
   * getRoot returns this same reference, typed as ConstraintLayout.
   */
  @NonNull public final ConstraintLayout rootView;

  /** {@code R.id.iv_close} */
  @NonNull public final AppCompatImageView ivClose;

  /** {@code R.id.iv_top_bg} */
  @NonNull public final AppCompatImageView ivTopBg;

  /** {@code R.id.tab_layout_rank} */
  @NonNull public final TabLayout tabLayoutRank;

  /** {@code R.id.viewpager2} */
  @NonNull public final ViewPager2 viewpager2;

  public ActivityMainRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTopBg,
      @NonNull TabLayout tabLayoutRank, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.tabLayoutRank = tabLayoutRank;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, it is added to
    // parent afterwards with addView.
    View root = inflater.inflate(R.layout.activity_main_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainRankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: if both iv_close and viewpager2 were absent, the exception would
    // name iv_close.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tab_layout_rank;
      TabLayout tabLayoutRank = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRank == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityMainRankBinding((ConstraintLayout) rootView, ivClose, ivTopBg,
          tabLayoutRank, viewpager2);
    }
    // id holds the id of the lookup that failed just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
