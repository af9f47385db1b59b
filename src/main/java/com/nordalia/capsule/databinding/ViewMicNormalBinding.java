/*
 * Binds the ten child views of the view_mic_normal layout to typed final fields so code can use
 * them without searching the hierarchy each time. Its inflate method inflates the layout into a
 * caller-supplied parent and binds against that parent, and its bind method can also be called on
 * an existing hierarchy. Binding checks every id in a fixed sequence and stops at the first one
 * absent, reporting it in a NullPointerException, so no partly filled instance is returned.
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

public final class ViewMicNormalBinding implements ViewBinding {
  /**
   * Root of the binding, which is the parent container when built through inflate.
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

  public ViewMicNormalBinding(@NonNull View rootView, @NonNull MaterialButton btnNickWithRole,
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
  public static ViewMicNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is parent, before the layout
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this call attaches the inflated views to it rather than
    // returning them detached, which bind relies on.
    inflater.inflate(R.layout.view_mic_normal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMicNormalBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that when a lookup yields null it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_nick_with_role;
      // The cast assumes the layout declares this id as a MaterialButton; a different class here
      // raises ClassCastException rather than the missing-view error.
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

      return new ViewMicNormalBinding(rootView, btnNickWithRole, ivAvatar, ivBanMic, ivFace,
          ivHeadWear, ivMuteAlone, ivSeat, soundWave, tvBarrier, tvCharmValue);
    }
    // Turns the failing id into its resource name for the message: if iv_face alone is missing,
    // the text ends with a name like package:id/iv_face, and getResourceName runs only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
