/*
 * Gives typed access to the views of the activity_capsule_background layout. inflate builds the
 * view tree without attaching it and passes the root to bind. bind looks up the tab strip and the
 * pager by id and keeps them, with the root, in final fields. Both lookups must succeed, otherwise
 * bind throws before any holder exists.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordalia.capsule.R;

public final class ActivityCapsuleBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabBg;

  @NonNull
  public final ViewPager2 viewPagerBg;

  public ActivityCapsuleBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabBg, @NonNull ViewPager2 viewPagerBg) {
    this.rootView = rootView;
    this.tabBg = tabBg;
    this.viewPagerBg = viewPagerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapsuleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with false lets the inflater take layout params from the parent while
    // attachment happens separately below; attachToRoot true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_capsule_background, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleBackgroundBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still names the view that was
    // missing; if tab_bg is absent, the view_pager_bg lookup never runs.
    int id;
    missingId: {
      id = R.id.tab_bg;
      TabLayout tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.view_pager_bg;
      ViewPager2 viewPagerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBg == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityCapsuleBackgroundBinding((ConstraintLayout) rootView, tabBg, viewPagerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
