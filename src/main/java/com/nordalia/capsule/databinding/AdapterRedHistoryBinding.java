/*
 * Exposes the five children of the adapter_red_history layout, an avatar and gold, id, nick and
 * time texts, inside a ConstraintLayout. The inflate overloads inflate the layout and forward its
 * root to bind. bind resolves each child by id in a fixed order and either builds a binding with
 * every field set or throws naming the first missing id.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class AdapterRedHistoryBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout rootView;

  public AdapterRedHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView goldText, @NonNull TextView idText,
      @NonNull TextView nickText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.goldText = goldText;
    this.idText = idText;
    this.nickText = nickText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, which bind needs, while parent still
    // provides layout params. Attaching afterwards with a null parent would throw.
    View root = inflater.inflate(R.layout.adapter_red_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the absent view's id. With
    // iv_avatar present but tv_gold missing, for instance, the block exits at tv_gold and the
    // later lookups never run.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new AdapterRedHistoryBinding((ConstraintLayout) rootView, avatar, goldText, idText,
          nickText, timeText);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
