/*
 * Wraps the 30-slot microphone list layout, mic_list_view_30, in an object whose fields reference
 * its child views directly. The object holds 25 AppCompatImageView children with ids cp_webpN and
 * 30 Normal30MicView children with ids mv_mic_N. Callers either use inflate, which adds the
 * layout's contents to an existing parent and then binds that parent, or call bind on a view that
 * already contains those children. bind looks up every required id in a fixed order and either
 * returns a fully populated binding or throws for the first id it cannot find. Once built, the
 * references never change.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.nordalia.capsule.mainWidget.miclist.mic.Normal30MicView;

/**
 * Immutable holder of view references for one layout instance. It keeps no other state, so
 * building a second binding over the same root yields fields that point to the same view objects.
 */
public final class MicListView30Binding implements ViewBinding {
  /**
   * The view that bind searched under. When the binding comes from inflate, this is the caller's
   * parent ViewGroup rather than a separate root created from the layout.
   */
  @NonNull
  public final View rootView;

  /**
   * The 25 image fields follow the numbering of their cp_webpN ids, from 1 to 25, but are declared
   * in text order (1, 10, 11, …, 19, 2, 20, …). The constructor and bind use that same order, so a
   * new image must be added at the matching place in all three.
   */
  @NonNull
  public final AppCompatImageView cpWebp1Image;

  @NonNull
  public final AppCompatImageView cpWebp10Image;

  @NonNull
  public final AppCompatImageView cpWebp11Image;

  @NonNull
  public final AppCompatImageView cpWebp12Image;

  @NonNull
  public final AppCompatImageView cpWebp13Image;

  @NonNull
  public final AppCompatImageView cpWebp14Image;

  @NonNull
  public final AppCompatImageView cpWebp15Image;

  @NonNull
  public final AppCompatImageView cpWebp16Image;

  @NonNull
  public final AppCompatImageView cpWebp17Image;

  @NonNull
  public final AppCompatImageView cpWebp18Image;

  @NonNull
  public final AppCompatImageView cpWebp19Image;

  @NonNull
  public final AppCompatImageView cpWebp2Image;

  @NonNull
  public final AppCompatImageView cpWebp20Image;

  @NonNull
  public final AppCompatImageView cpWebp21Image;

  @NonNull
  public final AppCompatImageView cpWebp22Image;

  @NonNull
  public final AppCompatImageView cpWebp23Image;

  @NonNull
  public final AppCompatImageView cpWebp24Image;

  @NonNull
  public final AppCompatImageView cpWebp25Image;

  @NonNull
  public final AppCompatImageView cpWebp3Image;

  @NonNull
  public final AppCompatImageView cpWebp4Image;

  @NonNull
  public final AppCompatImageView cpWebp5Image;

  @NonNull
  public final AppCompatImageView cpWebp6Image;

  @NonNull
  public final AppCompatImageView cpWebp7Image;

  @NonNull
  public final AppCompatImageView cpWebp8Image;

  @NonNull
  public final AppCompatImageView cpWebp9Image;

  /**
   * The 30 mic view fields run from micView0 to micView29 and match the ids mv_mic_0 to mv_mic_29.
   * They are also ordered as text, so micView10 through micView19 come before micView2.
   */
  @NonNull
  public final Normal30MicView micView0;

  @NonNull
  public final Normal30MicView micView1;

  @NonNull
  public final Normal30MicView micView10;

  @NonNull
  public final Normal30MicView micView11;

  @NonNull
  public final Normal30MicView micView12;

  @NonNull
  public final Normal30MicView micView13;

  @NonNull
  public final Normal30MicView micView14;

  @NonNull
  public final Normal30MicView micView15;

  @NonNull
  public final Normal30MicView micView16;

  @NonNull
  public final Normal30MicView micView17;

  @NonNull
  public final Normal30MicView micView18;

  @NonNull
  public final Normal30MicView micView19;

  @NonNull
  public final Normal30MicView micView2;

  @NonNull
  public final Normal30MicView micView20;

  @NonNull
  public final Normal30MicView micView21;

  @NonNull
  public final Normal30MicView micView22;

  @NonNull
  public final Normal30MicView micView23;

  @NonNull
  public final Normal30MicView micView24;

  @NonNull
  public final Normal30MicView micView25;

  @NonNull
  public final Normal30MicView micView26;

  @NonNull
  public final Normal30MicView micView27;

  @NonNull
  public final Normal30MicView micView28;

  @NonNull
  public final Normal30MicView micView29;

  @NonNull
  public final Normal30MicView micView3;

