/*
 * Inflates the dialog_capsule_more_fun layout and exposes its single RecyclerView, rvOpt, next to
 * the ConstraintLayout root. The inflate overloads build the view and pass its root to bind. bind
 * fails with a NullPointerException naming rv_opt if that child is absent.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;

public final class DialogCapsuleMoreFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOpt;

  private DialogCapsuleMoreFunBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOpt) {
    this.rootView = rootView;
    this.rvOpt = rvOpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapsuleMoreFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. Inflating with attach false keeps
   * the returned view as the layout root rather than parent.
   */
  @NonNull
  public static DialogCapsuleMoreFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_capsule_more_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapsuleMoreFunBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so the error path can only ever report rv_opt.
    missingId: {
      id = R.id.rv_opt;
      RecyclerView rvOpt = ViewBindings.findChildViewById(rootView, id);
      if (rvOpt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogCapsuleMoreFunBinding((ConstraintLayout) rootView, rvOpt);
    }
    // The message carries the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
