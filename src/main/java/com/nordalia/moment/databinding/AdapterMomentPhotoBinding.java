/*
 * Binds the adapter_moment_photo layout, whose top-level view is itself a PhotoView. Because of
 * that, bind does no child lookup: rootView and photoView refer to the same object, and the only
 * failures are a null view or a root of another type.
 */
package com.nordalia.moment.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.nordalia.moment.R;

public final class AdapterMomentPhotoBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  public AdapterMomentPhotoBinding(@NonNull final PhotoView rootView,
      @NonNull final PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMomentPhotoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMomentPhotoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.adapter_moment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMomentPhotoBinding bind(@NonNull final View rootView) {
    // Guards the one input bind uses, since there is no id lookup that could report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself means a layout whose root is not a PhotoView fails with
    // ClassCastException rather than a missing-id message.
    final PhotoView photoView = (PhotoView) rootView;

    return new AdapterMomentPhotoBinding((PhotoView) rootView, photoView);
  }
}
