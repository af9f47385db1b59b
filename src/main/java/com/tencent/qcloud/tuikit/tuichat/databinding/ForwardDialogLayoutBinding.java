/*
 * Binds forward_dialog_layout, a LinearLayout holding three Buttons, to typed public fields.
 * inflate creates the view tree and defers to bind. bind finds cancel_action, forward_merge and
 * forward_one_by_one in that order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ForwardDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelAction;

  @NonNull
  public final Button forwardMerge;

  @NonNull
  public final Button forwardOneByOne;

  private ForwardDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelAction,
      @NonNull Button forwardMerge, @NonNull Button forwardOneByOne) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.forwardMerge = forwardMerge;
    this.forwardOneByOne = forwardOneByOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forward_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction, and id then holds the ID that failed. So a
    // missing forward_merge is reported even when cancel_action was found.
    missingId: {
      id = R.id.cancel_action;
      Button cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.forward_merge;
      Button forwardMerge = ViewBindings.findChildViewById(rootView, id);
      if (forwardMerge == null) {
        break missingId;
      }

      id = R.id.forward_one_by_one;
      Button forwardOneByOne = ViewBindings.findChildViewById(rootView, id);
      if (forwardOneByOne == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that type at the layout's root; a different root type
      // would throw ClassCastException.
      return new ForwardDialogLayoutBinding((LinearLayout) rootView, cancelAction, forwardMerge,
          forwardOneByOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
