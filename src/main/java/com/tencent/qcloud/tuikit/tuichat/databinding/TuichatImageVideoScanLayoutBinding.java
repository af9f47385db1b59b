/*
 * Binds the two child views of the tuichat_image_video_scan_layout resource, whose root is a
 * FrameLayout, to final fields. inflate inflates the layout detached, adds it to the parent when
 * asked, and hands the root to bind. bind looks up download_button and then view_pager, and builds
 * the binding only when both exist; otherwise it throws with the name of the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class TuichatImageVideoScanLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ViewPager2 viewPager;

  private TuichatImageVideoScanLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView downloadButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuichatImageVideoScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatImageVideoScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the real parent still gives the root layout
    // params suited to that parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tuichat_image_video_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuichatImageVideoScanLayoutBinding bind(@NonNull View rootView) {
    // The last id assigned before a failed lookup stays in id after the break, so the error names
    // that view. If both views are absent, only download_button is reported.
    int id;
    missingId: {
      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new TuichatImageVideoScanLayoutBinding((FrameLayout) rootView, downloadButton, viewPager);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
