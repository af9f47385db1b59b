/*
 * Binds the views of the mic_list_view_game_20 layout to typed, final fields so callers reach them
 * without repeated lookups. inflate adds the layout into a caller-supplied parent and then hands
 * that parent to bind. bind looks up twenty-six child ids in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Instances hold no state beyond the
 * view references set once in the constructor, and getRoot returns the container that bind
 * searched.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordalia.capsule.R;
import com.nordalia.capsule.mainWidget.miclist.mic.GameMicView;

/**
 * Every field is final and assigned only in the constructor, so a binding stays tied to the views
 * it was built from; binding other views means calling bind again.
 */
public final class MicListViewGame20Binding implements ViewBinding {
  /**
   * Is the view handed to bind; when created through inflate this is the caller's parent rather
   * than a view made by the inflater, so it may hold other children besides this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView gameCloseIcon;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final LinearLayout pointsLayout;

  /**
   * The twenty GameMicView fields micView0 to micView19 follow the string order of their names, so
   * micView10 through micView19 come before micView2; the index in the name, not the declaration
   * position, identifies the slot.
   */
  @NonNull
  public final GameMicView micView0;

  @NonNull
  public final GameMicView micView1;

  @NonNull
  public final GameMicView micView10;

  @NonNull
  public final GameMicView micView11;

  @NonNull
  public final GameMicView micView12;

  @NonNull
  public final GameMicView micView13;

  @NonNull
  public final GameMicView micView14;

  @NonNull
  public final GameMicView micView15;

  @NonNull
  public final GameMicView micView16;

  @NonNull
  public final GameMicView micView17;

  @NonNull
  public final GameMicView micView18;

  @NonNull
  public final GameMicView micView19;

  @NonNull
  public final GameMicView micView2;

  @NonNull
  public final GameMicView micView3;

  @NonNull
  public final GameMicView micView4;

  @NonNull
  public final GameMicView micView5;

  @NonNull
  public final GameMicView micView6;

  @NonNull
  public final GameMicView micView7;

  @NonNull
  public final GameMicView micView8;

  @NonNull
  public final GameMicView micView9;

  @NonNull
  public final HorizontalScrollView micScrollView;

  @NonNull
  public final TextView pointsText;

  /**
   * Parameters are positional and mirror the field order, with micView10 to micView19 placed
   * between micView1 and micView2; swapping two GameMicView arguments still compiles but binds the
   * wrong slots.
   */
  public MicListViewGame20Binding(@NonNull View rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView gameCloseIcon, @NonNull ImageView pointsIcon,
      @NonNull LinearLayout pointsLayout, @NonNull GameMicView micView0,
      @NonNull GameMicView micView1, @NonNull GameMicView micView10,
      @NonNull GameMicView micView11, @NonNull GameMicView micView12,
      @NonNull GameMicView micView13, @NonNull GameMicView micView14,
      @NonNull GameMicView micView15, @NonNull GameMicView micView16,
      @NonNull GameMicView micView17, @NonNull GameMicView micView18,
      @NonNull GameMicView micView19, @NonNull GameMicView micView2,
      @NonNull GameMicView micView3, @NonNull GameMicView micView4, @NonNull GameMicView micView5,
      @NonNull GameMicView micView6, @NonNull GameMicView micView7, @NonNull GameMicView micView8,
      @NonNull GameMicView micView9, @NonNull HorizontalScrollView micScrollView,
      @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.gameCloseIcon = gameCloseIcon;
    this.pointsIcon = pointsIcon;
    this.pointsLayout = pointsLayout;
    this.micView0 = micView0;
    this.micView1 = micView1;
    this.micView10 = micView10;
    this.micView11 = micView11;
    this.micView12 = micView12;
    this.micView13 = micView13;
    this.micView14 = micView14;
    this.micView15 = micView15;
    this.micView16 = micView16;
    this.micView17 = micView17;
    this.micView18 = micView18;
    this.micView19 = micView19;
    this.micView2 = micView2;
    this.micView3 = micView3;
    this.micView4 = micView4;
    this.micView5 = micView5;
    this.micView6 = micView6;
    this.micView7 = micView7;
    this.micView8 = micView8;
    this.micView9 = micView9;
    this.micScrollView = micScrollView;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object bind was called with, typed only as View because inflate accepts any
    // ViewGroup.
    return rootView;
  }

