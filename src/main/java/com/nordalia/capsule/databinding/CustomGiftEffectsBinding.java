/*
 * Gives typed access to the two animation players in the custom_gift_effects layout: an
 * EvaAnimViewV3 and an SVGAImageView. inflate attaches the layout's views to a caller-given parent
 * and then binds that parent. bind finds both players under the view, or throws a
 * NullPointerException that names the first ID it failed to find.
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

public final class CustomGiftEffectsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EvaAnimViewV3 evaGiftView;

  @NonNull
  public final SVGAImageView svgaGiftView;

  public CustomGiftEffectsBinding(@NonNull View rootView, @NonNull EvaAnimViewV3 evaGiftView,
      @NonNull SVGAImageView svgaGiftView) {
    this.rootView = rootView;
    this.evaGiftView = evaGiftView;
    this.svgaGiftView = svgaGiftView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent, so getRoot returns the container the caller supplied.
   * Passing null fails immediately with the message "parent".
   */
  @NonNull
  public static CustomGiftEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_gift_effects, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomGiftEffectsBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The lookup order sets which ID the error reports. With eva_gift missing, svga_gift is
      // never searched.
      id = R.id.eva_gift;
      EvaAnimViewV3 evaGiftView = ViewBindings.findChildViewById(view, id);
      if (evaGiftView == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      SVGAImageView svgaGiftView = ViewBindings.findChildViewById(view, id);
      if (svgaGiftView == null) {
        break missingId;
      }

      // Built only after both lookups succeed, with the given view as root.
      return new CustomGiftEffectsBinding(view, evaGiftView, svgaGiftView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
