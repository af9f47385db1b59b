/*
 * Binds the shop layout's root ConstraintLayout to seven required children: two animation views,
 * an avatar image, a headwear image, a tab layout, a toolbar and a ViewPager2. The inflate
 * overloads produce the tree and delegate to bind. bind looks the children up in a fixed order and
 * throws a NullPointerException naming the first missing ID instead of returning a partial holder.
 * It only collects references; it does not link the tabs to the pager or load any image or
 * animation, so callers must do that after binding.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.nordalia.common.widght.CusMaterialToolbar;
import com.nordalia.me.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class ActivityMineShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EvaAnimViewV3 evaAnimView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView headwearImage;

  @NonNull
  public final SVGAImageView svgaView;

  /**
   * Holds the tab headers only; pairing them with the pages of shopPager is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CusMaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 shopPager;

  public ActivityMineShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvaAnimViewV3 evaAnimView, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView headwearImage, @NonNull SVGAImageView svgaView,
      @NonNull TabLayout tabLayout, @NonNull CusMaterialToolbar toolbar,
      @NonNull ViewPager2 shopPager) {
    this.rootView = rootView;
    this.evaAnimView = evaAnimView;
    this.avatarImage = avatarImage;
    this.headwearImage = headwearImage;
    this.svgaView = svgaView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.shopPager = shopPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent before bind runs, so a missing child throws only after the view is
   * already attached. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineShopBinding bind(@NonNull View rootView) {
    int id;
    // Because each step overwrites id before searching, the message after a break names the
    // failing child. For example, with eva_anim and iv_avatar found but iv_headwear absent, the
    // error reports iv_headwear.
    missingId: {
      id = R.id.eva_anim;
      EvaAnimViewV3 evaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (evaAnimView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_headwear;
      ImageView headwearImage = ViewBindings.findChildViewById(rootView, id);
      if (headwearImage == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tab_shop;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CusMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_shop;
      ViewPager2 shopPager = ViewBindings.findChildViewById(rootView, id);
      if (shopPager == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all seven child fields of the holder are
      // non-null.
      return new ActivityMineShopBinding((ConstraintLayout) rootView, evaAnimView, avatarImage,
          headwearImage, svgaView, tabLayout, toolbar, shopPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
