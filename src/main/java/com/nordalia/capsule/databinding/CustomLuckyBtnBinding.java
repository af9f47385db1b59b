/*
 * Wraps the custom_lucky_btn layout, exposing a CutomCircularProgressView and a TextView under
 * typed fields. inflate puts the layout's views into the supplied parent and binds that parent, so
 * parent becomes the root. bind finds progress_circular first and then tv_batter. If either is
 * absent it throws, naming that ID.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordalia.capsule.R;
import com.nordalia.capsule.gift.luck.CutomCircularProgressView;

public final class CustomLuckyBtnBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CutomCircularProgressView progressCircular;

  @NonNull
  public final TextView tvBatter;

  public CustomLuckyBtnBinding(@NonNull View rootView,
      @NonNull CutomCircularProgressView progressCircular, @NonNull TextView tvBatter) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.tvBatter = tvBatter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the attaching form of LayoutInflater.inflate, so the views end up inside parent and the
   * binding wraps parent.
   */
  @NonNull
  public static CustomLuckyBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_lucky_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomLuckyBtnBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Checked first; a missing progress_circular is reported even if tv_batter is also absent.
      id = R.id.progress_circular;
      CutomCircularProgressView progressCircular = ViewBindings.findChildViewById(view, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tv_batter;
      TextView tvBatter = ViewBindings.findChildViewById(view, id);
      if (tvBatter == null) {
        break missingId;
      }

      return new CustomLuckyBtnBinding(view, progressCircular, tvBatter);
    }
    // Reached only by a break. id then holds the ID of the lookup that returned null, and its
    // resource name is appended to the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
