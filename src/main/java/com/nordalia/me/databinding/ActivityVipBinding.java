/*
 * Holds the views of the VIP screen layout and creates them either by inflating that layout or by
 * wrapping an existing root. Both inflate overloads end in bind, which looks up each required
 * child by id and builds the holder. If any child is missing, bind throws a NullPointerException
 * naming that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalia.common.widght.CusMaterialToolbar;
import com.nordalia.me.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final CusMaterialToolbar toolbar;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 vpVip;

  public ActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvTab,
      @NonNull CusMaterialToolbar toolbar, @NonNull View viewBg, @NonNull ViewPager2 vpVip) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvTab = rvTab;
    this.toolbar = toolbar;
    this.viewBg = viewBg;
    this.vpVip = vpVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach=false, so the returned view is the layout root itself rather
    // than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves the id of the first
    // missing view for the error message.
    missingId: {
      // The root doubles as contentLayout; no lookup is done for it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CusMaterialToolbar toolbar = (CusMaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vp_vip;
      ViewPager2 vpVip = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpVip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ActivityVipBinding((ConstraintLayout) rootView, contentLayout, rvTab, toolbar,
          viewBg, vpVip);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
