/*
 * Wraps a layout whose root ConstraintLayout also serves as the content layout, with a
 * RecyclerView and a toolbar as its required children. bind casts the root, checks the two
 * children by ID and builds the holder. If a child is missing, it throws a NullPointerException
 * naming that ID.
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

import com.nordalia.common.widght.CusMaterialToolbar;
import com.nordalia.me.R;

public final class ActivityMedalMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the cast root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView medalList;

  @NonNull
  public final CusMaterialToolbar toolbar;

  public ActivityMedalMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView medalList,
      @NonNull CusMaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.medalList = medalList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any ID is set, so a root of another type fails here with
      // ClassCastException rather than with the missing-view exception below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // If rv_medal is absent, the block breaks with id still holding it, and the toolbar is never
      // looked up.
      id = R.id.rv_medal;
      RecyclerView medalList = ViewBindings.findChildViewById(rootView, id);
      if (medalList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CusMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; both casts yield the same object.
      return new ActivityMedalMineBinding((ConstraintLayout) rootView, rootLayout, medalList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
