/*
 * Holds typed references to the views of the dialog_ytb_link_rule layout: three
 * AppCompatImageViews and three TextViews under a ConstraintLayout root. Inflating goes through
 * bind, which finds each child by id in a fixed order. A layout missing any of the six views makes
 * bind throw instead of returning a partly filled binding. getRoot returns the same
 * ConstraintLayout that bind cast from its argument.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class DialogYtbLinkRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMicBg;

  @NonNull
  public final AppCompatImageView ivYtbCopy;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContentShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the arguments exactly as passed with no null checks; only bind enforces that every view
   * is present.
   */
  public DialogYtbLinkRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMicBg,
      @NonNull AppCompatImageView ivYtbCopy, @NonNull TextView tvContent1,
      @NonNull TextView tvContentShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMicBg = ivMicBg;
    this.ivYtbCopy = ivYtbCopy;
    this.tvContent1 = tvContent1;
    this.tvContentShare = tvContentShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYtbLinkRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYtbLinkRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand afterwards, so bind
    // always receives the layout's own root rather than the parent. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ytb_link_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYtbLinkRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Checks run from iv_close down to tv_title, and only the first absent view is reported; a
      // layout missing both iv_mic_bg and tv_title names iv_mic_bg.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mic_bg;
      AppCompatImageView ivMicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMicBg == null) {
        break missingId;
      }

      id = R.id.iv_ytb_copy;
      AppCompatImageView ivYtbCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivYtbCopy == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_share;
      TextView tvContentShare = ViewBindings.findChildViewById(rootView, id);
      if (tvContentShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens after all lookups, so a root of another type
      // raises ClassCastException, not the missing-view error.
      return new DialogYtbLinkRuleBinding((ConstraintLayout) rootView, ivClose, ivMicBg, ivYtbCopy,
          tvContent1, tvContentShare, tvTitle);
    }
    // After a break, id still holds the lookup that failed, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