  @NonNull
  public final Normal30MicView micView4;

  @NonNull
  public final Normal30MicView micView5;

  @NonNull
  public final Normal30MicView micView6;

  @NonNull
  public final Normal30MicView micView7;

  @NonNull
  public final Normal30MicView micView8;

  @NonNull
  public final Normal30MicView micView9;

  public MicListView30Binding(@NonNull View rootView, @NonNull AppCompatImageView cpWebp1Image,
      @NonNull AppCompatImageView cpWebp10Image, @NonNull AppCompatImageView cpWebp11Image,
      @NonNull AppCompatImageView cpWebp12Image, @NonNull AppCompatImageView cpWebp13Image,
      @NonNull AppCompatImageView cpWebp14Image, @NonNull AppCompatImageView cpWebp15Image,
      @NonNull AppCompatImageView cpWebp16Image, @NonNull AppCompatImageView cpWebp17Image,
      @NonNull AppCompatImageView cpWebp18Image, @NonNull AppCompatImageView cpWebp19Image,
      @NonNull AppCompatImageView cpWebp2Image, @NonNull AppCompatImageView cpWebp20Image,
      @NonNull AppCompatImageView cpWebp21Image, @NonNull AppCompatImageView cpWebp22Image,
      @NonNull AppCompatImageView cpWebp23Image, @NonNull AppCompatImageView cpWebp24Image,
      @NonNull AppCompatImageView cpWebp25Image, @NonNull AppCompatImageView cpWebp3Image,
      @NonNull AppCompatImageView cpWebp4Image, @NonNull AppCompatImageView cpWebp5Image,
      @NonNull AppCompatImageView cpWebp6Image, @NonNull AppCompatImageView cpWebp7Image,
      @NonNull AppCompatImageView cpWebp8Image, @NonNull AppCompatImageView cpWebp9Image,
      @NonNull Normal30MicView micView0, @NonNull Normal30MicView micView1,
      @NonNull Normal30MicView micView10, @NonNull Normal30MicView micView11,
      @NonNull Normal30MicView micView12, @NonNull Normal30MicView micView13,
      @NonNull Normal30MicView micView14, @NonNull Normal30MicView micView15,
      @NonNull Normal30MicView micView16, @NonNull Normal30MicView micView17,
      @NonNull Normal30MicView micView18, @NonNull Normal30MicView micView19,
      @NonNull Normal30MicView micView2, @NonNull Normal30MicView micView20,
      @NonNull Normal30MicView micView21, @NonNull Normal30MicView micView22,
      @NonNull Normal30MicView micView23, @NonNull Normal30MicView micView24,
      @NonNull Normal30MicView micView25, @NonNull Normal30MicView micView26,
      @NonNull Normal30MicView micView27, @NonNull Normal30MicView micView28,
      @NonNull Normal30MicView micView29, @NonNull Normal30MicView micView3,
      @NonNull Normal30MicView micView4, @NonNull Normal30MicView micView5,
      @NonNull Normal30MicView micView6, @NonNull Normal30MicView micView7,
      @NonNull Normal30MicView micView8, @NonNull Normal30MicView micView9) {
    // Assignments mirror the parameter list one for one. No field is derived from another or
    // computed here.
    this.rootView = rootView;
    this.cpWebp1Image = cpWebp1Image;
    this.cpWebp10Image = cpWebp10Image;
    this.cpWebp11Image = cpWebp11Image;
    this.cpWebp12Image = cpWebp12Image;
    this.cpWebp13Image = cpWebp13Image;
    this.cpWebp14Image = cpWebp14Image;
    this.cpWebp15Image = cpWebp15Image;
    this.cpWebp16Image = cpWebp16Image;
    this.cpWebp17Image = cpWebp17Image;
    this.cpWebp18Image = cpWebp18Image;
    this.cpWebp19Image = cpWebp19Image;
    this.cpWebp2Image = cpWebp2Image;
    this.cpWebp20Image = cpWebp20Image;
    this.cpWebp21Image = cpWebp21Image;
    this.cpWebp22Image = cpWebp22Image;
    this.cpWebp23Image = cpWebp23Image;
    this.cpWebp24Image = cpWebp24Image;
    this.cpWebp25Image = cpWebp25Image;
    this.cpWebp3Image = cpWebp3Image;
    this.cpWebp4Image = cpWebp4Image;
    this.cpWebp5Image = cpWebp5Image;
    this.cpWebp6Image = cpWebp6Image;
    this.cpWebp7Image = cpWebp7Image;
    this.cpWebp8Image = cpWebp8Image;
    this.cpWebp9Image = cpWebp9Image;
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
    this.micView20 = micView20;
    this.micView21 = micView21;
    this.micView22 = micView22;
    this.micView23 = micView23;
    this.micView24 = micView24;
    this.micView25 = micView25;
    this.micView26 = micView26;
    this.micView27 = micView27;
    this.micView28 = micView28;
    this.micView29 = micView29;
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
    // Gives back the stored root unchanged. For bindings made by inflate, this is the parent that
    // was passed in, so callers should not add this root to the parent again.
    return rootView;
  }

