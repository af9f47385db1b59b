/*
 * Binds the gift_panel_gift_page layout, whose root is itself the RecyclerView, so bind performs
 * no id lookup and only checks and casts the given view.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;

public final class GiftPanelGiftPageBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPage;

  public GiftPanelGiftPageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvPage) {
    this.rootView = rootView;
    this.rvPage = rvPage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPanelGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPanelGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_panel_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPanelGiftPageBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvPage and rootView are the same object; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rvPage = (RecyclerView) rootView;

    return new GiftPanelGiftPageBinding((RecyclerView) rootView, rvPage);
  }
}
