/*
 * Binds the custom_shimmer_view layout, which holds an SVGAImageView and a TextView. inflate
 * attaches the layout's views into a supplied parent and binds that parent. bind needs both
 * children, checking svga_view before tv_enter, and throws, naming the first one absent.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;
import com.nordalia.capsule.R;

public final class CustomShimmerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvEnter;

  public CustomShimmerViewBinding(@NonNull View rootView, @NonNull SVGAImageView svgaView,
      @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because the views are inflated directly into parent, getRoot returns parent. The null check
   * stops a null parent before inflation.
   */
  @NonNull
  public static CustomShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_shimmer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomShimmerViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Looked up first, so a missing svga_view is the one reported even if tv_enter is also
      // missing.
      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(view, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(view, id);
      if (tvEnter == null) {
        break missingId;
      }

      return new CustomShimmerViewBinding(view, svgaView, tvEnter);
    }
    // Reached only through a break, with id holding the failing lookup's ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
