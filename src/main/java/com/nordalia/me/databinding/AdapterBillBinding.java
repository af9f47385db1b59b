/*
 * Holds the three text views of one bill list item, built by inflating the item layout or by
 * wrapping an existing root. inflate inflates detached, attaches only when asked, then passes the
 * root to bind. bind finds each text view by id in order: tv_content, tv_num and tv_time. If one
 * is missing it throws a NullPointerException naming it.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.me.R;

public final class AdapterBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  public AdapterBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText,
      @NonNull TextView numText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.numText = numText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; attachment happens only
    // through addView below.
    View root = inflater.inflate(R.layout.adapter_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the error, with
    // id pointing at the missing view.
    missingId: {
      // Layout ids and field names differ here: tv_content fills contentText, tv_num fills
      // numText, tv_time fills timeText.
      id = R.id.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Only reached when all three text views were found; the root is cast to ConstraintLayout.
      return new AdapterBillBinding((ConstraintLayout) rootView, contentText, numText, timeText);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
