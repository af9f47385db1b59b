/*
 * Holds typed references to the two children of the fragment_capsule_info layout, a MagicIndicator
 * and a ViewPager2, under a ConstraintLayout root. The inflate overloads inflate the tree and call
 * bind. bind finds tb_tabs and then viewPager by id and throws at the first one missing. getRoot
 * returns the ConstraintLayout stored by the constructor.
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

import com.nordalia.capsule.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCapsuleInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by bind under the id tb_tabs and stored unchanged by the constructor.
   */
  @NonNull
  public final MagicIndicator tbTabs;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCapsuleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tbTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tbTabs = tbTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapsuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapsuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached by hand if asked, so
    // bind receives the layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_capsule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapsuleInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // If tb_tabs and the pager are both missing, only tb_tabs is reported, because the block
      // exits at the first null.
      id = R.id.tb_tabs;
      MagicIndicator tbTabs = ViewBindings.findChildViewById(rootView, id);
      if (tbTabs == null) {
        break missingId;
      }

      // The pager is looked up under R.id.viewPager, a different id from the R.id.view_pager used
      // by DialogYoutubeOperateBinding and FragMainHomeBinding.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another type throws ClassCastException.
      return new FragmentCapsuleInfoBinding((ConstraintLayout) rootView, tbTabs, viewPager);
    }
    // id still holds whichever of the two lookups failed, and getResourceName turns it into its
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
