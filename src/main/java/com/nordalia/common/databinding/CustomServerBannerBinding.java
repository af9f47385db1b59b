/*
 * Gives typed access to the custom_server_banner layout, a ConstraintLayout root holding an SVGA
 * animation view and two text views. inflate inflates the layout, optionally adds it to a parent,
 * and calls bind. bind casts the root and then requires each of the three children, throwing with
 * the resource name of the first missing id.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.nordalia.common.R;

/**
 * rootContainer and rootView are the same ConstraintLayout. svgaView, clickText and luckyText are
 * required children.
 */
public final class CustomServerBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final TextView luckyText;

  public CustomServerBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull SVGAImageView svgaView,
      @NonNull TextView clickText, @NonNull TextView luckyText) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.svgaView = svgaView;
    this.clickText = clickText;
    this.luckyText = luckyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomServerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomServerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params. The add happens in the branch below, and an
    // attachToParent of true with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_server_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomServerBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when all the children exist.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The order svga_view, tv_click, tv_lucky decides which id is reported. If tv_click and
      // tv_lucky are both missing, tv_click is the one named.
      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      id = R.id.tv_lucky;
      TextView luckyText = ViewBindings.findChildViewById(rootView, id);
      if (luckyText == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView argument, so the two root fields hold the
      // same object.
      return new CustomServerBannerBinding((ConstraintLayout) rootView, rootContainer, svgaView,
          clickText, luckyText);
    }
    // This is reached only through a break. getResourceName converts the failing id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
