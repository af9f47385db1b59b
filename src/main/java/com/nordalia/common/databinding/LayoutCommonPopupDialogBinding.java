/*
 * Wraps the layout_common_popup_dialog layout, a LinearLayout root with a cancel TextView, a
 * nested LinearLayout, a message TextView and a plain View, and exposes all four as final fields.
 * inflate builds the tree and passes it to bind. bind searches the children in a fixed order and
 * builds the object only once every one is found. A missing child makes it throw with that child's
 * resource name.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.common.R;

public final class LayoutCommonPopupDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View v1;

  public LayoutCommonPopupDialogBinding(@NonNull LinearLayout root, @NonNull TextView btnCancel,
      @NonNull LinearLayout llMore, @NonNull TextView tvMessage, @NonNull View v1) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.llMore = llMore;
    this.tvMessage = tvMessage;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, with params taken from
    // parent. Attaching is then done by hand, so a null parent combined with a true attachToParent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_common_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_more;
      // llMore must itself be a LinearLayout, since the result is assigned to that type; a view of
      // another class under ll_more fails with ClassCastException.
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new LayoutCommonPopupDialogBinding((LinearLayout) rootView, btnCancel, llMore,
          tvMessage, v1);
    }
    // id names the first lookup that failed. If tv_message is missing, for instance, v1 is never
    // searched, and the message carries tv_message's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
