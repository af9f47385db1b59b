/*
 * Binds the three required views of the adapter_vip_content layout, two images and a text view, to
 * typed fields. inflate builds the tree and passes its root to bind. bind finds iv_bg, iv_vip_icon
 * and tv_content in that order and returns a binding only when all three exist.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.me.R;

public final class AdapterVipContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Takes the views as given, without checks; bind is the path that ensures none of them is null.
   */
  public AdapterVipContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivVipIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVipIcon = ivVipIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, then adds the root
    // itself. Passing true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.adapter_vip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // On the first null, the break leaves id at that view. For example, if only iv_vip_icon is
    // absent, id is R.id.iv_vip_icon.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new AdapterVipContentBinding((ConstraintLayout) rootView, ivBg, ivVipIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
