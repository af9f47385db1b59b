/*
 * Binds the dialog_bottom_tip layout, a LinearLayout root holding a content text, left and right
 * action texts and a tip text. Either inflate overload inflates the layout, optionally attaches it
 * to a parent, and hands the root to bind. bind casts the root, resolves the four children in
 * order and builds the holder, or throws with the name of the first id it did not find.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.nordalia.common.R;

public final class DialogBottomTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind derives both from the one root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final MaterialTextView tvLeft;

  @NonNull
  public final MaterialTextView rightText;

  /**
   * A plain TextView, unlike the three MaterialTextView fields.
   */
  @NonNull
  public final TextView tipText;

  public DialogBottomTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull MaterialTextView contentText, @NonNull MaterialTextView tvLeft,
      @NonNull MaterialTextView rightText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.tvLeft = tvLeft;
    this.rightText = rightText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only drives the layout params. The add below requires a
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-view check.
      LinearLayout rootLayout = (LinearLayout) rootView;
      // Checks run tv_content, tv_left, tv_right, tv_tip. For example, with tv_left and tv_tip
      // both missing, the break fires at tv_left and only that id is reported.
      id = R.id.tv_content;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      MaterialTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      MaterialTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new DialogBottomTipBinding((LinearLayout) rootView, rootLayout, contentText, tvLeft,
          rightText, tipText);
    }
    // Reached only through a break. The int id becomes a resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
