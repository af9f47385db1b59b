/*
 * Wraps the dialog_load_custom layout, a LinearLayout root with a text view and a ProgressBar
 * below it, and exposes both children as final fields. inflate creates the tree and passes it to
 * bind. bind finds the text view first and the progress bar second, and builds the object only
 * once both are found.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordalia.common.R;

public final class DialogLoadCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView loadingTips;

  @NonNull
  public final ProgressBar progressBar;

  public DialogLoadCustomBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView loadingTips, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.loadingTips = loadingTips;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoadCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. Attaching to parent
    // is done by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_load_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_tips;
      AppCompatTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogLoadCustomBinding((LinearLayout) rootView, loadingTips, progressBar);
    }
    // id holds whichever lookup broke out. If loading_tips is missing, progressBar is never
    // searched, and the message shows loading_tips' full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
