/*
 * Binds the children of layout_paging_recycler_empty, a RecyclerView and a ViewStub, inside a
 * parent the caller supplies. Unlike the other bindings here, inflate always adds the layout into
 * that parent and then binds the parent itself. As a result, getRoot returns the caller's
 * container.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.common.R;

/**
 * View Binding 类：LayoutPagingRecyclerEmptyBinding
 * 
 * 对应布局：layout_paging_recycler_empty.xml
 */
public final class LayoutPagingRecyclerEmptyBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, not a root created from
   * the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Inflating the stub replaces it in its parent with the stub's layout; after that, this field
   * still points at the stub that was removed.
   */
  @NonNull
  public final ViewStub emptyStub;

  public LayoutPagingRecyclerEmptyBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewStub emptyStub) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagingRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this check gives an explicit error
    // for a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views are added
    // straight into parent.
    inflater.inflate(R.layout.layout_paging_recycler_empty, parent);
    // When attaching, inflate returns parent itself, so binding parent binds the tree that now
    // holds the layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutPagingRecyclerEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_paging_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_stub_empty;
      ViewStub emptyStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      // No cast is made here: rootView is kept as the View it was given.
      return new LayoutPagingRecyclerEmptyBinding(rootView, recyclerView, emptyStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
