/*
 * Holds the medal detail layout's root ConstraintLayout plus six required children, including two
 * animation views, a shaped image, a toolbar and a text view. bind looks them up one by one,
 * starting with the constraint barrier, and returns the holder only when all six are found.
 * Otherwise it throws a NullPointerException with the missing ID's resource name. Both inflate
 * overloads only produce the view tree and delegate to bind, so both paths pass the same checks.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.nordalia.common.widght.CusMaterialToolbar;
import com.nordalia.me.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class ActivityMedalDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, yet bind still requires
   * it to be present in the tree.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EvaAnimViewV3 evaAnimView;

  @NonNull
  public final ShapeableImageView medalIcon;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final CusMaterialToolbar toolbar;

  @NonNull
  public final TextView nameText;

  public ActivityMedalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EvaAnimViewV3 evaAnimView,
      @NonNull ShapeableImageView medalIcon, @NonNull SVGAImageView svgaView,
      @NonNull CusMaterialToolbar toolbar, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.evaAnimView = evaAnimView;
    this.medalIcon = medalIcon;
    this.svgaView = svgaView;
    this.toolbar = toolbar;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that the inflater returns the layout root itself, which
   * bind then casts to ConstraintLayout; attaching through the inflater would return the parent
   * instead.
   */
  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing; the barrier is checked
      // first, so a tree lacking every child reports barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.eva_anim;
      EvaAnimViewV3 evaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (evaAnimView == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ShapeableImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CusMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Only reached once all six lookups succeeded, so every field of the result is non-null.
      return new ActivityMedalDetailBinding((ConstraintLayout) rootView, barrier, evaAnimView,
          medalIcon, svgaView, toolbar, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
