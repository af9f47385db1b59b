/*
 * Holds the minimalist_contact_friend_profile_activity layout: a LinearLayout root whose single
 * bound child is a FriendProfileLayout. inflate creates the tree and passes it to bind. bind
 * throws NullPointerException if that child is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;

public final class MinimalistContactFriendProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FriendProfileLayout friendProfile;

  private MinimalistContactFriendProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FriendProfileLayout friendProfile) {
    this.rootView = rootView;
    this.friendProfile = friendProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistContactFriendProfileActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistContactFriendProfileActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.minimalist_contact_friend_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistContactFriendProfileActivityBinding bind(@NonNull View rootView) {
    // On the first missing required child view, break out and report its resource name.
    int id;
    // With a single required child, the id reported on failure is always friend_profile.
    missingId: {
      id = com.tencent.qcloud.tuikit.tuichat.R.id.friend_profile;
      // The lookup result is cast to FriendProfileLayout on assignment. A view with this id but of
      // another type throws ClassCastException here rather than the missing-view error.
      FriendProfileLayout friendProfile = ViewBindings.findChildViewById(rootView, id);
      if (friendProfile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once the child is known to exist.
      return new MinimalistContactFriendProfileActivityBinding((LinearLayout) rootView, friendProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
