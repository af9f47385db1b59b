/*
 * Binds the country room layout, a ConstraintLayout root with one PagingRecyclerView child,
 * rv_search, exposed as rvSearch. inflate inflates R.layout.activity_country_room and passes the
 * root to bind. bind finds rv_search among the root's children or throws a NullPointerException
 * naming the missing ID.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.PagingRecyclerView;

public final class ActivityCountryRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PagingRecyclerView rvSearch;

  public ActivityCountryRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagingRecyclerView rvSearch) {
    this.rootView = rootView;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is inflated without
    // attaching and then added with addView.
    View root = inflater.inflate(R.layout.activity_country_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_search;
      PagingRecyclerView rvSearch = (PagingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any type other than ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityCountryRoomBinding((ConstraintLayout) rootView, rvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
