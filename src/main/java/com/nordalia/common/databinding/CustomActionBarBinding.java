/*
 * Exposes the custom_action_bar layout, a RelativeLayout with a back icon, two right-hand controls
 * and a title, as typed fields. Inflating through either overload ends in bind. bind resolves the
 * four children in sequence and returns a holder once all of them exist, and otherwise throws
 * naming the first absent id.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.nordalia.common.R;

public final class CustomActionBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from iv_custom_back, not the iv_back id used by the other title-bar bindings.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView tvBgRight;

  /**
   * Bound from tv_custom_right and typed as a MaterialButton.
   */
  @NonNull
  public final MaterialButton tvCustomRight;

  /**
   * Bound from tv_custom_title.
   */
  @NonNull
  public final TextView titleText;

  public CustomActionBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView tvBgRight, @NonNull MaterialButton tvCustomRight,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.tvBgRight = tvBgRight;
    this.tvCustomRight = tvCustomRight;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params. Adding the view is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order. The first null leaves id pointing at that view's id for the
    // message below.
    missingId: {
      id = R.id.iv_custom_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_bg_right;
      TextView tvBgRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBgRight == null) {
        break missingId;
      }

      id = R.id.tv_custom_right;
      MaterialButton tvCustomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRight == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups, so a wrong root type throws
      // ClassCastException instead of a missing-view error.
      return new CustomActionBarBinding((RelativeLayout) rootView, backIcon, tvBgRight,
          tvCustomRight, titleText);
    }
    // getResourceName turns the int id into a readable resource name, for example the name of
    // tv_bg_right when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
