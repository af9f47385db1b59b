/*
 * Binds the fragment_main_moment layout: a ConstraintLayout root holding a TabLayout, a ViewPager2
 * and a publish image view, each looked up by id. Both inflate overloads create the tree and pass
 * it to bind, which checks the three children in order and stops at the first missing one. The
 * result holds either all four views or nothing, because a failed lookup ends in a
 * NullPointerException naming that id.
 */
package com.nordalia.moment.databinding;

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
import com.nordalia.moment.R;

public final class FragmentMainMomentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView publishButton;

  public FragmentMainMomentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TabLayout tabLayout, @NonNull final ViewPager2 viewPager,
      @NonNull final AppCompatImageView publishButton) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.publishButton = publishButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMomentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMomentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only sets layout
    // parameters until addView below.
    final View root = inflater.inflate(R.layout.fragment_main_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMomentBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is tab layout, view pager, publish button; with the first two present and the
      // third missing, id is iv_publish when the break happens.
      id = R.id.id_tab_layout;
      final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.id_view_pager;
      final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      final AppCompatImageView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      // All three lookups passed by this point; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentMainMomentBinding((ConstraintLayout) rootView, tabLayout, viewPager,
          publishButton);
    }
    // getResourceName gives a name of the form package:id/entry, for example
    // com.nordalia.moment:id/iv_publish for a missing publish button.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
