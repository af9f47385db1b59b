/*
 * View binding for a layout inflated straight into a caller's parent, so the parent itself becomes
 * rootView. inflate adds the layout's children to the parent and then binds the parent. bind looks
 * up five required children by id, one after another, and stops at the first one it cannot find,
 * throwing NullPointerException with that id's resource name.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.nordalia.capsule.R;
import com.nordalia.capsule.mainWidget.CapsuleOnlineAvatarView;

public final class CapsuleTopTagBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView musicMiniIcon;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final CapsuleOnlineAvatarView onlineAvatarView;

  @NonNull
  public final MaterialTextView pointsText;

  @NonNull
  public final MaterialButton userNumberButton;

  public CapsuleTopTagBinding(@NonNull View rootView, @NonNull ImageView musicMiniIcon,
      @NonNull ImageView pointsIcon, @NonNull CapsuleOnlineAvatarView onlineAvatarView,
      @NonNull MaterialTextView pointsText, @NonNull MaterialButton userNumberButton) {
    this.rootView = rootView;
    this.musicMiniIcon = musicMiniIcon;
    this.pointsIcon = pointsIcon;
    this.onlineAvatarView = onlineAvatarView;
    this.pointsText = pointsText;
    this.userNumberButton = userNumberButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CapsuleTopTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the children to it and returns
    // the parent, which is why the parent is what gets bound.
    inflater.inflate(R.layout.capsule_top_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static CapsuleTopTagBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.iv_music_mini;
      ImageView musicMiniIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicMiniIcon == null) {
        break missingId;
      }

      id = R.id.iv_points;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.ll_online_avatar;
      CapsuleOnlineAvatarView onlineAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (onlineAvatarView == null) {
        break missingId;
      }

      id = R.id.tv_points;
      MaterialTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      MaterialButton userNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (userNumberButton == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new CapsuleTopTagBinding(rootView, musicMiniIcon, pointsIcon, onlineAvatarView,
          pointsText, userNumberButton);
    }
    // For example, if iv_points is missing, the loop breaks at its check, id is R.id.iv_points,
    // and the message ends with that id's resource name in package:id/iv_points form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
