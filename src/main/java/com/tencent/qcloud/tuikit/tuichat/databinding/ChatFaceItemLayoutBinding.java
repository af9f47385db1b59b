/*
 * Holds a reference to the single ImageView child of the chat_face_item_layout layout, whose root
 * is a FrameLayout. Both inflate overloads hand the inflated root to bind, which throws if
 * face_image is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatFaceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView faceImage;

  /**
   * Only bind calls this, after face_image was found.
   */
  private ChatFaceItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView faceImage) {
    this.rootView = rootView;
    this.faceImage = faceImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ChatFaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView, so parent must be non-null in
   * that case.
   */
  @NonNull
  public static ChatFaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_face_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFaceItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.face_image;
      ImageView faceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ChatFaceItemLayoutBinding((FrameLayout) rootView, faceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
