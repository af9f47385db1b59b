/*
 * Wraps the adapter_red_receive_user layout: an avatar plus gold, nick and time texts inside a
 * ConstraintLayout. There is no id text, unlike the history row. inflate inflates the layout and
 * forwards the root to bind, which finds each child by id and returns a binding only when all four
 * are present.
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

public final class AdapterRedReceiveUserBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout rootView;

  public AdapterRedReceiveUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView goldText, @NonNull TextView nickText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.goldText = goldText;
    this.nickText = nickText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedReceiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedReceiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value at the layout root for bind; attaching is
    // done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_red_receive_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedReceiveUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_avatar, tv_gold, tv_nick, tv_time, and id is set before each
    // one, so a break reports the first absent view.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterRedReceiveUserBinding((ConstraintLayout) rootView, avatar, goldText,
          nickText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
