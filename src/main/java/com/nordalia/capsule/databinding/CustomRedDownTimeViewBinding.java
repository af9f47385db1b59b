/*
 * Exposes the single Banner inside the custom_red_down_time_view layout. inflate adds the layout's
 * views into the given parent and binds that parent. bind throws, naming banner, when no child
 * with that ID exists under the view.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nordalia.capsule.R;
import com.youth.banner.Banner;

public final class CustomRedDownTimeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Banner banner;

  public CustomRedDownTimeViewBinding(@NonNull View rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the inflated views to parent, so the returned binding's root is parent itself. A null
   * parent fails with the message "parent".
   */
  @NonNull
  public static CustomRedDownTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_red_down_time_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomRedDownTimeViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The only required view. If it is missing, the break leaves id set to R.id.banner for the
      // error message.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(view, id);
      if (banner == null) {
        break missingId;
      }

      return new CustomRedDownTimeViewBinding(view, banner);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
