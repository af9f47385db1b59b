/*
 * Binds a LinearLayout-rooted layout of four text views, found under tv_mic_10, tv_mic_15,
 * tv_mic_20 and tv_mic_30, to typed fields. inflate always ends in bind, which resolves them in
 * that order. It builds the holder only when all four exist and otherwise throws with the missing
 * id's resource name. getRoot returns the LinearLayout.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

/**
 * View binding for the capsule_change_mic_layout layout.
 */
public final class CapsuleChangeMicLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMic10;

  @NonNull
  public final TextView tvMic15;

  @NonNull
  public final TextView tvMic20;

  @NonNull
  public final TextView tvMic30;

  public CapsuleChangeMicLayoutBinding(@NonNull LinearLayout root, @NonNull TextView tvMic10,
      @NonNull TextView tvMic15, @NonNull TextView tvMic20, @NonNull TextView tvMic30) {
    this.root = root;
    this.tvMic10 = tvMic10;
    this.tvMic15 = tvMic15;
    this.tvMic20 = tvMic20;
    this.tvMic30 = tvMic30;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CapsuleChangeMicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapsuleChangeMicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout itself. Attaching happens
    // afterwards only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.capsule_change_mic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapsuleChangeMicLayoutBinding bind(@NonNull View rootView) {
    int viewId;
    // Each required child is looked up by id; the first missing one is reported by name.
    missingId: {
      // Because the lookups run in this order, if tv_mic_15 and tv_mic_30 are both missing, the
      // exception names tv_mic_15.
      viewId = R.id.tv_mic_10;
      TextView tvMic10 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvMic10 == null) break missingId;

      viewId = R.id.tv_mic_15;
      TextView tvMic15 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvMic15 == null) break missingId;

      viewId = R.id.tv_mic_20;
      TextView tvMic20 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvMic20 == null) break missingId;

      viewId = R.id.tv_mic_30;
      TextView tvMic30 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvMic30 == null) break missingId;

      // The root cast requires the layout's top element to be a LinearLayout.
      return new CapsuleChangeMicLayoutBinding((LinearLayout) rootView, tvMic10, tvMic15, tvMic20,
          tvMic30);
    }
    // viewId is left at the id of the lookup that failed, since each break immediately follows its
    // assignment.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(viewId)));
  }
}
