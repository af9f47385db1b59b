/*
 * Wraps the views of the layout_music_mini layout: either inflates the layout or takes a root that
 * is already inflated, then looks up fifteen child views by ID and keeps them in final fields next
 * to that root. Both inflate overloads end in bind, so every binding made through them has passed
 * the same lookup. A layout missing any of those IDs throws instead of giving a partly filled
 * binding. The root must be a ConstraintLayout because bind casts it.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.VerticalSeekBar;

public final class LayoutMusicMiniBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView discImage;

  @NonNull
  public final ImageView discBackgroundImage;

  @NonNull
  public final ImageView musicCloseImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final ImageView repeatImage;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final ImageView tonearmImage;

  @NonNull
  public final ImageView volumeImage;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView songNameText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final VerticalSeekBar volumeSeekBar;

  /**
   * Stores the views as given, with no checks; only bind guarantees that each one was actually
   * found in the layout.
   */
  public LayoutMusicMiniBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView discImage,
      @NonNull ImageView discBackgroundImage, @NonNull ImageView musicCloseImage,
      @NonNull ImageView nextImage, @NonNull ImageView playImage, @NonNull ImageView prevImage,
      @NonNull ImageView repeatImage, @NonNull ImageView settingsImage,
      @NonNull ImageView tonearmImage, @NonNull ImageView volumeImage,
      @NonNull AppCompatSeekBar progressSeekBar, @NonNull TextView currentTimeText,
      @NonNull TextView songNameText, @NonNull TextView totalTimeText,
      @NonNull VerticalSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.discImage = discImage;
    this.discBackgroundImage = discBackgroundImage;
    this.musicCloseImage = musicCloseImage;
    this.nextImage = nextImage;
    this.playImage = playImage;
    this.prevImage = prevImage;
    this.repeatImage = repeatImage;
    this.settingsImage = settingsImage;
    this.tonearmImage = tonearmImage;
    this.volumeImage = volumeImage;
    this.progressSeekBar = progressSeekBar;
    this.currentTimeText = currentTimeText;
    this.songNameText = songNameText;
    this.totalTimeText = totalTimeText;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the root's layout params are not generated from a
   * parent; the caller places the root itself.
   */
  @NonNull
  public static LayoutMusicMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent;
    // parent is only used to build that root's layout params, and attaching, if asked for, is done
    // by addView below.
    View root = inflater.inflate(R.layout.layout_music_mini, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails with a ClassCastException only after all fifteen
   * lookups succeed, because the cast sits in the constructor call at the end.
   */
  @NonNull
  public static LayoutMusicMiniBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it, with id still holding
    // the ID just tried, and only a full pass reaches the return. For example, if iv_disc is found
    // but iv_disc_bg is not, id is left at R.id.iv_disc_bg and no later IDs are checked.
    missingId: {
      id = R.id.iv_disc;
      ImageView discImage = ViewBindings.findChildViewById(rootView, id);
      if (discImage == null) {
        break missingId;
      }

      id = R.id.iv_disc_bg;
      ImageView discBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (discBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_music_close;
      ImageView musicCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (musicCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView prevImage = ViewBindings.findChildViewById(rootView, id);
      if (prevImage == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView repeatImage = ViewBindings.findChildViewById(rootView, id);
      if (repeatImage == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.iv_tonearm;
      ImageView tonearmImage = ViewBindings.findChildViewById(rootView, id);
      if (tonearmImage == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView volumeImage = ViewBindings.findChildViewById(rootView, id);
      if (volumeImage == null) {
        break missingId;
      }

      // findChildViewById is generic, so if a view of another type has this ID, this assignment
      // throws a ClassCastException instead of taking the missing-ID path.
      id = R.id.seekBar;
      AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView songNameText = ViewBindings.findChildViewById(rootView, id);
      if (songNameText == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.vsb_volume;
      // This is the last lookup. Once it succeeds, all fifteen views are non-null and the return
      // below runs.
      VerticalSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      return new LayoutMusicMiniBinding((ConstraintLayout) rootView, discImage, discBackgroundImage,
          musicCloseImage, nextImage, playImage, prevImage, repeatImage, settingsImage,
          tonearmImage, volumeImage, progressSeekBar, currentTimeText, songNameText, totalTimeText,
          volumeSeekBar);
    }
    // getResourceName turns the integer ID left by the break into its full resource name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that drops or renames one of these IDs fail at bind time rather
    // than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
