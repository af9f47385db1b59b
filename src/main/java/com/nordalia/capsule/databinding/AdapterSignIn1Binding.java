/*
 * Binds the adapter_sign_in_1 layout, a ConstraintLayout with a plain icon, an ImageFilterView
 * prize icon and a number text, to typed fields. inflate produces the tree from the layout. bind
 * then finds the three children by id in order and either returns the binding or throws, naming
 * the first missing id.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class AdapterSignIn1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView haveIcon;

  @NonNull
  public final ImageFilterView prizeIcon;

  @NonNull
  public final TextView num;

  public AdapterSignIn1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView haveIcon,
      @NonNull ImageFilterView prizeIcon, @NonNull TextView num) {
    this.rootView = rootView;
    this.haveIcon = haveIcon;
    this.prizeIcon = prizeIcon;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignIn1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root keeps no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignIn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sign_in_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignIn1Binding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_have;
      ImageView haveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (haveIcon == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      // The cast needs iv_prize to be an ImageFilterView in this layout; a plain ImageView under
      // that id throws ClassCastException.
      ImageFilterView prizeIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new AdapterSignIn1Binding((ConstraintLayout) rootView, haveIcon, prizeIcon, num);
    }
    // Reached only through a break, so id is the first id not found. If iv_have and iv_prize exist
    // but tv_num does not, the message names tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
