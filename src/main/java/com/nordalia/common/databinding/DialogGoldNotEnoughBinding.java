/*
 * Wraps the dialog_gold_not_enough layout, whose root is a LinearLayout, and exposes four
 * MaterialTextView children as final fields. inflate builds the tree and hands it to bind. bind
 * looks the children up in a fixed order and constructs the object only when all four are present;
 * otherwise it throws, naming the first absent ID. root and rootLayout hold the same view under
 * two names.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.nordalia.common.R;

public final class DialogGoldNotEnoughBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvHint;

  @NonNull
  public final MaterialTextView tvLeft;

  @NonNull
  public final MaterialTextView tvRight;

  public DialogGoldNotEnoughBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull MaterialTextView tvContent, @NonNull MaterialTextView tvHint,
      @NonNull MaterialTextView tvLeft, @NonNull MaterialTextView tvRight) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGoldNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-based layout params but returns the
    // layout root itself. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gold_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldNotEnoughBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // rootLayout is not a child lookup but the root itself, cast before any search. A root that
      // is not a LinearLayout therefore fails with ClassCastException before any missing-view
      // message could be built.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MaterialTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_left;
      MaterialTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      MaterialTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new DialogGoldNotEnoughBinding((LinearLayout) rootView, rootLayout, tvContent, tvHint,
          tvLeft, tvRight);
    }
    // Only a break reaches this line, so id names the first failed lookup. If tv_hint is absent,
    // for instance, tv_left and tv_right are skipped and the message carries tv_hint's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
