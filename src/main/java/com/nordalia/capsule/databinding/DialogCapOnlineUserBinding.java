/*
 * Inflates the dialog_cap_online_user layout and keeps typed references to its close image,
 * PagingRecyclerView and SwipeRefreshLayout under a ConstraintLayout root. Both inflate overloads
 * end in bind, which resolves the three children by id in order and throws a NullPointerException
 * naming the first id it cannot find. Each holder is tied to one inflated view and its references
 * never change.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.nordalia.common.widght.PagingRecyclerView;

import com.nordalia.capsule.R;

public final class DialogCapOnlineUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.iv_close, so the field name and the layout id differ; renaming the id in
   * the layout means changing that lookup, not this field.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final PagingRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private DialogCapOnlineUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage, @NonNull PagingRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored until the view is added
   * somewhere.
   */
  @NonNull
  public static DialogCapOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static DialogCapOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply LayoutParams while still
    // returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_cap_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapOnlineUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the missing id for the message below.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PagingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast means the layout's top view must be a ConstraintLayout, or this throws
      // ClassCastException.
      return new DialogCapOnlineUserBinding((ConstraintLayout) rootView, closeImage, recyclerView, refreshLayout);
    }
    // Resolves the id to its resource name so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
