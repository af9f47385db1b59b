/*
 * Holds direct references to ten child views of the view_mic_cp_noble layout plus the view they
 * sit under. inflate adds the layout's contents to a required parent and then binds against that
 * parent, so the parent itself becomes rootView. bind looks up each child by id in a fixed order
 * and stops at the first one not found. An instance therefore exists only when all ten views were
 * present.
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

public final class ViewMicCpNobleBinding implements ViewBinding {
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
   * Stores the views as given. bind only calls this after every lookup succeeded, which is what
   * makes the NonNull annotations hold.
   */
  public ViewMicCpNobleBinding(@NonNull View rootView, @NonNull MaterialButton btnNickWithRole,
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
   * A null parent throws NullPointerException with message parent before anything is inflated.
   */
  @NonNull
  public static ViewMicCpNobleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind can then search parent
    // for the ids.
    inflater.inflate(R.layout.view_mic_cp_noble, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMicCpNobleBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of the labelled block, it still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_nick_with_role;
      // findChildViewById searches under rootView. A null result breaks out at once and skips
      // every later lookup.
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

      // Reached only when all ten lookups returned a view.
      return new ViewMicCpNobleBinding(rootView, btnNickWithRole, ivAvatar, ivBanMic, ivFace,
          ivHeadWear, ivMuteAlone, ivSeat, soundWave, tvBarrier, tvCharmValue);
    }
    // Reached only through a break. For example, if iv_face is absent, id still holds
    // R.id.iv_face, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
