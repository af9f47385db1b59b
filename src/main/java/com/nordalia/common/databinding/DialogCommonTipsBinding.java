/*
 * Wraps the dialog_common_tips layout, whose root is a CardView, and exposes the root, four
 * TextView children and one plain View child as final fields. Callers go through inflate, which
 * builds the view tree and passes it to bind, or they call bind directly on a tree that already
 * exists. bind finds every child in a fixed order and calls the constructor only after all five
 * are found, so each finished object holds six non-null references that never change.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.nordalia.common.R;

public final class DialogCommonTipsBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTips;

  /**
   * Stores the given views without checking them; bind is the path that first confirms the
   * children exist.
   */
  public DialogCommonTipsBinding(@NonNull CardView root, @NonNull TextView tvCancel,
      @NonNull TextView tvCommonContent, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull View vTips) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvCommonContent = tvCommonContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vTips = vTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while
    // attachToRoot false makes the call return the layout's own root instead of the parent.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_content;
      TextView tvCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tips;
      View vTips = ViewBindings.findChildViewById(rootView, id);
      if (vTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here, after every child was found.
      return new DialogCommonTipsBinding((CardView) rootView, tvCancel, tvCommonContent, tvOk,
          tvTitle, vTips);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // tree without tv_ok stops there, tv_title and v_tips are never searched, and the message ends
    // with tv_ok's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
