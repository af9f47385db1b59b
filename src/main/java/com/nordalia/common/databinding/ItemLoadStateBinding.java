/*
 * Wraps the item_load_state layout, a LinearLayout root holding a ProgressBar, a retry Button and
 * a TextView, and exposes each as a final field. inflate creates the tree and passes it to bind.
 * bind looks the three children up in order, progress bar first, and constructs the object only
 * when all three exist; otherwise it throws with the name of the first missing ID.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.common.R;

public final class ItemLoadStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView textViewNoMoreData;

  public ItemLoadStateBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar,
      @NonNull Button retryButton, @NonNull TextView textViewNoMoreData) {
    this.root = root;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.textViewNoMoreData = textViewNoMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, while
    // parent still shapes its layout params. The manual addView that follows requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.text_view_no_more_data;
      TextView textViewNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoMoreData == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ItemLoadStateBinding((LinearLayout) rootView, progressBar, retryButton,
          textViewNoMoreData);
    }
    // id keeps the lookup that broke out. For example, if retry_button is absent,
    // text_view_no_more_data is not searched, and the message reports retry_button's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
