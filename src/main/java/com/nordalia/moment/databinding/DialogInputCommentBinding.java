/*
 * Binds the dialog_input_comment layout: a LinearLayout root, an edit text and a submit image
 * looked up by id, plus inputLayout. bind checks the children in a fixed order and reports the
 * first missing one by resource name through a NullPointerException. inputLayout is the root view
 * itself, so rootView and inputLayout refer to the same LinearLayout.
 */
package com.nordalia.moment.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.nordalia.moment.R;

public final class DialogInputCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView submitButton;

  @NonNull
  public final LinearLayout inputLayout;

  public DialogInputCommentBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatEditText editText, @NonNull final AppCompatImageView submitButton,
      @NonNull final LinearLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent with a null parent
    // fails when addView is called.
    final View root = inflater.inflate(R.layout.dialog_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCommentBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The edit text is checked first; if both views are missing, the message names id_edit_text.
      id = R.id.id_edit_text;
      final AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // id is overwritten only after the edit text was found, so a break from here reports
      // id_submit.
      id = R.id.id_submit;
      final AppCompatImageView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // No lookup is needed because the input layout is the root, so it cannot be reported as
      // missing; only the cast can fail.
      final LinearLayout inputLayout  = (LinearLayout) rootView;

      return new DialogInputCommentBinding((LinearLayout) rootView, editText, submitButton, inputLayout );
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
