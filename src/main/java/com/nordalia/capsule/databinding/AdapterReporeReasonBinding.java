/*
 * Binds the adapter_repore_reason layout: a FrameLayout root holding a select icon and a reason
 * text. inflate inflates the layout and passes the root to bind. bind finds both children by id
 * and throws with the missing id's resource name if either is absent.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class AdapterReporeReasonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView reasonText;

  public AdapterReporeReasonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView selectIcon, @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReporeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReporeReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the FrameLayout root itself. The root is
    // added to parent only when requested, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.adapter_repore_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReporeReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at iv_select or tv_reason, whichever is
    // missing first.
    missingId: {
      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new AdapterReporeReasonBinding((FrameLayout) rootView, selectIcon, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
