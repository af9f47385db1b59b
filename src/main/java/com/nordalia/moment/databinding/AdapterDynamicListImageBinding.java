/*
 * Wraps the adapter_dynamic_list_image layout in an object that holds its ConstraintLayout root
 * and one ShapeableImageView found by id. Both inflate methods build the view tree and hand it to
 * bind, which looks up the image view and then either returns a filled binding or throws a
 * NullPointerException that names the missing id. Callers therefore get either a binding whose
 * non-null fields are all set, or an exception, and never a partly filled one.
 */
package com.nordalia.moment.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.moment.R;

public final class AdapterDynamicListImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  public AdapterDynamicListImageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDynamicListImageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDynamicListImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.adapter_dynamic_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDynamicListImageBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed
      // and the error message can name it.
      id = R.id.id_image_view;
      final ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new AdapterDynamicListImageBinding((ConstraintLayout) rootView, imageView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
