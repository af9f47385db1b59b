/*
 * Wraps the dialog_single layout and exposes its LinearLayout root together with four
 * MaterialTextView children. It expects the same four child IDs as DialogGoldNotEnoughBinding.
 * inflate builds the tree and passes it on to bind. bind either returns an object whose fields are
 * all set or throws, naming the first child it could not find. root and rootLayout hold one and
 * the same view.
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

public final class DialogSingleBinding implements ViewBinding {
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

  public DialogSingleBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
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
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater, so the returned root
    // is the layout's own top view. A true attachToParent with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.dialog_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as rootLayout, so a root that is not a LinearLayout throws
      // ClassCastException before any child is looked up.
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

      // The second cast repeats the first on the same object, so root and rootLayout end up
      // referencing the same view.
      return new DialogSingleBinding((LinearLayout) rootView, rootLayout, tvContent, tvHint,
          tvLeft, tvRight);
    }
    // Only a break reaches this line, with id set to the first failed lookup. For example, a
    // missing tv_right is reported only after tv_content, tv_hint and tv_left were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
