/*
 * Binds the adapter_rtc_speaker layout, a LinearLayout holding an avatar image and a name text, to
 * typed fields. inflate builds the view tree from the layout and hands it to bind. bind looks up
 * each required child by id and fails with the missing id's resource name if any child is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class AdapterRtcSpeakerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView name;

  public AdapterRtcSpeakerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRtcSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRtcSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used to derive layout params here; when attachToParent is true the view is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_rtc_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRtcSpeakerBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path.
    // Lookups run in order, so if both views are missing only iv_avatar is reported.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdapterRtcSpeakerBinding((LinearLayout) rootView, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
