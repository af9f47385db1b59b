/*
 * Binds the activity_about_us layout and exposes its FrameLayout root twice, as rootView and as
 * container. bind looks up five required children in order (an ImageView, two TextViews and two
 * AppCompatTextViews) and throws with the name of the first id it cannot find. inflate creates the
 * view tree and hands it to bind.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordalia.me.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameter order differs from field order, with ivLogo second and container third, so calls
   * must follow the signature, not the field list.
   */
  public ActivityAboutUsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull FrameLayout container, @NonNull TextView tvAppName,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvService,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.container = container;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as the container, so there is nothing to check here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_version;
      // For example, if tv_version were the only missing view, the first four lookups succeed, id
      // becomes R.id.tv_version, and the exception message carries that resource name.
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((FrameLayout) rootView, ivLogo, container, tvAppName,
          tvPrivacy, tvService, tvVersion);
    }
    // Only the first missing view reaches the message; any views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
