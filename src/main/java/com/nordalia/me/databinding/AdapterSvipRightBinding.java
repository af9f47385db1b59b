/*
 * Binds the two required views of the adapter_svip_right layout to typed fields. inflate builds
 * the tree and passes its root to bind. bind looks up the icon first and the name second, and
 * throws on the first one it cannot find.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.common.widght.SquareImageView;
import com.nordalia.me.R;

public final class AdapterSvipRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView ivIcon;

  /**
   * Filled from R.id.tv__name, so the field name and the id differ in their underscores.
   */
  @NonNull
  public final TextView tv_Name;

  public AdapterSvipRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ivIcon, @NonNull TextView tv_Name) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tv_Name = tv_Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSvipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSvipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_svip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSvipRightBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A missing iv_icon stops the search at once, so the error names iv_icon even when tv__name is
    // also absent.
    missingId: {
      id = R.id.iv_icon;
      SquareImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv__name;
      TextView tv_Name = ViewBindings.findChildViewById(rootView, id);
      if (tv_Name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new AdapterSvipRightBinding((ConstraintLayout) rootView, ivIcon, tv_Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
