/*
 * Gives typed access to the act_splash layout: a background image, an SVGAImageView and a skip
 * text view under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * resolves the three children in order and either returns a complete binding or throws, naming the
 * missing ID.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.nordalia.capsule.R;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvSplashSkip;

  public ActSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplashBg,
      @NonNull SVGAImageView svgaView, @NonNull TextView tvSplashSkip) {
    this.rootView = rootView;
    this.ivSplashBg = ivSplashBg;
    this.svgaView = svgaView;
    this.tvSplashSkip = tvSplashSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout parameters. Attaching
    // is done separately below, so the value passed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.iv_splash_bg;
      ImageView ivSplashBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBg == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_splash_skip;
      TextView tvSplashSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashSkip == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded. The root itself is cast rather than
      // searched for, so it must be a ConstraintLayout.
      return new ActSplashBinding((ConstraintLayout) rootView, ivSplashBg, svgaView, tvSplashSkip);
    }
    // With iv_splash_bg and svga_view found but tv_splash_skip absent, id still holds
    // R.id.tv_splash_skip, and that name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
