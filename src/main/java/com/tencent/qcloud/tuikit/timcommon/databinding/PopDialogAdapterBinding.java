/*
 * Wraps the pop dialog list item layout, a RelativeLayout root holding one TextView. Either
 * inflate overload builds the tree and hands it to bind, which finds the text view by id and
 * returns the binding, or throws naming that id when the view is absent.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class PopDialogAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popDialogText;

  private PopDialogAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popDialogText) {
    this.rootView = rootView;
    this.popDialogText = popDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the item root rather than the parent even
    // when the caller asks to attach. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_dialog_adapter, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attachment
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pop_dialog_text;
      TextView popDialogText = ViewBindings.findChildViewById(rootView, id);
      if (popDialogText == null) {
        break missingId;
      }

      return new PopDialogAdapterBinding((RelativeLayout) rootView, popDialogText);
    }
    // Reached only when the lookup failed. id still holds R.id.pop_dialog_text, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
