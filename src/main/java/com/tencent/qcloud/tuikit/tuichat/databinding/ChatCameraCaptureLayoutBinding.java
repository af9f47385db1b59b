/*
 * Holds direct references to the six children of the chat_camera_capture_layout layout under a
 * RelativeLayout root. These are image views named backBtn, cancelBtn and selectImageBtn, a
 * CaptureButton, a FrameLayout named confirmBtn, and a text view. Both inflate overloads end in
 * bind, which finds the children by ID in a fixed order. A returned binding has every field set; a
 * missing child instead raises a NullPointerException naming it.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CaptureButton;

public final class ChatCameraCaptureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final CaptureButton captureBtn;

  /**
   * Typed as FrameLayout, unlike the other buttons. bind casts the confirm_btn child to that type,
   * so a different widget there throws ClassCastException.
   */
  @NonNull
  public final FrameLayout confirmBtn;

  @NonNull
  public final ImageView selectImageBtn;

  @NonNull
  public final TextView textTips;

  /**
   * Private, so instances come only from bind, once all six children exist.
   */
  private ChatCameraCaptureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView cancelBtn,
      @NonNull CaptureButton captureBtn, @NonNull FrameLayout confirmBtn,
      @NonNull ImageView selectImageBtn, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.captureBtn = captureBtn;
    this.confirmBtn = confirmBtn;
    this.selectImageBtn = selectImageBtn;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent set to false.
   */
  @NonNull
  public static ChatCameraCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. addView runs only when attachToParent is true, and then
   * parent must be non-null.
   */
  @NonNull
  public static ChatCameraCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_camera_capture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCameraCaptureLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Reached only after back_btn and cancel_btn were found. id is updated first, so a missing
      // capture_btn is the one reported.
      id = R.id.capture_btn;
      CaptureButton captureBtn = (CaptureButton) ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      FrameLayout confirmBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.select_image_btn;
      ImageView selectImageBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectImageBtn == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      return new ChatCameraCaptureLayoutBinding((RelativeLayout) rootView, backBtn, cancelBtn,
          captureBtn, confirmBtn, selectImageBtn, textTips);
    }
    // Example: if text_tips is the only absent child, all five earlier lookups pass, id ends at
    // R.id.text_tips, and the message ends in package:id/text_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
