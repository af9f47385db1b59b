/*
 * Wraps a layout whose root must be a ConstraintLayout and whose one required child is a
 * RecyclerView. The inflate overloads build the view tree and pass it to bind. bind looks up the
 * list by ID and either returns the holder or throws a NullPointerException naming the missing ID.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.me.R;

public final class ActivityChatBlackListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blackList;

  public ActivityChatBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blackList) {
    this.rootView = rootView;
    this.blackList = blackList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when asked; a null parent with
   * attachToParent true fails on addView.
   */
  @NonNull
  public static ActivityChatBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      // The list has already been found at this point. The root cast still fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityChatBlackListBinding((ConstraintLayout) rootView, blackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
