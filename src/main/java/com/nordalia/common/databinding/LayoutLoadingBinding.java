/*
 * Wraps the layout_loading view tree in an object with typed fields for its root, progress bar and
 * text. inflate creates the tree and passes its root to bind. bind looks the two children up in
 * order and stops at the first one it cannot find, reporting it by resource name.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.common.R;

/**
 * View Binding 类：LayoutLoadingBinding
 * 
 * 对应布局：layout_loading.xml
 */
public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadingText;

  public LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent. Passing the parent still lets it take layout params from that parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reusing id for each lookup lets the error path below report whichever view was missing. If
      // progressBar is absent, this line is never reached.
      id = R.id.tvLoading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((LinearLayout) rootView, container, progressBar,
          loadingText);
    }
    // For example, if tvLoading is absent, id is R.id.tvLoading here and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
