/*
 * Gives typed access to the four children of the adapter_play_music layout: a delete icon and
 * name, description and time texts, inside a ConstraintLayout. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child by id, and then either returns a binding
 * with all fields set or throws naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class AdapterPlayMusicBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout rootView;

  public AdapterPlayMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIcon, @NonNull TextView descText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.descText = descText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for bind; attaching is done
    // separately. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_play_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayMusicBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, on a break it names the first absent view in the
    // order iv_del, tv_des, tv_name, tv_time.
    missingId: {
      id = R.id.iv_del;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new AdapterPlayMusicBinding((ConstraintLayout) rootView, deleteIcon, descText,
          nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
