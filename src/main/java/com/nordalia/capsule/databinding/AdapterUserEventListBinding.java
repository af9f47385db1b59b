/*
 * Binds the adapter_user_event_list layout to typed fields. The layout is a ConstraintLayout with
 * an avatar image and date, room id and title texts. inflate builds the tree from the layout, and
 * bind looks up the four children by id in order. bind returns the binding when all are found,
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class AdapterUserEventListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView title;

  public AdapterUserEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView date, @NonNull TextView roomId,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.roomId = roomId;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for use without a container; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attaching happens below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_user_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserEventListBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    // Four lookups run in order: iv_avatar, tv_date, tv_room_id, tv_title. For example, if
    // tv_room_id is absent, the first two succeed, id holds R.id.tv_room_id at the break, and
    // tv_title is not checked.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView roomId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterUserEventListBinding((ConstraintLayout) rootView, avatar, date, roomId,
          title);
    }
    // getResourceName converts the id into its full resource name so the failure message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
