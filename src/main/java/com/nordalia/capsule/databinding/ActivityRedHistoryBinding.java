/*
 * Provides typed access to the red history layout, which holds a tab row and a pager. inflate
 * creates the tree from the layout resource and passes its root to bind. bind finds the two
 * children by id and builds the binding, or throws a NullPointerException naming the id it could
 * not find.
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

/** ViewBinding for {@code activity_red_history.xml} */
public final class ActivityRedHistoryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind requires the layout's root to be of that type.
   */
  @NonNull public final ConstraintLayout rootView;

  /** {@code R.id.tab_red} */
  @NonNull public final TabLayout tabRed;

  /** {@code R.id.vp_red} */
  @NonNull public final ViewPager2 vpRed;

  public ActivityRedHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabRed,
      @NonNull ViewPager2 vpRed) {
    this.rootView = rootView;
    this.tabRed = tabRed;
    this.vpRed = vpRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_history, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // tab_red is checked before vp_red, so if both are absent the message names tab_red.
    missingId: {
      id = R.id.tab_red;
      TabLayout tabRed = ViewBindings.findChildViewById(rootView, id);
      if (tabRed == null) {
        break missingId;
      }

      id = R.id.vp_red;
      ViewPager2 vpRed = ViewBindings.findChildViewById(rootView, id);
      if (vpRed == null) {
        break missingId;
      }

      return new ActivityRedHistoryBinding((ConstraintLayout) rootView, tabRed, vpRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
