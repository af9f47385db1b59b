/*
 * Holds typed references to the ten child views of the view_mic_game layout so callers reach each
 * one through a final field rather than repeated lookups. The inflate method adds the layout into
 * a supplied parent and then passes that same parent to bind, so the parent becomes the root. The
 * bind method resolves the ids in a fixed order and either builds an instance holding every view
 * or throws naming the first id not found.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.nordalia.capsule.R;
import com.nordalia.capsule.mainWidget.miclist.PulsatingWaveView;

public final class ViewMicGameBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate it is the caller's parent container, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnNickWithRole;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBanMic;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final AppCompatImageView ivMuteAlone;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final PulsatingWaveView soundWave;

  @NonNull
  public final TextView tvBarrier;

  @NonNull
  public final MaterialButton tvCharmValue;

  public ViewMicGameBinding(@NonNull View rootView, @NonNull MaterialButton btnNickWithRole,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBanMic, @NonNull ImageView ivFace,
      @NonNull ImageView ivHeadWear, @NonNull AppCompatImageView ivMuteAlone,
      @NonNull ImageView ivSeat, @NonNull PulsatingWaveView soundWave,
      @NonNull TextView tvBarrier, @NonNull MaterialButton tvCharmValue) {
    this.rootView = rootView;
    this.btnNickWithRole = btnNickWithRole;
    this.ivAvatar = ivAvatar;
    this.ivBanMic = ivBanMic;
    this.ivFace = ivFace;
    this.ivHeadWear = ivHeadWear;
    this.ivMuteAlone = ivMuteAlone;
    this.ivSeat = ivSeat;
    this.soundWave = soundWave;
    this.tvBarrier = tvBarrier;
    this.tvCharmValue = tvCharmValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation does not stop a null at runtime, so this check fails with the
    // message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the new views to parent; its return
    // value is unused because bind searches parent itself.
    inflater.inflate(R.layout.view_mic_game, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMicGameBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btn_nick_with_role;
      // A view found under this id but of another class fails the cast with ClassCastException
      // instead of taking the missing-id path.
      MaterialButton btnNickWithRole = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNickWithRole == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ban_mic;
      ImageView ivBanMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanMic == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      ImageView ivHeadWear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_mute_alone;
      AppCompatImageView ivMuteAlone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAlone == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      ImageView ivSeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.sound_wave;
      PulsatingWaveView soundWave = (PulsatingWaveView) ViewBindings.findChildViewById(rootView, id);
      if (soundWave == null) {
        break missingId;
      }

      id = R.id.tv_Barrier;
      TextView tvBarrier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarrier == null) {
        break missingId;
      }

      id = R.id.tv_charm_value;
      MaterialButton tvCharmValue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      return new ViewMicGameBinding(rootView, btnNickWithRole, ivAvatar, ivBanMic, ivFace,
          ivHeadWear, ivMuteAlone, ivSeat, soundWave, tvBarrier, tvCharmValue);
    }
    // Example: if the first two lookups succeed but iv_ban_mic is absent, id is R.id.iv_ban_mic
    // here and the message ends with its package-qualified name, such as package:id/iv_ban_mic;
    // lookups stop at the first miss, so later absent ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
