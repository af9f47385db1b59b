/*
 * Binds the mic_list_view_10 layout to ten NormalMicView fields and eight ImageView fields named
 * cpView, each held as a public final reference. inflate adds the layout's views into the caller's
 * parent and binds that parent, so the parent doubles as the root. bind runs eighteen lookups in a
 * fixed order, mic views 1 to 10 and then cp views 1 to 8. It stops at the first id it cannot find
 * and throws a NullPointerException naming it. Otherwise it returns a new binding that holds all
 * eighteen views.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.nordalia.capsule.mainWidget.miclist.mic.NormalMicView;

import com.nordalia.capsule.R;

public final class MicListView10Binding implements ViewBinding {
  /**
   * Refers to the caller's parent when the binding comes from inflate, since no separate root is
   * inflated.
   */
  @NonNull
  private final View rootView;

  /**
   * Each micViewN field holds the view bind found under R.id.mic_view_N, for N from 1 to 10.
   */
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
  public final NormalMicView micView10;

  /**
   * There are eight cp fields against ten mic fields, numbered separately; nothing in this class
   * ties cpView1 to micView1.
   */
  @NonNull
  public final ImageView cpView1;

  @NonNull
  public final ImageView cpView2;

  @NonNull
  public final ImageView cpView3;

  @NonNull
  public final ImageView cpView4;

  @NonNull
  public final ImageView cpView5;

  @NonNull
  public final ImageView cpView6;

  @NonNull
  public final ImageView cpView7;

  @NonNull
  public final ImageView cpView8;

  /**
   * The argument order must match the order bind passes its values. All ten mic arguments share
   * one type and all eight cp arguments share another, so two transposed arguments would still
   * compile but wire the wrong views.
   */
  private MicListView10Binding(@NonNull View rootView, @NonNull NormalMicView micView1, @NonNull NormalMicView micView2, @NonNull NormalMicView micView3, @NonNull NormalMicView micView4, @NonNull NormalMicView micView5, @NonNull NormalMicView micView6, @NonNull NormalMicView micView7, @NonNull NormalMicView micView8, @NonNull NormalMicView micView9, @NonNull NormalMicView micView10, @NonNull ImageView cpView1, @NonNull ImageView cpView2, @NonNull ImageView cpView3, @NonNull ImageView cpView4, @NonNull ImageView cpView5, @NonNull ImageView cpView6, @NonNull ImageView cpView7, @NonNull ImageView cpView8) {
    this.rootView = rootView;
    this.micView1 = micView1;
    this.micView2 = micView2;
    this.micView3 = micView3;
    this.micView4 = micView4;
    this.micView5 = micView5;
    this.micView6 = micView6;
    this.micView7 = micView7;
    this.micView8 = micView8;
    this.micView9 = micView9;
    this.micView10 = micView10;
    this.cpView1 = cpView1;
    this.cpView2 = cpView2;
    this.cpView3 = cpView3;
    this.cpView4 = cpView4;
    this.cpView5 = cpView5;
    this.cpView6 = cpView6;
    this.cpView7 = cpView7;
    this.cpView8 = cpView8;
  }

  /**
   * The same root object bind was given, which is parent when the binding came from inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each call attaches another copy of the layout's views to parent, so call it only once per
   * parent.
   */
  @NonNull
  public static MicListView10Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is caught here before inflation with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the views to parent, so parent is what
    // bind searches next.
    inflater.inflate(R.layout.mic_list_view_10, parent);
    return bind(parent);
  }

  @NonNull
  public static MicListView10Binding bind(@NonNull View rootView) {
    int id;
    // id lives outside the block so the failure path after it can read the last id tried, which is
    // the first one missing.
    missingId: {
      id = R.id.mic_view_1;
      NormalMicView micView1 = ViewBindings.findChildViewById(rootView, id);
      if (micView1 == null) {
        break missingId;
      }

      id = R.id.mic_view_2;
      NormalMicView micView2 = ViewBindings.findChildViewById(rootView, id);
      if (micView2 == null) {
        break missingId;
      }

      id = R.id.mic_view_3;
      NormalMicView micView3 = ViewBindings.findChildViewById(rootView, id);
      if (micView3 == null) {
        break missingId;
      }

      id = R.id.mic_view_4;
      NormalMicView micView4 = ViewBindings.findChildViewById(rootView, id);
      if (micView4 == null) {
        break missingId;
      }

      id = R.id.mic_view_5;
      NormalMicView micView5 = ViewBindings.findChildViewById(rootView, id);
      if (micView5 == null) {
        break missingId;
      }

      id = R.id.mic_view_6;
      NormalMicView micView6 = ViewBindings.findChildViewById(rootView, id);
      if (micView6 == null) {
        break missingId;
      }

      id = R.id.mic_view_7;
      NormalMicView micView7 = ViewBindings.findChildViewById(rootView, id);
      if (micView7 == null) {
        break missingId;
      }

      id = R.id.mic_view_8;
      NormalMicView micView8 = ViewBindings.findChildViewById(rootView, id);
      if (micView8 == null) {
        break missingId;
      }

      id = R.id.mic_view_9;
      NormalMicView micView9 = ViewBindings.findChildViewById(rootView, id);
      if (micView9 == null) {
        break missingId;
      }

      id = R.id.mic_view_10;
      NormalMicView micView10 = ViewBindings.findChildViewById(rootView, id);
      if (micView10 == null) {
        break missingId;
      }

      // The cp lookups start only after all ten mic views were found, so a failure from here on
      // means every mic_view id is present.
      id = R.id.cp_view_1;
      ImageView cpView1 = ViewBindings.findChildViewById(rootView, id);
      if (cpView1 == null) {
        break missingId;
      }

      id = R.id.cp_view_2;
      ImageView cpView2 = ViewBindings.findChildViewById(rootView, id);
      if (cpView2 == null) {
        break missingId;
      }

      id = R.id.cp_view_3;
      ImageView cpView3 = ViewBindings.findChildViewById(rootView, id);
      if (cpView3 == null) {
        break missingId;
      }

      id = R.id.cp_view_4;
      ImageView cpView4 = ViewBindings.findChildViewById(rootView, id);
      if (cpView4 == null) {
        break missingId;
      }

      id = R.id.cp_view_5;
      ImageView cpView5 = ViewBindings.findChildViewById(rootView, id);
      if (cpView5 == null) {
        break missingId;
      }

      id = R.id.cp_view_6;
      ImageView cpView6 = ViewBindings.findChildViewById(rootView, id);
      if (cpView6 == null) {
        break missingId;
      }

      id = R.id.cp_view_7;
      ImageView cpView7 = ViewBindings.findChildViewById(rootView, id);
      if (cpView7 == null) {
        break missingId;
      }

      id = R.id.cp_view_8;
      ImageView cpView8 = ViewBindings.findChildViewById(rootView, id);
      if (cpView8 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the cast to View has no
      // effect because rootView is already a View.
      return new MicListView10Binding((View) rootView, micView1, micView2, micView3, micView4, micView5, micView6, micView7, micView8, micView9, micView10, cpView1, cpView2, cpView3, cpView4, cpView5, cpView6, cpView7, cpView8);
    }
    // getResourceName turns the stored int back into its package:id/name text, for example ending
    // in id/cp_view_4 when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
