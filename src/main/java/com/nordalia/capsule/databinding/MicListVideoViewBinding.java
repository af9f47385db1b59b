/*
 * Wraps the views of the mic_list_video_view layout, which is inflated straight into a parent the
 * caller supplies instead of becoming a standalone root. inflateInto attaches the layout's content
 * to that parent and then binds the parent itself, so getRoot returns the parent and all
 * twenty-three lookups search its descendants. bind throws on the first missing ID, so a returned
 * binding has every field set.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.nordalia.capsule.R;
import com.nordalia.capsule.mainWidget.miclist.mic.NormalMicView;

public final class MicListVideoViewBinding implements ViewBinding {
  /**
   * This is the parent given to inflateInto, or whatever view bind received. It is typed as a
   * plain View and never cast, so any View can serve as the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton emptyVideoButton;

  /**
   * The images are numbered from 1, like their IDs cp_webp1 to cp_webp8, while the mic views are
   * numbered from 0, so a zero-based index i selects micView i but webp image i+1.
   */
  @NonNull
  public final AppCompatImageView webp1Image;

  @NonNull
  public final AppCompatImageView webp2Image;

  @NonNull
  public final AppCompatImageView webp3Image;

  @NonNull
  public final AppCompatImageView webp4Image;

  @NonNull
  public final AppCompatImageView webp5Image;

  @NonNull
  public final AppCompatImageView webp6Image;

  @NonNull
  public final AppCompatImageView webp7Image;

  @NonNull
  public final AppCompatImageView webp8Image;

  @NonNull
  public final AppCompatImageView closeVideoImage;

  @NonNull
  public final AppCompatImageView settingVideoImage;

  /**
   * There is one mic view per ID from mv_mic_0 to mv_mic_9. A layout with fewer of these cannot be
   * bound, because any absent one stops the whole bind.
   */
  @NonNull
  public final NormalMicView micView0;

  @NonNull
  public final NormalMicView micView1;

  @NonNull
  public final NormalMicView micView2;

  @NonNull
  public final NormalMicView micView3;

  @NonNull
  public final NormalMicView micView4;

  @NonNull
  public final NormalMicView micView5;

  @NonNull
  public final NormalMicView micView6;

  @NonNull
  public final NormalMicView micView7;

  @NonNull
  public final NormalMicView micView8;

  @NonNull
  public final NormalMicView micView9;

  @NonNull
  public final MaterialCardView videoBackgroundView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Stores the views as given, with no checks; only bind guarantees that each one was found.
   */
  public MicListVideoViewBinding(@NonNull View rootView, @NonNull MaterialButton emptyVideoButton,
      @NonNull AppCompatImageView webp1Image, @NonNull AppCompatImageView webp2Image,
      @NonNull AppCompatImageView webp3Image, @NonNull AppCompatImageView webp4Image,
      @NonNull AppCompatImageView webp5Image, @NonNull AppCompatImageView webp6Image,
      @NonNull AppCompatImageView webp7Image, @NonNull AppCompatImageView webp8Image,
      @NonNull AppCompatImageView closeVideoImage, @NonNull AppCompatImageView settingVideoImage,
      @NonNull NormalMicView micView0, @NonNull NormalMicView micView1,
      @NonNull NormalMicView micView2, @NonNull NormalMicView micView3,
      @NonNull NormalMicView micView4, @NonNull NormalMicView micView5,
      @NonNull NormalMicView micView6, @NonNull NormalMicView micView7,
      @NonNull NormalMicView micView8, @NonNull NormalMicView micView9,
      @NonNull MaterialCardView videoBackgroundView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.emptyVideoButton = emptyVideoButton;
    this.webp1Image = webp1Image;
    this.webp2Image = webp2Image;
    this.webp3Image = webp3Image;
    this.webp4Image = webp4Image;
    this.webp5Image = webp5Image;
    this.webp6Image = webp6Image;
    this.webp7Image = webp7Image;
    this.webp8Image = webp8Image;
    this.closeVideoImage = closeVideoImage;
    this.settingVideoImage = settingVideoImage;
    this.micView0 = micView0;
    this.micView1 = micView1;
    this.micView2 = micView2;
    this.micView3 = micView3;
    this.micView4 = micView4;
    this.micView5 = micView5;
    this.micView6 = micView6;
    this.micView7 = micView7;
    this.micView8 = micView8;
    this.micView9 = micView9;
    this.videoBackgroundView = videoBackgroundView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This method always attaches rather than returning a detached root, so there is no
   * attachToParent flag and no overload without a parent.
   */
  @NonNull
  public static MicListVideoViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before anything is
    // inflated, since the @NonNull annotation is not enforced at runtime.
    if (parent == null) throw new NullPointerException("parent");
    // Because parent is non-null, the two-argument inflate attaches the inflated content to parent
    // and returns parent. That is why the result is ignored and parent is bound instead.
    inflater.inflate(R.layout.mic_list_video_view, parent);
    // Binding parent means the lookups cover all of parent's descendants, including any children
    // it already held before this call.
    return bind(parent);
  }

  /**
   * Any View is accepted as the root, since it is never cast. Failure can come only from a missing
   * child or from a child of an unexpected type.
   */
  @NonNull
  public static MicListVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block with the same break-to-throw pattern. For example, if mv_mic_0 through
    // mv_mic_4 are found but mv_mic_5 is not, id is left at R.id.mv_mic_5, the throw below names
    // it, and mv_mic_6 onward are never checked.
    missingId: {
      // The order of these blocks decides which ID is reported when several are missing. It does
      // not change the result when all of them are present.
      id = R.id.btn_empty_video;
      MaterialButton emptyVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideoButton == null) {
        break missingId;
      }

      id = R.id.cp_webp1;
      AppCompatImageView webp1Image = ViewBindings.findChildViewById(rootView, id);
      if (webp1Image == null) {
        break missingId;
      }

      id = R.id.cp_webp2;
      AppCompatImageView webp2Image = ViewBindings.findChildViewById(rootView, id);
      if (webp2Image == null) {
        break missingId;
      }

      id = R.id.cp_webp3;
      AppCompatImageView webp3Image = ViewBindings.findChildViewById(rootView, id);
      if (webp3Image == null) {
        break missingId;
      }

      id = R.id.cp_webp4;
      AppCompatImageView webp4Image = ViewBindings.findChildViewById(rootView, id);
      if (webp4Image == null) {
        break missingId;
      }

      id = R.id.cp_webp5;
      AppCompatImageView webp5Image = ViewBindings.findChildViewById(rootView, id);
      if (webp5Image == null) {
        break missingId;
      }

      id = R.id.cp_webp6;
      AppCompatImageView webp6Image = ViewBindings.findChildViewById(rootView, id);
      if (webp6Image == null) {
        break missingId;
      }

      id = R.id.cp_webp7;
      AppCompatImageView webp7Image = ViewBindings.findChildViewById(rootView, id);
      if (webp7Image == null) {
        break missingId;
      }

      id = R.id.cp_webp8;
      AppCompatImageView webp8Image = ViewBindings.findChildViewById(rootView, id);
      if (webp8Image == null) {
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

      id = R.id.mv_mic_0;
      NormalMicView micView0 = ViewBindings.findChildViewById(rootView, id);
      if (micView0 == null) {
        break missingId;
      }

      id = R.id.mv_mic_1;
      NormalMicView micView1 = ViewBindings.findChildViewById(rootView, id);
      if (micView1 == null) {
        break missingId;
      }

      id = R.id.mv_mic_2;
      NormalMicView micView2 = ViewBindings.findChildViewById(rootView, id);
      if (micView2 == null) {
        break missingId;
      }

      id = R.id.mv_mic_3;
      NormalMicView micView3 = ViewBindings.findChildViewById(rootView, id);
      if (micView3 == null) {
        break missingId;
      }

      id = R.id.mv_mic_4;
      NormalMicView micView4 = ViewBindings.findChildViewById(rootView, id);
      if (micView4 == null) {
        break missingId;
      }

      id = R.id.mv_mic_5;
      NormalMicView micView5 = ViewBindings.findChildViewById(rootView, id);
      if (micView5 == null) {
        break missingId;
      }

      id = R.id.mv_mic_6;
      NormalMicView micView6 = ViewBindings.findChildViewById(rootView, id);
      if (micView6 == null) {
        break missingId;
      }

      id = R.id.mv_mic_7;
      NormalMicView micView7 = ViewBindings.findChildViewById(rootView, id);
      if (micView7 == null) {
        break missingId;
      }

      id = R.id.mv_mic_8;
      NormalMicView micView8 = ViewBindings.findChildViewById(rootView, id);
      if (micView8 == null) {
        break missingId;
      }

      id = R.id.mv_mic_9;
      NormalMicView micView9 = ViewBindings.findChildViewById(rootView, id);
      if (micView9 == null) {
        break missingId;
      }

      id = R.id.view_video_bg;
      MaterialCardView videoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (videoBackgroundView == null) {
        break missingId;
      }

      // YouTubePlayerView comes from the imported player library. A view of another type under
      // this ID makes this generic assignment throw a ClassCastException instead of reaching the
      // missing-ID path.
      id = R.id.ytb_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // This is reached only when all twenty-three lookups returned a view, and rootView is passed
      // in uncast.
      return new MicListVideoViewBinding(rootView, emptyVideoButton, webp1Image, webp2Image,
          webp3Image, webp4Image, webp5Image, webp6Image, webp7Image, webp8Image, closeVideoImage,
          settingVideoImage, micView0, micView1, micView2, micView3, micView4, micView5, micView6,
          micView7, micView8, micView9, videoBackgroundView, youtubePlayerView);
    }
    // Uses the Resources of rootView, which is the parent when called from inflateInto, to turn
    // the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
