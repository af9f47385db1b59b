/*
 * Binds the views of the dialog_leave_capsule layout, whose root is a LinearLayout, to final
 * fields. Inflation always goes through bind, which requires five child ids and reports the first
 * missing one by its resource name.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class DialogLeaveCapsuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final ImageView miniImage;

  /**
   * The same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView miniText;

  /**
   * Assigns the references without checks; only bind verifies that they exist.
   */
  public DialogLeaveCapsuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView exitImage,
      @NonNull ImageView miniImage, @NonNull LinearLayout containerLayout,
      @NonNull Space space, @NonNull TextView exitText, @NonNull TextView miniText) {
    this.rootView = rootView;
    this.exitImage = exitImage;
    this.miniImage = miniImage;
    this.containerLayout = containerLayout;
    this.space = space;
    this.exitText = exitText;
    this.miniText = miniText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_leave_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveCapsuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks iv_exit, iv_mini, space, tv_exit and tv_mini in that order, leaving id on the one
    // that failed.
    missingId: {
      id = R.id.iv_exit;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      ImageView miniImage = ViewBindings.findChildViewById(rootView, id);
      if (miniImage == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing iv_exit or iv_mini therefore produces the
      // missing-view exception first, while a root of the wrong type with both present fails here
      // with ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tv_mini;
      TextView miniText = ViewBindings.findChildViewById(rootView, id);
      if (miniText == null) {
        break missingId;
      }

      return new DialogLeaveCapsuleBinding((LinearLayout) rootView, exitImage, miniImage,
          containerLayout, space, exitText, miniText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name from the previous step, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
