/*
 * Holds the layout's root ConstraintLayout and five required children: an extended floating action
 * button, a tab indicator, a toolbar, a plain top view and a ViewPager2. bind accepts any already
 * inflated view, so it serves trees from inflate and ones inflated elsewhere alike. It checks the
 * children in declaration order and either returns a fully populated, immutable holder or throws a
 * NullPointerException naming the first missing resource.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.nordalia.common.widght.CusMaterialToolbar;
import com.nordalia.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMedalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabMyMedal;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final CusMaterialToolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 medalPager;

  public ActivityMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabMyMedal, @NonNull MagicIndicator tabIndicator,
      @NonNull CusMaterialToolbar toolbar, @NonNull View viewTop,
      @NonNull ViewPager2 medalPager) {
    this.rootView = rootView;
    this.fabMyMedal = fabMyMedal;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
    this.medalPager = medalPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it afterwards when attachToParent is true, and bind
   * runs on the root either way. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_my_medal;
      ExtendedFloatingActionButton fabMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (fabMyMedal == null) {
        break missingId;
      }

      // The indicator is found under the tb_tabs ID, not one matching its field name, so renaming
      // that layout ID means updating this lookup.
      id = R.id.tb_tabs;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CusMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_medal;
      ViewPager2 medalPager = ViewBindings.findChildViewById(rootView, id);
      if (medalPager == null) {
        break missingId;
      }

      return new ActivityMedalBinding((ConstraintLayout) rootView, fabMyMedal, tabIndicator,
          toolbar, viewTop, medalPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
