/*
 * Holds typed references to the views of the frag_main_home layout: a DraggableStickyView, two
 * AppCompatImageViews, a TabLayout, a TextView and a ViewPager2 under a ConstraintLayout root.
 * Either inflate overload inflates the layout and hands it to bind. bind finds the six children by
 * id in a fixed order and throws at the first one absent. getRoot returns the root stored by the
 * constructor.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.DraggableStickyView;

public final class FragMainHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved by bind from the id iv_sigin, so that id, not one matching this field's name, must
   * exist in the layout.
   */
  @NonNull
  public final DraggableStickyView draggableView;

  @NonNull
  public final AppCompatImageView mainHomeSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView tvCapsuleEnter;

  @NonNull
  public final TextView tvCapsuleEnterOther;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the six children and the root exactly as bind passes them, with no checks of its own.
   */
  public FragMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DraggableStickyView draggableView, @NonNull AppCompatImageView mainHomeSearch,
      @NonNull TabLayout tabLayout, @NonNull AppCompatImageView tvCapsuleEnter,
      @NonNull TextView tvCapsuleEnterOther, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.draggableView = draggableView;
    this.mainHomeSearch = mainHomeSearch;
    this.tabLayout = tabLayout;
    this.tvCapsuleEnter = tvCapsuleEnter;
    this.tvCapsuleEnterOther = tvCapsuleEnterOther;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no layout params until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the layout root and not the
    // parent. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.frag_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups go from iv_sigin to view_pager and stop at the first null, so a layout lacking
      // both iv_sigin and tab_layout reports only iv_sigin.
      id = R.id.iv_sigin;
      DraggableStickyView draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.main_home_search;
      AppCompatImageView mainHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This view is typed AppCompatImageView; a different view class at tv_capsule_enter throws
      // ClassCastException on assignment rather than the missing-view error.
      id = R.id.tv_capsule_enter;
      AppCompatImageView tvCapsuleEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvCapsuleEnter == null) {
        break missingId;
      }

      id = R.id.tv_capsule_enter_other;
      TextView tvCapsuleEnterOther = ViewBindings.findChildViewById(rootView, id);
      if (tvCapsuleEnterOther == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all six lookups succeed.
      return new FragMainHomeBinding((ConstraintLayout) rootView, draggableView, mainHomeSearch,
          tabLayout, tvCapsuleEnter, tvCapsuleEnterOther, viewPager);
    }
    // id still names the failed lookup, and getResourceName turns it into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
