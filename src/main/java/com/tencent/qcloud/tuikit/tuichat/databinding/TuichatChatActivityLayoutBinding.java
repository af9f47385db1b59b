/*
 * Wraps the tuichat_chat_activity_layout tree: a LinearLayout root and a RelativeLayout with id
 * empty_view under it. Both inflate overloads inflate that layout and then call bind. bind checks
 * for empty_view and builds the binding from the root and that view, so both fields are always
 * non-null. bind also accepts a tree the caller inflated elsewhere.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class TuichatChatActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  private TuichatChatActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuichatChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but false for attach. The explicit addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tuichat_chat_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuichatChatActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The generic lookup returns the found view as a RelativeLayout. A view with this id but of
      // another type would throw ClassCastException at this assignment.
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TuichatChatActivityLayoutBinding((LinearLayout) rootView, emptyView);
    }
    // Only reached by the break; the message carries the full resource name, which ends in
    // "id/empty_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
