package com.nordalia.me.databinding;

import H0.b_2;
import H0.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordalia.me.AppResources;

/**
 * View references for the about screen. bind fills every field or throws.
 */
public final class ActivityAboutUsBinding implements b_2 {
  @NonNull
  public final FrameLayout rootView;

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
   * Parameter order puts ivLogo before container, which differs from the field order, so callers
   * must follow the parameter order.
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
    // Inflated unattached so the parent only supplies layout params; the one addView happens
    // below.
    View root = inflater.inflate(AppResources.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out to the exception with the current id.
    missingId: {
      id = AppResources.id.iv_logo;
      ImageView ivLogo = (ImageView) c_2.a(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // container is the root itself rather than an ID lookup, so it can never be absent; rootView
      // and container hold the same object.
      FrameLayout container = (FrameLayout) rootView;

      id = AppResources.id.tv_app_name;
      TextView tvAppName = (TextView) c_2.a(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = AppResources.id.tv_privacy;
      AppCompatTextView tvPrivacy = (AppCompatTextView) c_2.a(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = AppResources.id.tv_service;
      AppCompatTextView tvService = (AppCompatTextView) c_2.a(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = AppResources.id.tv_version;
      TextView tvVersion = (TextView) c_2.a(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((FrameLayout) rootView, ivLogo, container, tvAppName,
          tvPrivacy, tvService, tvVersion);
    }
    // getResourceName turns the numeric ID into a readable name for the message. It throws if the
    // ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
