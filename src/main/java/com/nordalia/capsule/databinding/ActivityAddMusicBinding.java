/*
 * Gives typed access to the activity_add_music layout: a CusMaterialToolbar, a RecyclerView, and
 * the ConstraintLayout root, which also serves as contentLayout. bind resolves the toolbar, casts
 * the root, then resolves the list. It returns only when both lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.CusMaterialToolbar;

public final class ActivityAddMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CusMaterialToolbar ctbToolbar;

  /**
   * Holds the root view itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvList;

  public ActivityAddMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusMaterialToolbar ctbToolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ctbToolbar = ctbToolbar;
    this.contentLayout = contentLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching follows separately, so bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.activity_add_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMusicBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.ctb_toolbar;
      // Checked first, so if both ctb_toolbar and rv_list are missing, the error names
      // ctb_toolbar.
      CusMaterialToolbar ctbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctbToolbar == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With the toolbar found and a root that is not a
      // ConstraintLayout, this throws ClassCastException before rv_list is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityAddMusicBinding((ConstraintLayout) rootView, ctbToolbar, contentLayout,
          rvList);
    }
    // At this point id holds whichever of ctb_toolbar or rv_list failed, and its resource name
    // fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
