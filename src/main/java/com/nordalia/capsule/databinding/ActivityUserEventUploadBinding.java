/*
 * Binds the activity_user_event_upload layout, made of a TabLayout, a toolbar and a ViewPager2
 * under a ConstraintLayout root. inflate builds the views and calls bind, which resolves the three
 * children by id in turn. It then builds a binding that exposes them as final fields. The first
 * child not found stops binding with a NullPointerException carrying its resource name.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.nordalia.common.widght.CusMaterialToolbar;

import com.nordalia.capsule.R;

public final class ActivityUserEventUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabSearch;

  @NonNull
  public final CusMaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, once all three views are known to be non-null.
   */
  private ActivityUserEventUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabSearch, @NonNull CusMaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabSearch = tabSearch;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEventUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEventUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and the parent is used only for layout params unless
    // attachToParent asks for the explicit addView below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_event_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEventUploadBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id gets reported: tab_search first, then toolbar, then
    // view_pager.
    missingId: {
      id = R.id.tab_search;
      TabLayout tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the detail layout, but the lookup searches only under this
      // rootView, so there is no clash.
      id = R.id.toolbar;
      CusMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityUserEventUploadBinding((ConstraintLayout) rootView, tabSearch, toolbar, viewPager);
    }
    // For example, with view_pager missing, id still holds R.id.view_pager, and the message reads
    // "Missing required view with ID: " followed by package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
