/*
 * Binds the ten mic slots of the mic_list_view_cp_10 layout to typed fields, so callers reach them
 * without repeated lookups. inflate attaches the layout's views to the given parent and then
 * passes that parent to bind, so the parent becomes the root. bind looks up mic_view_0 through
 * mic_view_9 in order and either returns an object with every field set or throws.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.nordalia.capsule.mainWidget.miclist.mic.CPOrNobleBigMicView;

import com.nordalia.capsule.R;

public final class MicListViewCp10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CPOrNobleBigMicView micView0;

  @NonNull
  public final CPOrNobleBigMicView micView1;

  @NonNull
  public final CPOrNobleBigMicView micView2;

  @NonNull
  public final CPOrNobleBigMicView micView3;

  @NonNull
  public final CPOrNobleBigMicView micView4;

  @NonNull
  public final CPOrNobleBigMicView micView5;

  @NonNull
  public final CPOrNobleBigMicView micView6;

  @NonNull
  public final CPOrNobleBigMicView micView7;

  @NonNull
  public final CPOrNobleBigMicView micView8;

  @NonNull
  public final CPOrNobleBigMicView micView9;

  /**
   * All ten mic parameters share one type, so swapping two arguments here or in the call inside
   * bind still compiles but wires a field to the wrong slot.
   */
  private MicListViewCp10Binding(@NonNull View rootView, @NonNull CPOrNobleBigMicView micView0, @NonNull CPOrNobleBigMicView micView1, @NonNull CPOrNobleBigMicView micView2, @NonNull CPOrNobleBigMicView micView3, @NonNull CPOrNobleBigMicView micView4, @NonNull CPOrNobleBigMicView micView5, @NonNull CPOrNobleBigMicView micView6, @NonNull CPOrNobleBigMicView micView7, @NonNull CPOrNobleBigMicView micView8, @NonNull CPOrNobleBigMicView micView9) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MicListViewCp10Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is then called
    // on parent rather than on a returned view.
    inflater.inflate(R.layout.mic_list_view_cp_10, parent);
    return bind(parent);
  }

  @NonNull
  public static MicListViewCp10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mic_view_0;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // at this assignment, so a view of another class under this id throws ClassCastException
      // instead of reaching the missing-id path.
      CPOrNobleBigMicView micView0 = ViewBindings.findChildViewById(rootView, id);
      if (micView0 == null) {
        // Leaves the block with id still holding the failed lookup, so the message names the first
        // missing view in lookup order; if mic_view_0 to mic_view_3 exist but mic_view_4 does not,
        // it names mic_view_4.
        break missingId;
      }

      id = R.id.mic_view_1;
      CPOrNobleBigMicView micView1 = ViewBindings.findChildViewById(rootView, id);
      if (micView1 == null) {
        break missingId;
      }

      id = R.id.mic_view_2;
      CPOrNobleBigMicView micView2 = ViewBindings.findChildViewById(rootView, id);
      if (micView2 == null) {
        break missingId;
      }

      id = R.id.mic_view_3;
      CPOrNobleBigMicView micView3 = ViewBindings.findChildViewById(rootView, id);
      if (micView3 == null) {
        break missingId;
      }

      id = R.id.mic_view_4;
      CPOrNobleBigMicView micView4 = ViewBindings.findChildViewById(rootView, id);
      if (micView4 == null) {
        break missingId;
      }

      id = R.id.mic_view_5;
      CPOrNobleBigMicView micView5 = ViewBindings.findChildViewById(rootView, id);
      if (micView5 == null) {
        break missingId;
      }

      id = R.id.mic_view_6;
      CPOrNobleBigMicView micView6 = ViewBindings.findChildViewById(rootView, id);
      if (micView6 == null) {
        break missingId;
      }

      id = R.id.mic_view_7;
      CPOrNobleBigMicView micView7 = ViewBindings.findChildViewById(rootView, id);
      if (micView7 == null) {
        break missingId;
      }

      id = R.id.mic_view_8;
      CPOrNobleBigMicView micView8 = ViewBindings.findChildViewById(rootView, id);
      if (micView8 == null) {
        break missingId;
      }

      id = R.id.mic_view_9;
      CPOrNobleBigMicView micView9 = ViewBindings.findChildViewById(rootView, id);
      if (micView9 == null) {
        break missingId;
      }

      return new MicListViewCp10Binding((View) rootView, micView0, micView1, micView2, micView3, micView4, micView5, micView6, micView7, micView8, micView9);
    }
    // Reached only through a break; getResourceName turns the number into the readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
