/*
 * Binds the adapter_moment layout: a LinearLayout root and the MomentView inside it, looked up by
 * id. inflate creates the views and always goes through bind, so the same missing-view check
 * applies whether the caller inflates or binds an existing view. A missing MomentView ends in a
 * NullPointerException carrying the resource name of the id.
 */
package com.nordalia.moment.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.moment.R;
import com.nordalia.moment.weight.MomentView;

public final class AdapterMomentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MomentView momentView;

  public AdapterMomentBinding(@NonNull final LinearLayout rootView,
      @NonNull final MomentView momentView) {
    this.rootView = rootView;
    this.momentView = momentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMomentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMomentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; with attachToParent true the
    // view is added afterwards, and a null parent would then fail on addView.
    final View root = inflater.inflate(R.layout.adapter_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMomentBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.moment_adapter_view;
      final MomentView momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }

      // Reached only after the MomentView lookup succeeded; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-id error.
      return new AdapterMomentBinding((LinearLayout) rootView, momentView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
