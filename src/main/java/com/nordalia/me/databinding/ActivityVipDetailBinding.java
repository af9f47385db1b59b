/*
 * Wraps the VIP detail layout's tab bar and pager, either by inflating the layout or by binding an
 * existing root. inflate always inflates detached, attaches by hand when asked, then calls bind.
 * bind looks up the two children by id and throws a NullPointerException naming the first missing
 * one.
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

import com.google.android.material.tabs.TabLayout;
import com.nordalia.me.R;

public final class ActivityVipDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpDetail;

  public ActivityVipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpDetail) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Leaving this block means a lookup failed, and id still holds the id that was not found.
    missingId: {
      // The layout id tab_vip_detail feeds the field named tabLayout.
      id = R.id.tab_vip_detail;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      ViewPager2 vpDetail = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a view whose root is of that type.
      return new ActivityVipDetailBinding((ConstraintLayout) rootView, tabLayout, vpDetail);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
