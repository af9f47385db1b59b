/*
 * View binding for a layout whose root is itself a RecyclerView, so rootRecycler and recyclerView
 * hold the same view. Each inflate overload inflates without attaching, adds the view to the
 * parent if asked, and then calls bind.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordalia.capsule.R;

public final class CapsuleMsgListLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  public CapsuleMsgListLayoutBinding(@NonNull RecyclerView rootRecycler,
      @NonNull RecyclerView recyclerView) {
    this.rootRecycler = rootRecycler;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootRecycler;
  }

  @NonNull
  public static CapsuleMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapsuleMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes the call
    // return the new root rather than the parent.
    View root = inflater.inflate(R.layout.capsule_msg_list_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapsuleMsgListLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CapsuleMsgListLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
