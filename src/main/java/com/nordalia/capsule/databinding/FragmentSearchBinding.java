/*
 * Binds the fragment_search layout, a ConstraintLayout root whose one required child is the
 * PagingRecyclerView with ID rv_search. inflate builds the tree and passes its root to bind, which
 * throws NullPointerException naming rv_search if that child is absent.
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PagingRecyclerView rvSearch;

  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root takes params from parent without being added; addView attaches
    // it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports rv_search.
    missingId: {
      id = R.id.rv_search;
      PagingRecyclerView rvSearch = (PagingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, rvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
