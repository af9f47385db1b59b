/*
 * Holds a reference to the single CameraView child of the chat_camera_activity_layout layout,
 * whose root is a LinearLayout. Both inflate overloads pass the inflated root to bind, which
 * throws if camera_view is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView;

public final class ChatCameraActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraView cameraView;

  /**
   * Private; only bind calls it, after camera_view was found.
   */
  private ChatCameraActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCameraActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. The root is added to parent with addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ChatCameraActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_camera_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCameraActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ChatCameraActivityLayoutBinding((LinearLayout) rootView, cameraView);
    }
    // Reached only when camera_view is missing, so id still holds R.id.camera_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
