/*
 * Binds the input panel layout: a RelativeLayout root with a cancel TextView and a RecyclerView
 * for the extra input area. bind finds the two children by id and also exposes the root a second
 * time as moreLayout. inflate inflates the layout resource and routes its root through bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistInputMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final RecyclerView inputExtraArea;

    @NonNull
    public final RelativeLayout moreLayout;

    private MinimalistInputMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cancelButton, @NonNull RecyclerView inputExtraArea,
            @NonNull RelativeLayout moreLayout) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.inputExtraArea = inputExtraArea;
      this.moreLayout = moreLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * cancel_button is searched before input_extra_area, so when both are missing the exception
     * names cancel_button.
     */
    @NonNull
    public static MinimalistInputMoreBinding bind(@NonNull View view) {
      int id;
      missingId: {
        id = R.id.cancel_button;
        TextView cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton == null) {
          break missingId;
        }

        id = R.id.input_extra_area;
        RecyclerView inputExtraArea = ViewBindings.findChildViewById(view, id);
        if (inputExtraArea == null) {
          break missingId;
        }

        // moreLayout is not looked up; it is the root view itself. moreLayout and getRoot()
        // therefore return the same object.
        RelativeLayout moreLayout = (RelativeLayout) view;

        // This second cast cannot fail: the cast just above already threw ClassCastException for
        // any root that is not a RelativeLayout.
        return new MinimalistInputMoreBinding((RelativeLayout) view, cancelButton, inputExtraArea,
            moreLayout);
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistInputMoreBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistInputMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent supplies only layout params during inflation. It must be non-null when
      // attachToParent is true, because addView is called on it.
      View root = inflater.inflate(R.layout.minimalist_input_more, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
