/*
 * Wraps the layout_common_popup_dialog_button layout, whose whole tree is a single TextView.
 * Because nothing lies below the root, bind looks up no child IDs; it only rejects a null view and
 * casts it. inflate creates that TextView and passes it to bind.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.common.R;

public final class LayoutCommonPopupDialogButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutCommonPopupDialogButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPopupDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPopupDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent then adds the returned
    // TextView to parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_popup_dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogButtonBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource ID to report, so a null root fails with a plain
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new LayoutCommonPopupDialogButtonBinding((TextView) rootView);
  }
}
