/*
 * Binds the adapter_red_down_time_banner layout: a LinearLayout root and its tv_time text view.
 * inflate inflates the layout and hands the root to bind. bind looks up the text view and returns
 * a binding with both fields set, or throws naming the missing id.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class AdapterRedDownTimeBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeText;

  public AdapterRedDownTimeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedDownTimeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedDownTimeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root, not parent, because attachToRoot is false; the root is
    // added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_red_down_time_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedDownTimeBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id a break can report is tv_time.
    missingId: {
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterRedDownTimeBannerBinding((LinearLayout) rootView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
