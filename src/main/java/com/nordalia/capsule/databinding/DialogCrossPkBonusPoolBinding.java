/*
 * Inflates the dialog_cross_pk_bonus_pool layout and binds its one TextView, tvOpen, alongside the
 * ConstraintLayout root. Every inflate call goes through bind, which throws a NullPointerException
 * naming tv_open if that view is missing.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class DialogCrossPkBonusPoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOpen;

  private DialogCrossPkBonusPoolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrossPkBonusPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on it.
   */
  @NonNull
  public static DialogCrossPkBonusPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind and getRoot
    // need.
    View root = inflater.inflate(R.layout.dialog_cross_pk_bonus_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrossPkBonusPoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Casting requires the layout's top view to be a ConstraintLayout.
      return new DialogCrossPkBonusPoolBinding((ConstraintLayout) rootView, tvOpen);
    }
    // Builds the message from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
