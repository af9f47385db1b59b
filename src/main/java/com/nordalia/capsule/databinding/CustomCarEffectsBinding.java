/*
 * Binds the custom_car_effects layout, which holds two animation views: an EvaAnimViewV3 and an
 * SVGAImageView. Callers can then drive either player through a typed field. inflate places the
 * layout's views directly into the given parent and binds that parent. bind requires both views
 * and otherwise throws, naming the missing ID.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;
import com.nordalia.capsule.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class CustomCarEffectsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EvaAnimViewV3 evaCarView;

  @NonNull
  public final SVGAImageView svgaCarView;

  public CustomCarEffectsBinding(@NonNull View rootView, @NonNull EvaAnimViewV3 evaCarView,
      @NonNull SVGAImageView svgaCarView) {
    this.rootView = rootView;
    this.evaCarView = evaCarView;
    this.svgaCarView = svgaCarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because the two-argument inflate attaches to parent, the returned binding's root is parent
   * itself. A null parent is rejected before inflation.
   */
  @NonNull
  public static CustomCarEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_car_effects, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomCarEffectsBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // eva_car is checked before svga_car, so when both are missing the error names eva_car.
      id = R.id.eva_car;
      EvaAnimViewV3 evaCarView = ViewBindings.findChildViewById(view, id);
      if (evaCarView == null) {
        break missingId;
      }

      id = R.id.svga_car;
      SVGAImageView svgaCarView = ViewBindings.findChildViewById(view, id);
      if (svgaCarView == null) {
        break missingId;
      }

      return new CustomCarEffectsBinding(view, evaCarView, svgaCarView);
    }
    // The int ID is resolved to its resource name only on this failure path, to make the message
    // readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
