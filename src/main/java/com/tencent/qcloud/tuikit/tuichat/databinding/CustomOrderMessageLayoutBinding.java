/*
 * Binds custom_order_message_layout, a RelativeLayout holding an ImageView and three TextViews, to
 * final fields. inflate creates the tree and passes it to bind, which resolves each child by id in
 * turn. bind then either builds the binding or throws, naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class CustomOrderMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTitle;

  /**
   * Only bind calls this, and only with four non-null views it has already located.
   */
  private CustomOrderMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImageIv, @NonNull TextView orderDescription,
      @NonNull TextView orderPrice, @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.orderDescription = orderDescription;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root receives that parent's layout params but is not yet its child.
    // addView below adds it, and a null parent there would throw NullPointerException.
    View root = inflater.inflate(R.layout.custom_order_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrderMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The image view is checked first, so if it and order_title are both missing, the error
      // names content_image_iv.
      id = R.id.content_image_iv;
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new CustomOrderMessageLayoutBinding((RelativeLayout) rootView, contentImageIv,
          orderDescription, orderPrice, orderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
