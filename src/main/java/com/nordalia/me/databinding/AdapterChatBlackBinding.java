/*
 * Gives typed access to the views of the adapter_chat_black row layout, so callers use fields
 * instead of looking views up again. The inflate methods build the layout and then call bind; bind
 * can also wrap a view that was already inflated from this layout. bind looks up eight children by
 * ID and passes them, along with the root, to the constructor. If any of those IDs is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;
import com.nordalia.common.widght.SexAndAgeView;
import com.nordalia.me.R;

public final class AdapterChatBlackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final SexAndAgeView sexAge;

  @NonNull
  public final LevelCharmView tvCharmLevel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final LevelMoneyView tvMoneyLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePlaceholder;

  public AdapterChatBlackBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ShapeableImageView ivAvatar, @NonNull SexAndAgeView sexAge,
      @NonNull LevelCharmView tvCharmLevel, @NonNull TextView tvId,
      @NonNull LevelMoneyView tvMoneyLevel, @NonNull TextView tvName,
      @NonNull TextView tvNamePlaceholder) {
    this.rootView = rootView;
    this.button = button;
    this.ivAvatar = ivAvatar;
    this.sexAge = sexAge;
    this.tvCharmLevel = tvCharmLevel;
    this.tvId = tvId;
    this.tvMoneyLevel = tvMoneyLevel;
    this.tvName = tvName;
    this.tvNamePlaceholder = tvNamePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the row's own root rather than the
    // parent. A given parent only supplies layout params here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.adapter_chat_black, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatBlackBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves this labeled block with id still holding the ID just tried. For
    // example, if tv_id is absent, id equals R.id.tv_id when the throw below runs.
    missingId: {
      id = R.id.btn_remove;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sex_age;
      SexAndAgeView sexAge = ViewBindings.findChildViewById(rootView, id);
      if (sexAge == null) {
        break missingId;
      }

      id = R.id.tv_charm_level;
      LevelCharmView tvCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money_level;
      LevelMoneyView tvMoneyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_placeholder;
      TextView tvNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePlaceholder == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new AdapterChatBlackBinding((ConstraintLayout) rootView, button, ivAvatar, sexAge,
          tvCharmLevel, tvId, tvMoneyLevel, tvName, tvNamePlaceholder);
    }
    // Runs only after a break and turns the failing ID into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
