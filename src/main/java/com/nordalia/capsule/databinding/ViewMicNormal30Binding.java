/*
 * Gives typed access to the ten child views of the view_mic_normal_30 layout, with the same fields
 * and lookup order as the other mic bindings but a different layout resource. Calling inflate
 * places the layout's views inside the given parent and then binds against that parent, which
 * becomes the root returned by getRoot. Calling bind directly works on any view that already
 * contains these children, and it either returns a fully populated instance or throws for the
 * first id that cannot be found.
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

public final class ViewMicNormal30Binding implements ViewBinding {
  /**
   * Either the view passed to bind or, through inflate, the parent container; getRoot returns it
   * unchanged.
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

  public ViewMicNormal30Binding(@NonNull View rootView, @NonNull MaterialButton btnNickWithRole,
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
  public static ViewMicNormal30Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit runtime guard, since the annotation alone does not reject null; it throws before
    // the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent here, so bind can find its children by searching below
    // parent.
    inflater.inflate(R.layout.view_mic_normal_30, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMicNormal30Binding bind(@NonNull View rootView) {
    // Kept in scope past the labelled block so the exception below can name whichever id broke the
    // chain.
    int id;
    // Each step looks up one id and breaks out on null, skipping every later lookup and the
    // constructor call.
    missingId: {
      id = R.id.btn_nick_with_role;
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

      // All ten views were found, so every non-null field is backed by a real view.
      return new ViewMicNormal30Binding(rootView, btnNickWithRole, ivAvatar, ivBanMic, ivFace,
          ivHeadWear, ivMuteAlone, ivSeat, soundWave, tvBarrier, tvCharmValue);
    }
    // For instance, if only sound_wave is missing, the seven lookups before it succeed, id holds
    // R.id.sound_wave, and the message reads Missing required view with ID: followed by that id's
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
