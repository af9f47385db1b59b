/*
 * Binds the input camera view: a FrameLayout root holding a CaptureLayout, a FocusView, two image
 * views and a VideoView. The two inflate overloads produce the root and pass it to bind. bind
 * looks up all five children in order and constructs the binding only when every one is present.
 * Callers reach the views through the public final fields, while getRoot returns the FrameLayout
 * itself.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CaptureLayout;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.FocusView;

public final class ChatMinimalistInputCameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final VideoView videoPreview;

  private ChatMinimalistInputCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull FocusView focusView,
      @NonNull ImageView imagePhoto, @NonNull ImageView imageSwitch,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.focusView = focusView;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistInputCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistInputCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately attaches the root at
    // most once. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.chat_minimalist_input_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistInputCameraViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Each step assigns id before searching, so when a lookup returns null the labelled break
      // leaves id naming exactly that view. For example, a missing focus_view yields a message
      // with its resource name and skips image_photo, image_switch and video_preview.
      id = R.id.capture_layout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Only reached with all five children non-null. Casting the root to FrameLayout throws
      // ClassCastException if the layout root is of another type.
      return new ChatMinimalistInputCameraViewBinding((FrameLayout) rootView, captureLayout,
          focusView, imagePhoto, imageSwitch, videoPreview);
    }
    // Runs only after a break, never on success, because the labelled block returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
