/*
 * Wraps the frag_only_list layout, whose root is itself a RecyclerView, so binding needs no id
 * lookups. Inflating passes the tree to bind, which casts the root and stores it under both
 * rootView and listView.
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

public final class FragOnlyListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same RecyclerView instance as rootView, exposed under a second name.
   */
  @NonNull
  public final RecyclerView listView;

  public FragOnlyListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOnlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOnlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately so bind gets the
    // RecyclerView root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frag_only_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOnlyListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check here, and it throws a
    // NullPointerException named rootView on null input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView listView = (RecyclerView) rootView;

    return new FragOnlyListBinding((RecyclerView) rootView, listView);
  }
}