  /**
   * Takes a required parent because the layout's contents are placed straight into it. There is no
   * overload here that inflates without attaching, and there is none that takes an attach flag.
   */
  @NonNull
  public static MicListView30Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" before the inflater is touched.
    // Without it, a null parent would reach the two-argument inflate, which would then create a
    // detached view, and bind(null) would fail later with a less direct error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated content
    // to parent. The returned view is ignored because the lookups below search the parent itself.
    inflater.inflate(com.nordalia.capsule.R.layout.mic_list_view_30, parent);
    // Binding the parent means any other children the parent already had are also searched. If one
    // of them carries one of these ids, findChildViewById may return that view instead of the
    // newly inflated one.
    return bind(parent);
  }

  /**
   * Resolves all 55 required child views under rootView and builds the binding. Each lookup goes
   * through ViewBindings.findChildViewById, which searches rootView's children rather than
   * matching rootView itself. The method has two outcomes: a binding with every field set, or an
   * exception naming the first absent id.
   */
  @NonNull
  public static MicListView30Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed and the code below can name it.
    int id;
    // A labeled block is used instead of nested ifs. Any failed lookup jumps to the statement
    // after the block, and the only normal exit from the block is the return at its end. The label
    // shares its name with the String declared after the block, which Java allows because labels
    // and variables are separate namespaces.
    missingId: {
      // The id is assigned before each lookup, and that order is what makes the error message
      // correct. For example, if only cp_webp3 is absent, the 18 lookups for cp_webp1, cp_webp10
      // through cp_webp19, cp_webp2 and cp_webp20 through cp_webp25 succeed. The 19th lookup then
      // returns null, the break leaves id equal to R.id.cp_webp3, and no mic view is ever looked
      // up.
      id = com.nordalia.capsule.R.id.cp_webp1;
      AppCompatImageView cpWebp1Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp1Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp10;
      AppCompatImageView cpWebp10Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp10Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp11;
      AppCompatImageView cpWebp11Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp11Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp12;
      AppCompatImageView cpWebp12Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp12Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp13;
      AppCompatImageView cpWebp13Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp13Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp14;
      AppCompatImageView cpWebp14Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp14Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp15;
      AppCompatImageView cpWebp15Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp15Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp16;
      AppCompatImageView cpWebp16Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp16Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp17;
      AppCompatImageView cpWebp17Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp17Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp18;
      AppCompatImageView cpWebp18Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp18Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp19;
      AppCompatImageView cpWebp19Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp19Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp2;
      AppCompatImageView cpWebp2Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp2Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp20;
      AppCompatImageView cpWebp20Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp20Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp21;
      AppCompatImageView cpWebp21Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp21Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp22;
      AppCompatImageView cpWebp22Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp22Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp23;
      AppCompatImageView cpWebp23Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp23Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp24;
      AppCompatImageView cpWebp24Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp24Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp25;
      AppCompatImageView cpWebp25Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp25Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp3;
      AppCompatImageView cpWebp3Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp3Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp4;
      AppCompatImageView cpWebp4Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp4Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp5;
      AppCompatImageView cpWebp5Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp5Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp6;
      AppCompatImageView cpWebp6Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp6Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp7;
      AppCompatImageView cpWebp7Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp7Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp8;
      AppCompatImageView cpWebp8Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp8Image == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.cp_webp9;
      AppCompatImageView cpWebp9Image = ViewBindings.findChildViewById(rootView, id);
      if (cpWebp9Image == null) {
        break missingId;
      }

      // The mic view lookups start only after all 25 images are found. A layout missing both an
      // image and a mic view therefore always reports the image. The generic findChildViewById
      // infers Normal30MicView from the assignment, so a view with this id but of another class
      // would fail with a ClassCastException rather than with the missing-id error.
      id = com.nordalia.capsule.R.id.mv_mic_0;
      Normal30MicView micView0 = ViewBindings.findChildViewById(rootView, id);
      if (micView0 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_1;
      Normal30MicView micView1 = ViewBindings.findChildViewById(rootView, id);
      if (micView1 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_10;
      Normal30MicView micView10 = ViewBindings.findChildViewById(rootView, id);
      if (micView10 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_11;
      Normal30MicView micView11 = ViewBindings.findChildViewById(rootView, id);
      if (micView11 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_12;
      Normal30MicView micView12 = ViewBindings.findChildViewById(rootView, id);
      if (micView12 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_13;
      Normal30MicView micView13 = ViewBindings.findChildViewById(rootView, id);
      if (micView13 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_14;
      Normal30MicView micView14 = ViewBindings.findChildViewById(rootView, id);
      if (micView14 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_15;
      Normal30MicView micView15 = ViewBindings.findChildViewById(rootView, id);
      if (micView15 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_16;
      Normal30MicView micView16 = ViewBindings.findChildViewById(rootView, id);
      if (micView16 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_17;
      Normal30MicView micView17 = ViewBindings.findChildViewById(rootView, id);
      if (micView17 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_18;
      Normal30MicView micView18 = ViewBindings.findChildViewById(rootView, id);
      if (micView18 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_19;
      Normal30MicView micView19 = ViewBindings.findChildViewById(rootView, id);
      if (micView19 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_2;
      Normal30MicView micView2 = ViewBindings.findChildViewById(rootView, id);
      if (micView2 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_20;
      Normal30MicView micView20 = ViewBindings.findChildViewById(rootView, id);
      if (micView20 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_21;
      Normal30MicView micView21 = ViewBindings.findChildViewById(rootView, id);
      if (micView21 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_22;
      Normal30MicView micView22 = ViewBindings.findChildViewById(rootView, id);
      if (micView22 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_23;
      Normal30MicView micView23 = ViewBindings.findChildViewById(rootView, id);
      if (micView23 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_24;
      Normal30MicView micView24 = ViewBindings.findChildViewById(rootView, id);
      if (micView24 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_25;
      Normal30MicView micView25 = ViewBindings.findChildViewById(rootView, id);
      if (micView25 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_26;
      Normal30MicView micView26 = ViewBindings.findChildViewById(rootView, id);
      if (micView26 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_27;
      Normal30MicView micView27 = ViewBindings.findChildViewById(rootView, id);
      if (micView27 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_28;
      Normal30MicView micView28 = ViewBindings.findChildViewById(rootView, id);
      if (micView28 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_29;
      Normal30MicView micView29 = ViewBindings.findChildViewById(rootView, id);
      if (micView29 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_3;
      Normal30MicView micView3 = ViewBindings.findChildViewById(rootView, id);
      if (micView3 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_4;
      Normal30MicView micView4 = ViewBindings.findChildViewById(rootView, id);
      if (micView4 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_5;
      Normal30MicView micView5 = ViewBindings.findChildViewById(rootView, id);
      if (micView5 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_6;
      Normal30MicView micView6 = ViewBindings.findChildViewById(rootView, id);
      if (micView6 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_7;
      Normal30MicView micView7 = ViewBindings.findChildViewById(rootView, id);
      if (micView7 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_8;
      Normal30MicView micView8 = ViewBindings.findChildViewById(rootView, id);
      if (micView8 == null) {
        break missingId;
      }

      id = com.nordalia.capsule.R.id.mv_mic_9;
      Normal30MicView micView9 = ViewBindings.findChildViewById(rootView, id);
      if (micView9 == null) {
        break missingId;
      }

      // Reached only when all 55 lookups returned non-null views. The arguments follow the
      // constructor's text-sorted parameter order, which is also the order the lookups ran in.
      return new MicListView30Binding(rootView, cpWebp1Image, cpWebp10Image, cpWebp11Image,
          cpWebp12Image, cpWebp13Image, cpWebp14Image, cpWebp15Image, cpWebp16Image, cpWebp17Image,
          cpWebp18Image, cpWebp19Image, cpWebp2Image, cpWebp20Image, cpWebp21Image, cpWebp22Image,
          cpWebp23Image, cpWebp24Image, cpWebp25Image, cpWebp3Image, cpWebp4Image, cpWebp5Image,
          cpWebp6Image, cpWebp7Image, cpWebp8Image, cpWebp9Image, micView0, micView1, micView10,
          micView11, micView12, micView13, micView14, micView15, micView16, micView17, micView18,
          micView19, micView2, micView20, micView21, micView22, micView23, micView24, micView25,
          micView26, micView27, micView28, micView29, micView3, micView4, micView5, micView6,
          micView7, micView8, micView9);
    }
    // Turns the failing numeric id into its full resource name for the message. This needs the
    // root's Resources to know the id, so an id from another package or a stale id could make this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Only the first missing id is
    // reported, so a layout missing several ids shows them one at a time as each is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
