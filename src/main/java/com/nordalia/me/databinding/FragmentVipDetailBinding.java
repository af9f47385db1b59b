/*
 * Binds the fragment_vip_detail layout, a NestedScrollView root with an ImageView and a TextView
 * inside. inflate builds the tree and calls bind, which resolves both children in order and
 * constructs the holder with the cast root. If either child is missing, binding fails with a
 * NullPointerException naming it instead of returning.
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
import androidx.core.widget.NestedScrollView;

import com.nordalia.me.R;

public final class FragmentVipDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  public FragmentVipDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters without attaching it; attaching follows only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipDetailBinding bind(@NonNull View rootView) {
    int id;
    // iv_content is checked before tv_title, so when both are absent the message names iv_content,
    // the one id held at the break.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentVipDetailBinding((NestedScrollView) rootView, ivContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
