/*
 * Binds the dialog_common_tip layout, a ConstraintLayout holding cancel, confirm, content and
 * title texts, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up all four texts and returns the holder when every one exists, and otherwise
 * throws with the resource name of the first missing id.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.common.R;

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogCommonTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView confirmText,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides the layout params. The optional add below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run tv_cancel, tv_confirm, tv_content, tv_title. If tv_confirm and tv_title are both
    // absent, the break fires at tv_confirm and only that id is reported.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all four lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogCommonTipBinding((ConstraintLayout) rootView, cancelText, confirmText,
          contentText, titleText);
    }
    // Reached only through a break. getResourceName turns the id left in id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