  /**
   * Offers no attachToParent choice: the layout is always added to parent, so parent must already
   * be the container meant to host these views.
   */
  @NonNull
  public static MicListViewGame20Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since the NonNull annotation alone does not stop a null
    // at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root and returns that root,
    // so the return value is not needed and the new views end up as children of parent.
    inflater.inflate(R.layout.mic_list_view_game_20, parent);
    // Lookups therefore cover every descendant of parent, including any it held before this call.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds all twenty-six ids with the expected types; each found
   * view is cast on assignment, so a view of another class under a listed id throws
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static MicListViewGame20Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Labeled block used as a single exit: any null lookup breaks out to the error path below and
    // skips the constructor call.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_close;
      ImageView gameCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_points;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      // Mic views are searched in the order mv_mic_0, 1, 10 through 19, then 2 through 9; when
      // several are missing, the error names the first in this order, so a layout lacking both
      // mv_mic_2 and mv_mic_15 reports mv_mic_15.
      id = R.id.mv_mic_0;
      GameMicView micView0 = ViewBindings.findChildViewById(rootView, id);
      if (micView0 == null) {
        break missingId;
      }

      id = R.id.mv_mic_1;
      GameMicView micView1 = ViewBindings.findChildViewById(rootView, id);
      if (micView1 == null) {
        break missingId;
      }

      id = R.id.mv_mic_10;
      GameMicView micView10 = ViewBindings.findChildViewById(rootView, id);
      if (micView10 == null) {
        break missingId;
      }

      id = R.id.mv_mic_11;
      GameMicView micView11 = ViewBindings.findChildViewById(rootView, id);
      if (micView11 == null) {
        break missingId;
      }

      id = R.id.mv_mic_12;
      GameMicView micView12 = ViewBindings.findChildViewById(rootView, id);
      if (micView12 == null) {
        break missingId;
      }

      id = R.id.mv_mic_13;
      GameMicView micView13 = ViewBindings.findChildViewById(rootView, id);
      if (micView13 == null) {
        break missingId;
      }

      id = R.id.mv_mic_14;
      GameMicView micView14 = ViewBindings.findChildViewById(rootView, id);
      if (micView14 == null) {
        break missingId;
      }

      id = R.id.mv_mic_15;
      GameMicView micView15 = ViewBindings.findChildViewById(rootView, id);
      if (micView15 == null) {
        break missingId;
      }

      id = R.id.mv_mic_16;
      GameMicView micView16 = ViewBindings.findChildViewById(rootView, id);
      if (micView16 == null) {
        break missingId;
      }

      id = R.id.mv_mic_17;
      GameMicView micView17 = ViewBindings.findChildViewById(rootView, id);
      if (micView17 == null) {
        break missingId;
      }

      id = R.id.mv_mic_18;
      GameMicView micView18 = ViewBindings.findChildViewById(rootView, id);
      if (micView18 == null) {
        break missingId;
      }

      id = R.id.mv_mic_19;
      GameMicView micView19 = ViewBindings.findChildViewById(rootView, id);
      if (micView19 == null) {
        break missingId;
      }

      id = R.id.mv_mic_2;
      GameMicView micView2 = ViewBindings.findChildViewById(rootView, id);
      if (micView2 == null) {
        break missingId;
      }

      id = R.id.mv_mic_3;
      GameMicView micView3 = ViewBindings.findChildViewById(rootView, id);
      if (micView3 == null) {
        break missingId;
      }

      id = R.id.mv_mic_4;
      GameMicView micView4 = ViewBindings.findChildViewById(rootView, id);
      if (micView4 == null) {
        break missingId;
      }

      id = R.id.mv_mic_5;
      GameMicView micView5 = ViewBindings.findChildViewById(rootView, id);
      if (micView5 == null) {
        break missingId;
      }

      id = R.id.mv_mic_6;
      GameMicView micView6 = ViewBindings.findChildViewById(rootView, id);
      if (micView6 == null) {
        break missingId;
      }

      id = R.id.mv_mic_7;
      GameMicView micView7 = ViewBindings.findChildViewById(rootView, id);
      if (micView7 == null) {
        break missingId;
      }

      id = R.id.mv_mic_8;
      GameMicView micView8 = ViewBindings.findChildViewById(rootView, id);
      if (micView8 == null) {
        break missingId;
      }

      id = R.id.mv_mic_9;
      GameMicView micView9 = ViewBindings.findChildViewById(rootView, id);
      if (micView9 == null) {
        break missingId;
      }

      id = R.id.scrollView_mics;
      HorizontalScrollView micScrollView = ViewBindings.findChildViewById(rootView, id);
      if (micScrollView == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null, which is what makes the
      // NonNull annotations on the fields hold.
      return new MicListViewGame20Binding(rootView, arrowIcon, gameCloseIcon, pointsIcon,
          pointsLayout, micView0, micView1, micView10, micView11, micView12, micView13, micView14,
          micView15, micView16, micView17, micView18, micView19, micView2, micView3, micView4,
          micView5, micView6, micView7, micView8, micView9, micScrollView, pointsText);
    }
    // getResourceName turns the numeric id into its package:type/entry name; an id unknown to
    // rootView's resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
