/*
 * Gives typed access to ten child views of the view_mic_cross_pk layout and the view that contains
 * them, with the same field set as the noble seat binding. inflate requires a parent, inflates the
 * layout into it and binds against the parent, so rootView is that parent. bind resolves the
 * children one id at a time in a fixed order and throws on the first one missing. A constructed
 * instance therefore always refers to all ten views.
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

public final class ViewMicCrossPkBinding implements ViewBinding {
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

  /**
   * Only assigns fields. Presence of each view is checked earlier by bind.
   */
  public ViewMicCrossPkBinding(@NonNull View rootView, @NonNull MaterialButton btnNickWithRole,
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

  /**
   * Fails fast with NullPointerException("parent") when parent is null, before inflating.
   */
  @NonNull
  public static ViewMicCrossPkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null parent is given, the inflated views are attached to it, and bind(parent)
    // then finds them among parent's descendants.
    inflater.inflate(R.layout.view_mic_cross_pk, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMicCrossPkBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives the break and identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.btn_nick_with_role;
      // A null result from the search under rootView jumps straight to the error path, leaving the
      // remaining ids unchecked.
      MaterialButton btnNickWithRole = ViewBindings.findChildViewById(rootView, id);
      if (btnNickWithRole == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ban_mic;
      ImageView ivBanMic = ViewBindings.findChildViewById(rootView, id);
      if (ivBanMic == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      ImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_mute_alone;
      AppCompatImageView ivMuteAlone = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAlone == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.sound_wave;
      PulsatingWaveView soundWave = ViewBindings.findChildViewById(rootView, id);
      if (soundWave == null) {
        break missingId;
      }

      id = R.id.tv_Barrier;
      TextView tvBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrier == null) {
        break missingId;
      }

      id = R.id.tv_charm_value;
      MaterialButton tvCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      // Only runs once every lookup above found its view.
      return new ViewMicCrossPkBinding(rootView, btnNickWithRole, ivAvatar, ivBanMic, ivFace,
          ivHeadWear, ivMuteAlone, ivSeat, soundWave, tvBarrier, tvCharmValue);
    }
    // For example, if sound_wave is missing, id still equals R.id.sound_wave here. getResourceName
    // turns it into the full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
