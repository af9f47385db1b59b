/*
 * Binds the popup_window_shop_select_day layout, a CardView root holding one required
 * RecyclerView, rvDay. Both inflate overloads inflate the layout detached and pass the root to
 * bind. bind throws with the id's resource name if the list is missing, and otherwise casts the
 * root to CardView and wraps both views.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.me.R;

public final class PopupWindowShopSelectDayBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView rvDay;

  /**
   * Stores the given views without checks; bind is the path that makes sure rvDay exists.
   */
  public PopupWindowShopSelectDayBinding(@NonNull CardView rootView, @NonNull RecyclerView rvDay) {
    this.rootView = rootView;
    this.rvDay = rvDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowShopSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowShopSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent contributes only layout params. When attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_shop_select_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowShopSelectDayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      // The CardView cast runs only after rvDay is found, so a missing list is reported before a
      // root of another type could throw ClassCastException.
      return new PopupWindowShopSelectDayBinding((CardView) rootView, rvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
