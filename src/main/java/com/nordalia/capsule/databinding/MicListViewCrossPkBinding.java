/*
 * Binds the two-sided mic_list_view_cross_pk layout: a blue group and a red group, each with a
 * mute icon, three support images, ten mic slots and two text views, plus a guideline and three
 * shared text views. inflate attaches the layout's views to the given parent and passes that
 * parent to bind, which looks up all 36 child ids in a fixed order. bind either builds an instance
 * with every field filled or throws, naming the first id it could not find, so callers never see a
 * half-bound object.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.mainWidget.miclist.mic.CrossPKMicView;

import com.nordalia.capsule.R;

/**
 * Every field is final and set only by the private constructor, which bind calls after all 36
 * lookups succeed.
 */
public final class MicListViewCrossPkBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent, not a view made by this
   * class.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Guideline draws nothing, but it is bound like the other views, so removing
   * it from the layout makes bind throw even though nothing visible changes.
   */
  @NonNull
  public final Guideline guidelineProgress;

  @NonNull
  public final ImageView ivBlueMute;

  /**
   * Support images are numbered from 1 while mic slots are numbered from 0; ids iv_blue_support_1
   * to iv_blue_support_3 map to these three fields.
   */
  @NonNull
  public final ShapeableImageView ivBlueSupport1;

  @NonNull
  public final ShapeableImageView ivBlueSupport2;

  @NonNull
  public final ShapeableImageView ivBlueSupport3;

  /**
   * micBlue0 to micBlue9 correspond to ids mic_blue_0 to mic_blue_9, and the digit in the field
   * always matches the digit in the id.
   */
  @NonNull
  public final CrossPKMicView micBlue0;

  @NonNull
  public final CrossPKMicView micBlue1;

  @NonNull
  public final CrossPKMicView micBlue2;

  @NonNull
  public final CrossPKMicView micBlue3;

  @NonNull
  public final CrossPKMicView micBlue4;

  @NonNull
  public final CrossPKMicView micBlue5;

  @NonNull
  public final CrossPKMicView micBlue6;

  @NonNull
  public final CrossPKMicView micBlue7;

  @NonNull
  public final CrossPKMicView micBlue8;

  @NonNull
  public final CrossPKMicView micBlue9;

  @NonNull
  public final TextView tvBlueRoom;

  @NonNull
  public final TextView tvBlueValue;

  /**
   * The red fields mirror the blue ones one for one, with ids iv_red_mute, iv_red_support_1 to 3,
   * mic_red_0 to 9, tv_red_room and tv_red_value.
   */
  @NonNull
  public final ImageView ivRedMute;

  @NonNull
  public final ShapeableImageView ivRedSupport1;

  @NonNull
  public final ShapeableImageView ivRedSupport2;

  @NonNull
  public final ShapeableImageView ivRedSupport3;

  @NonNull
  public final CrossPKMicView micRed0;

  @NonNull
  public final CrossPKMicView micRed1;

  @NonNull
  public final CrossPKMicView micRed2;

  @NonNull
  public final CrossPKMicView micRed3;

  @NonNull
  public final CrossPKMicView micRed4;

  @NonNull
  public final CrossPKMicView micRed5;

  @NonNull
  public final CrossPKMicView micRed6;

  @NonNull
  public final CrossPKMicView micRed7;

  @NonNull
  public final CrossPKMicView micRed8;

  @NonNull
  public final CrossPKMicView micRed9;

  @NonNull
  public final TextView tvRedRoom;

  @NonNull
  public final TextView tvRedValue;

  /**
   * These last three text views belong to neither side and are looked up after both groups.
   */
  @NonNull
  public final TextView tvBonusPool;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEndPk;

  /**
   * Parameters follow the same order as the lookups in bind; twenty mic parameters share
   * CrossPKMicView and others share TextView or ShapeableImageView, so a swapped argument compiles
   * and silently binds a field to the wrong slot or side.
   */
  private MicListViewCrossPkBinding(@NonNull View rootView, @NonNull Guideline guidelineProgress, @NonNull ImageView ivBlueMute, @NonNull ShapeableImageView ivBlueSupport1, @NonNull ShapeableImageView ivBlueSupport2, @NonNull ShapeableImageView ivBlueSupport3, @NonNull CrossPKMicView micBlue0, @NonNull CrossPKMicView micBlue1, @NonNull CrossPKMicView micBlue2, @NonNull CrossPKMicView micBlue3, @NonNull CrossPKMicView micBlue4, @NonNull CrossPKMicView micBlue5, @NonNull CrossPKMicView micBlue6, @NonNull CrossPKMicView micBlue7, @NonNull CrossPKMicView micBlue8, @NonNull CrossPKMicView micBlue9, @NonNull TextView tvBlueRoom, @NonNull TextView tvBlueValue, @NonNull ImageView ivRedMute, @NonNull ShapeableImageView ivRedSupport1, @NonNull ShapeableImageView ivRedSupport2, @NonNull ShapeableImageView ivRedSupport3, @NonNull CrossPKMicView micRed0, @NonNull CrossPKMicView micRed1, @NonNull CrossPKMicView micRed2, @NonNull CrossPKMicView micRed3, @NonNull CrossPKMicView micRed4, @NonNull CrossPKMicView micRed5, @NonNull CrossPKMicView micRed6, @NonNull CrossPKMicView micRed7, @NonNull CrossPKMicView micRed8, @NonNull CrossPKMicView micRed9, @NonNull TextView tvRedRoom, @NonNull TextView tvRedValue, @NonNull TextView tvBonusPool, @NonNull TextView tvCountdown, @NonNull TextView tvEndPk) {
    this.rootView = rootView;
    this.guidelineProgress = guidelineProgress;
    this.ivBlueMute = ivBlueMute;
    this.ivBlueSupport1 = ivBlueSupport1;
    this.ivBlueSupport2 = ivBlueSupport2;
    this.ivBlueSupport3 = ivBlueSupport3;
    this.micBlue0 = micBlue0;
    this.micBlue1 = micBlue1;
    this.micBlue2 = micBlue2;
    this.micBlue3 = micBlue3;
    this.micBlue4 = micBlue4;
    this.micBlue5 = micBlue5;
    this.micBlue6 = micBlue6;
    this.micBlue7 = micBlue7;
    this.micBlue8 = micBlue8;
    this.micBlue9 = micBlue9;
    this.tvBlueRoom = tvBlueRoom;
    this.tvBlueValue = tvBlueValue;
    this.ivRedMute = ivRedMute;
    this.ivRedSupport1 = ivRedSupport1;
    this.ivRedSupport2 = ivRedSupport2;
    this.ivRedSupport3 = ivRedSupport3;
    this.micRed0 = micRed0;
    this.micRed1 = micRed1;
    this.micRed2 = micRed2;
    this.micRed3 = micRed3;
    this.micRed4 = micRed4;
    this.micRed5 = micRed5;
    this.micRed6 = micRed6;
    this.micRed7 = micRed7;
    this.micRed8 = micRed8;
    this.micRed9 = micRed9;
    this.tvRedRoom = tvRedRoom;
    this.tvRedValue = tvRedValue;
    this.tvBonusPool = tvBonusPool;
    this.tvCountdown = tvCountdown;
    this.tvEndPk = tvEndPk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MicListViewCrossPkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone is not enforced at run time; this check fails fast with the message
    // "parent" before any view is added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent at once; calling inflate twice on one parent adds a
    // second copy, and bind then finds the copy that comes first among parent's children.
    inflater.inflate(R.layout.mic_list_view_cross_pk, parent);
    return bind(parent);
  }

  @NonNull
  public static MicListViewCrossPkBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so whichever lookup fails leaves the right
    // value for the message after the block.
    int id;
    missingId: {
      id = R.id.guideline_progress;
      // findChildViewById searches the children of rootView, not rootView itself; the generic
      // result is cast at the assignment, so a view of the wrong class under this id throws
      // ClassCastException rather than reaching the missing-id path.
      Guideline guidelineProgress = ViewBindings.findChildViewById(rootView, id);
      if (guidelineProgress == null) {
        // Jumps past the return to the code after the block; if guideline_progress is absent, id
        // stays R.id.guideline_progress and the message names it.
        break missingId;
      }

      id = R.id.iv_blue_mute;
      ImageView ivBlueMute = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueMute == null) {
        break missingId;
      }

      id = R.id.iv_blue_support_1;
      ShapeableImageView ivBlueSupport1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSupport1 == null) {
        break missingId;
      }

      id = R.id.iv_blue_support_2;
      ShapeableImageView ivBlueSupport2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSupport2 == null) {
        break missingId;
      }

      id = R.id.iv_blue_support_3;
      ShapeableImageView ivBlueSupport3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSupport3 == null) {
        break missingId;
      }

      // Blue mic slots are checked from 0 up; if mic_blue_0 to mic_blue_6 exist and mic_blue_7 is
      // missing, the lookup stops there, and later ids, including all red ones, are never
      // searched.
      id = R.id.mic_blue_0;
      CrossPKMicView micBlue0 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue0 == null) {
        break missingId;
      }

      id = R.id.mic_blue_1;
      CrossPKMicView micBlue1 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue1 == null) {
        break missingId;
      }

      id = R.id.mic_blue_2;
      CrossPKMicView micBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue2 == null) {
        break missingId;
      }

      id = R.id.mic_blue_3;
      CrossPKMicView micBlue3 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue3 == null) {
        break missingId;
      }

      id = R.id.mic_blue_4;
      CrossPKMicView micBlue4 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue4 == null) {
        break missingId;
      }

      id = R.id.mic_blue_5;
      CrossPKMicView micBlue5 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue5 == null) {
        break missingId;
      }

      id = R.id.mic_blue_6;
      CrossPKMicView micBlue6 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue6 == null) {
        break missingId;
      }

      id = R.id.mic_blue_7;
      CrossPKMicView micBlue7 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue7 == null) {
        break missingId;
      }

      id = R.id.mic_blue_8;
      CrossPKMicView micBlue8 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue8 == null) {
        break missingId;
      }

      id = R.id.mic_blue_9;
      CrossPKMicView micBlue9 = ViewBindings.findChildViewById(rootView, id);
      if (micBlue9 == null) {
        break missingId;
      }

      id = R.id.tv_blue_room;
      TextView tvBlueRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueRoom == null) {
        break missingId;
      }

      id = R.id.tv_blue_value;
      TextView tvBlueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueValue == null) {
        break missingId;
      }

      // Red lookups start only after every blue view has been found, so a layout missing views on
      // both sides always reports the blue one first.
      id = R.id.iv_red_mute;
      ImageView ivRedMute = ViewBindings.findChildViewById(rootView, id);
      if (ivRedMute == null) {
        break missingId;
      }

      id = R.id.iv_red_support_1;
      ShapeableImageView ivRedSupport1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSupport1 == null) {
        break missingId;
      }

      id = R.id.iv_red_support_2;
      ShapeableImageView ivRedSupport2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSupport2 == null) {
        break missingId;
      }

      id = R.id.iv_red_support_3;
      ShapeableImageView ivRedSupport3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSupport3 == null) {
        break missingId;
      }

      id = R.id.mic_red_0;
      CrossPKMicView micRed0 = ViewBindings.findChildViewById(rootView, id);
      if (micRed0 == null) {
        break missingId;
      }

      id = R.id.mic_red_1;
      CrossPKMicView micRed1 = ViewBindings.findChildViewById(rootView, id);
      if (micRed1 == null) {
        break missingId;
      }

      id = R.id.mic_red_2;
      CrossPKMicView micRed2 = ViewBindings.findChildViewById(rootView, id);
      if (micRed2 == null) {
        break missingId;
      }

      id = R.id.mic_red_3;
      CrossPKMicView micRed3 = ViewBindings.findChildViewById(rootView, id);
      if (micRed3 == null) {
        break missingId;
      }

      id = R.id.mic_red_4;
      CrossPKMicView micRed4 = ViewBindings.findChildViewById(rootView, id);
      if (micRed4 == null) {
        break missingId;
      }

      id = R.id.mic_red_5;
      CrossPKMicView micRed5 = ViewBindings.findChildViewById(rootView, id);
      if (micRed5 == null) {
        break missingId;
      }

      id = R.id.mic_red_6;
      CrossPKMicView micRed6 = ViewBindings.findChildViewById(rootView, id);
      if (micRed6 == null) {
        break missingId;
      }

      id = R.id.mic_red_7;
      CrossPKMicView micRed7 = ViewBindings.findChildViewById(rootView, id);
      if (micRed7 == null) {
        break missingId;
      }

      id = R.id.mic_red_8;
      CrossPKMicView micRed8 = ViewBindings.findChildViewById(rootView, id);
      if (micRed8 == null) {
        break missingId;
      }

      id = R.id.mic_red_9;
      CrossPKMicView micRed9 = ViewBindings.findChildViewById(rootView, id);
      if (micRed9 == null) {
        break missingId;
      }

      id = R.id.tv_red_room;
      TextView tvRedRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRedRoom == null) {
        break missingId;
      }

      id = R.id.tv_red_value;
      TextView tvRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedValue == null) {
        break missingId;
      }

      // The shared views come last, so their absence is reported only when both sides are
      // complete.
      id = R.id.tv_bonus_pool;
      TextView tvBonusPool = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPool == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_end_pk;
      TextView tvEndPk = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPk == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null, which is what makes the @NonNull on
      // every field hold.
      return new MicListViewCrossPkBinding((View) rootView, guidelineProgress, ivBlueMute, ivBlueSupport1, ivBlueSupport2, ivBlueSupport3, micBlue0, micBlue1, micBlue2, micBlue3, micBlue4, micBlue5, micBlue6, micBlue7, micBlue8, micBlue9, tvBlueRoom, tvBlueValue, ivRedMute, ivRedSupport1, ivRedSupport2, ivRedSupport3, micRed0, micRed1, micRed2, micRed3, micRed4, micRed5, micRed6, micRed7, micRed8, micRed9, tvRedRoom, tvRedValue, tvBonusPool, tvCountdown, tvEndPk);
    }
    // getResourceName gives the package:type/name form of the failing id; if only the last lookup
    // failed, the name ends in id/tv_end_pk.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so callers of
    // bind and inflate get no compile-time hint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
