/*
 * Wraps the views of the layout_ytb_player_ui layout: inflates it or accepts a root that is
 * already inflated, looks up twelve children by ID and holds them in final fields. The root itself
 * fills two fields, rootView and contentLayout, so both name the same ConstraintLayout. Each
 * inflate overload goes through bind, which throws on the first missing ID, so a returned binding
 * has every field set.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.VerticalSeekBar;

public final class LayoutYtbPlayerUiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is not filled by a child lookup: bind passes the root itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dropShadowBottom;

  @NonNull
  public final View dropShadowTop;

  @NonNull
  public final Group audienceOperateGroup;

  @NonNull
  public final Group operateContentGroup;

  @NonNull
  public final AppCompatImageView closeVideoImage;

  @NonNull
  public final AppCompatImageView settingVideoImage;

  @NonNull
  public final AppCompatImageView videoVolumeImage;

  @NonNull
  public final View panelView;

  @NonNull
  public final ImageView playPauseImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VerticalSeekBar volumeSeekBar;

  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekBar;

  /**
   * Takes the views as given, with no checks; only bind verifies that each one was found.
   */
  public LayoutYtbPlayerUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View dropShadowBottom,
      @NonNull View dropShadowTop, @NonNull Group audienceOperateGroup,
      @NonNull Group operateContentGroup, @NonNull AppCompatImageView closeVideoImage,
      @NonNull AppCompatImageView settingVideoImage, @NonNull AppCompatImageView videoVolumeImage,
      @NonNull View panelView, @NonNull ImageView playPauseImage, @NonNull ProgressBar progressBar,
      @NonNull VerticalSeekBar volumeSeekBar, @NonNull YouTubePlayerSeekBar youtubePlayerSeekBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dropShadowBottom = dropShadowBottom;
    this.dropShadowTop = dropShadowTop;
    this.audienceOperateGroup = audienceOperateGroup;
    this.operateContentGroup = operateContentGroup;
    this.closeVideoImage = closeVideoImage;
    this.settingVideoImage = settingVideoImage;
    this.videoVolumeImage = videoVolumeImage;
    this.panelView = panelView;
    this.playPauseImage = playPauseImage;
    this.progressBar = progressBar;
    this.volumeSeekBar = volumeSeekBar;
    this.youtubePlayerSeekBar = youtubePlayerSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYtbPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYtbPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent; parent only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_ytb_player_ui, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYtbPlayerUiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: a failed lookup breaks to the throw below, with id left at the ID just
    // tried. For example, if drop_shadow_bottom is present and drop_shadow_top is not, id is
    // R.id.drop_shadow_top and nothing after it is looked up.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing ID could be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.drop_shadow_bottom;
      View dropShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowBottom == null) {
        break missingId;
      }

      id = R.id.drop_shadow_top;
      View dropShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowTop == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper view, and it is found by ID like the other children.
      id = R.id.group_audience_operate;
      Group audienceOperateGroup = ViewBindings.findChildViewById(rootView, id);
      if (audienceOperateGroup == null) {
        break missingId;
      }

      id = R.id.group_operate_content;
      Group operateContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (operateContentGroup == null) {
        break missingId;
      }

      id = R.id.iv_close_video;
      AppCompatImageView closeVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (closeVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_setting_video;
      AppCompatImageView settingVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (settingVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_video_volume;
      AppCompatImageView videoVolumeImage = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeImage == null) {
        break missingId;
      }

      id = R.id.panel;
      View panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekbar_volume;
      VerticalSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The lookup is generic, so a view of another type under this ID makes this assignment throw
      // a ClassCastException rather than take the missing-ID path.
      id = R.id.youtube_player_seekbar;
      YouTubePlayerSeekBar youtubePlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekBar == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast already succeeded at the
      // start of the block.
      return new LayoutYtbPlayerUiBinding((ConstraintLayout) rootView, contentLayout,
          dropShadowBottom, dropShadowTop, audienceOperateGroup, operateContentGroup,
          closeVideoImage, settingVideoImage, videoVolumeImage, panelView, playPauseImage,
          progressBar, volumeSeekBar, youtubePlayerSeekBar);
    }
    // Converts the integer ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
