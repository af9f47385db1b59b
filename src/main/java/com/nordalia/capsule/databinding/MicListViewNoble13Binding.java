/*
 * Binds the thirteen mic slots of the mic_list_view_noble_13 layout to final fields. inflate adds
 * the layout to a required parent and passes that parent to bind. bind looks up the ids mv_mic_0
 * to mv_mic_12 and either returns a binding or throws, naming the first id it could not find. Slot
 * 1 differs from the rest: it is typed CPOrNobleBigMicView, while the other twelve are
 * NormalMicView.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nordalia.capsule.R;
import com.nordalia.capsule.mainWidget.miclist.mic.CPOrNobleBigMicView;
import com.nordalia.capsule.mainWidget.miclist.mic.NormalMicView;

public final class MicListViewNoble13Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NormalMicView micView0;

  /**
   * The only slot with a different view class; bind expects whatever sits under mv_mic_1 to be a
   * CPOrNobleBigMicView, so a NormalMicView there fails with ClassCastException during binding.
   */
  @NonNull
  public final CPOrNobleBigMicView bigMicView1;

  /**
   * micView10 to micView12 precede micView2 because the fields follow the string order of their
   * names.
   */
  @NonNull
  public final NormalMicView micView10;

  @NonNull
  public final NormalMicView micView11;

  @NonNull
  public final NormalMicView micView12;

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

  /**
   * Positional order is micView0, bigMicView1, micView10, micView11, micView12, then micView2 to
   * micView9; arguments of the same NormalMicView type can be swapped without a compile error.
   */
  public MicListViewNoble13Binding(@NonNull View rootView, @NonNull NormalMicView micView0,
      @NonNull CPOrNobleBigMicView bigMicView1, @NonNull NormalMicView micView10,
      @NonNull NormalMicView micView11, @NonNull NormalMicView micView12,
      @NonNull NormalMicView micView2, @NonNull NormalMicView micView3,
      @NonNull NormalMicView micView4, @NonNull NormalMicView micView5,
      @NonNull NormalMicView micView6, @NonNull NormalMicView micView7,
      @NonNull NormalMicView micView8, @NonNull NormalMicView micView9) {
    this.rootView = rootView;
    this.micView0 = micView0;
    this.bigMicView1 = bigMicView1;
    this.micView10 = micView10;
    this.micView11 = micView11;
    this.micView12 = micView12;
    this.micView2 = micView2;
    this.micView3 = micView3;
    this.micView4 = micView4;
    this.micView5 = micView5;
    this.micView6 = micView6;
    this.micView7 = micView7;
    this.micView8 = micView8;
    this.micView9 = micView9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches to parent; the parent itself becomes the root that bind searches and that
   * getRoot returns.
   */
  @NonNull
  public static MicListViewNoble13Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches and returns parent, so its result is not
    // needed.
    inflater.inflate(R.layout.mic_list_view_noble_13, parent);
    return bind(parent);
  }

  /**
   * Expects exactly these ids below rootView; any missing one ends the labeled block early, and id
   * keeps that value for the error message.
   */
  @NonNull
  public static MicListViewNoble13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mv_mic_0;
      NormalMicView micView0 = ViewBindings.findChildViewById(rootView, id);
      if (micView0 == null) {
        break missingId;
      }

      id = R.id.mv_mic_1;
      CPOrNobleBigMicView bigMicView1 = ViewBindings.findChildViewById(rootView, id);
      if (bigMicView1 == null) {
        break missingId;
      }

      // Ids are looked up in the order 0, 1, 10, 11, 12, then 2 to 9, so with both mv_mic_5 and
      // mv_mic_11 absent the exception names mv_mic_11.
      id = R.id.mv_mic_10;
      NormalMicView micView10 = ViewBindings.findChildViewById(rootView, id);
      if (micView10 == null) {
        break missingId;
      }

      id = R.id.mv_mic_11;
      NormalMicView micView11 = ViewBindings.findChildViewById(rootView, id);
      if (micView11 == null) {
        break missingId;
      }

      id = R.id.mv_mic_12;
      NormalMicView micView12 = ViewBindings.findChildViewById(rootView, id);
      if (micView12 == null) {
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

      return new MicListViewNoble13Binding(rootView, micView0, bigMicView1, micView10, micView11,
          micView12, micView2, micView3, micView4, micView5, micView6, micView7, micView8,
          micView9);
    }
    // Resolves the failing id to its resource name so the NullPointerException message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
