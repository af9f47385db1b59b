/*
 * Gives typed access to the chat_input_camera_view layout, whose root is a FrameLayout rather than
 * a LinearLayout. inflate builds the tree, and bind looks up a CaptureLayout, a FocusView, two
 * ImageViews and a VideoView in a fixed order. The binding is constructed only when all of them
 * are found. The first absent id makes bind throw with that id's resource name, and a root of the
 * wrong class fails at the cast.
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

public final class ChatInputCameraViewBinding implements ViewBinding {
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

  /**
   * Private so that bind is the only caller. imagePhoto and imageSwitch are both ImageView, so
   * swapping them in the call would still compile but bind each field to the other's view.
   */
  private ChatInputCameraViewBinding(@NonNull FrameLayout rootView,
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
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_input_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputCameraViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.capture_layout;
      // CaptureLayout and FocusView come from the camera component package. If the view under
      // either id is of another class, this assignment throws ClassCastException.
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

      // Checked last, so video_preview is reported only when every earlier id was found.
      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A root of any other class throws ClassCastException here,
      // even after all children were found.
      return new ChatInputCameraViewBinding((FrameLayout) rootView, captureLayout, focusView,
          imagePhoto, imageSwitch, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
