/*
 * Binds the language picker layout, a FrameLayout root that holds an ImageView, a LinearLayout and
 * a TextView for each of the suffixes ar, bn, en, fil, hi, id, pt, tr, ur and vi, plus one more
 * LinearLayout, ll_language. inflate inflates R.layout.activity_language and hands the root to
 * bind. bind looks up all 31 child IDs in a fixed order: image views first, then linear layouts,
 * then text views. It throws a NullPointerException naming the first missing one, and otherwise
 * returns an instance whose final fields hold the views, with rootView and rootFrame set to the
 * same FrameLayout.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The ten ivLanguageSelect fields share one suffix set with the ll and tvLanguage fields. bind
   * looks these up first, so a layout lacking several views reports the earliest missing image
   * view.
   */
  @NonNull
  public final ImageView ivLanguageSelectAr;

  @NonNull
  public final ImageView ivLanguageSelectBn;

  @NonNull
  public final ImageView ivLanguageSelectEn;

  @NonNull
  public final ImageView ivLanguageSelectFil;

  @NonNull
  public final ImageView ivLanguageSelectHi;

  @NonNull
  public final ImageView ivLanguageSelectId;

  @NonNull
  public final ImageView ivLanguageSelectPt;

  @NonNull
  public final ImageView ivLanguageSelectTr;

  @NonNull
  public final ImageView ivLanguageSelectUr;

  @NonNull
  public final ImageView ivLanguageSelectVi;

  /**
   * Each ll field comes from a lookup cast to LinearLayout; a view with that ID but of another
   * class makes bind throw ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout llAr;

  @NonNull
  public final LinearLayout llBn;

  @NonNull
  public final LinearLayout llEn;

  @NonNull
  public final LinearLayout llFil;

  @NonNull
  public final LinearLayout llHi;

  @NonNull
  public final LinearLayout llId;

  /**
   * The only LinearLayout without a language suffix; bind looks it up between ll_id and ll_pt,
   * following the alphabetical order of the fields.
   */
  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPt;

  @NonNull
  public final LinearLayout llTr;

  @NonNull
  public final LinearLayout llUr;

  @NonNull
  public final LinearLayout llVi;

  /**
   * Not a child view: bind sets it by casting the root, so when built by bind it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The text views are looked up last, after the root cast, so a root that is not a FrameLayout
   * fails before any of them is searched.
   */
  @NonNull
  public final TextView tvLanguageAr;

  @NonNull
  public final TextView tvLanguageBn;

  @NonNull
  public final TextView tvLanguageEn;

  @NonNull
  public final TextView tvLanguageFil;

  @NonNull
  public final TextView tvLanguageHi;

  @NonNull
  public final TextView tvLanguageId;

  @NonNull
  public final TextView tvLanguagePt;

  @NonNull
  public final TextView tvLanguageTr;

  @NonNull
  public final TextView tvLanguageUr;

  @NonNull
  public final TextView tvLanguageVi;

  /**
   * Parameters follow the field order exactly, and the 33 of them share only four view types. Two
   * neighbours of the same type can therefore be swapped without a compile error; bind is the
   * caller that passes them in the right order.
   */
  public ActivityLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLanguageSelectAr, @NonNull ImageView ivLanguageSelectBn,
      @NonNull ImageView ivLanguageSelectEn, @NonNull ImageView ivLanguageSelectFil,
      @NonNull ImageView ivLanguageSelectHi, @NonNull ImageView ivLanguageSelectId,
      @NonNull ImageView ivLanguageSelectPt, @NonNull ImageView ivLanguageSelectTr,
      @NonNull ImageView ivLanguageSelectUr, @NonNull ImageView ivLanguageSelectVi,
      @NonNull LinearLayout llAr, @NonNull LinearLayout llBn, @NonNull LinearLayout llEn,
      @NonNull LinearLayout llFil, @NonNull LinearLayout llHi, @NonNull LinearLayout llId,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPt, @NonNull LinearLayout llTr,
      @NonNull LinearLayout llUr, @NonNull LinearLayout llVi, @NonNull FrameLayout rootFrame,
      @NonNull TextView tvLanguageAr, @NonNull TextView tvLanguageBn, @NonNull TextView tvLanguageEn,
      @NonNull TextView tvLanguageFil, @NonNull TextView tvLanguageHi, @NonNull TextView tvLanguageId,
      @NonNull TextView tvLanguagePt, @NonNull TextView tvLanguageTr, @NonNull TextView tvLanguageUr,
      @NonNull TextView tvLanguageVi) {
    // Stores references only and checks nothing, so an instance built directly holds whatever was
    // passed.
    this.rootView = rootView;
    this.ivLanguageSelectAr = ivLanguageSelectAr;
    this.ivLanguageSelectBn = ivLanguageSelectBn;
    this.ivLanguageSelectEn = ivLanguageSelectEn;
    this.ivLanguageSelectFil = ivLanguageSelectFil;
    this.ivLanguageSelectHi = ivLanguageSelectHi;
    this.ivLanguageSelectId = ivLanguageSelectId;
    this.ivLanguageSelectPt = ivLanguageSelectPt;
    this.ivLanguageSelectTr = ivLanguageSelectTr;
    this.ivLanguageSelectUr = ivLanguageSelectUr;
    this.ivLanguageSelectVi = ivLanguageSelectVi;
    this.llAr = llAr;
    this.llBn = llBn;
    this.llEn = llEn;
    this.llFil = llFil;
    this.llHi = llHi;
    this.llId = llId;
    this.llLanguage = llLanguage;
    this.llPt = llPt;
    this.llTr = llTr;
    this.llUr = llUr;
    this.llVi = llVi;
    this.rootFrame = rootFrame;
    this.tvLanguageAr = tvLanguageAr;
    this.tvLanguageBn = tvLanguageBn;
    this.tvLanguageEn = tvLanguageEn;
    this.tvLanguageFil = tvLanguageFil;
    this.tvLanguageHi = tvLanguageHi;
    this.tvLanguageId = tvLanguageId;
    this.tvLanguagePt = tvLanguagePt;
    this.tvLanguageTr = tvLanguageTr;
    this.tvLanguageUr = tvLanguageUr;
    this.tvLanguageVi = tvLanguageVi;
  }

  /**
   * Returns rootView, which is the same object as rootFrame when the instance comes from bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching; the inflated root then has no layout params
   * generated from a parent.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here, and attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every view under rootView by ID. The lookups search only the root's children, which
   * is why rootFrame is taken from the root by a cast instead.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return, and leaves id at the ID that was missing. For example, a break at ll_en leaves id
    // equal to R.id.ll_en.
    missingId: {
      id = R.id.iv_language_select_ar;
      ImageView ivLanguageSelectAr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectAr == null) {
        break missingId;
      }

      id = R.id.iv_language_select_bn;
      ImageView ivLanguageSelectBn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectBn == null) {
        break missingId;
      }

      id = R.id.iv_language_select_en;
      ImageView ivLanguageSelectEn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectEn == null) {
        break missingId;
      }

      id = R.id.iv_language_select_fil;
      ImageView ivLanguageSelectFil = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectFil == null) {
        break missingId;
      }

      id = R.id.iv_language_select_hi;
      ImageView ivLanguageSelectHi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectHi == null) {
        break missingId;
      }

      id = R.id.iv_language_select_id;
      ImageView ivLanguageSelectId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectId == null) {
        break missingId;
      }

      id = R.id.iv_language_select_pt;
      ImageView ivLanguageSelectPt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectPt == null) {
        break missingId;
      }

      id = R.id.iv_language_select_tr;
      ImageView ivLanguageSelectTr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectTr == null) {
        break missingId;
      }

      id = R.id.iv_language_select_ur;
      ImageView ivLanguageSelectUr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectUr == null) {
        break missingId;
      }

      id = R.id.iv_language_select_vi;
      ImageView ivLanguageSelectVi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelectVi == null) {
        break missingId;
      }

      // Linear layouts are looked up only after all ten image views were found, so the first
      // missing ll_ ID is reported only when every image view is present.
      id = R.id.ll_ar;
      LinearLayout llAr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAr == null) {
        break missingId;
      }

      id = R.id.ll_bn;
      LinearLayout llBn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBn == null) {
        break missingId;
      }

      id = R.id.ll_en;
      LinearLayout llEn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEn == null) {
        break missingId;
      }

      id = R.id.ll_fil;
      LinearLayout llFil = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFil == null) {
        break missingId;
      }

      id = R.id.ll_hi;
      LinearLayout llHi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHi == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_pt;
      LinearLayout llPt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPt == null) {
        break missingId;
      }

      id = R.id.ll_tr;
      LinearLayout llTr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTr == null) {
        break missingId;
      }

      id = R.id.ll_ur;
      LinearLayout llUr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUr == null) {
        break missingId;
      }

      id = R.id.ll_vi;
      LinearLayout llVi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVi == null) {
        break missingId;
      }

      // The cast sits between the LinearLayout and TextView lookups, so a wrong root type throws
      // ClassCastException only after all 21 image-view and linear-layout lookups succeeded.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tv_language_ar;
      TextView tvLanguageAr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageAr == null) {
        break missingId;
      }

      id = R.id.tv_language_bn;
      TextView tvLanguageBn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageBn == null) {
        break missingId;
      }

      id = R.id.tv_language_en;
      TextView tvLanguageEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageEn == null) {
        break missingId;
      }

      id = R.id.tv_language_fil;
      TextView tvLanguageFil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageFil == null) {
        break missingId;
      }

      id = R.id.tv_language_hi;
      TextView tvLanguageHi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageHi == null) {
        break missingId;
      }

      id = R.id.tv_language_id;
      TextView tvLanguageId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageId == null) {
        break missingId;
      }

      id = R.id.tv_language_pt;
      TextView tvLanguagePt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagePt == null) {
        break missingId;
      }

      id = R.id.tv_language_tr;
      TextView tvLanguageTr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTr == null) {
        break missingId;
      }

      id = R.id.tv_language_ur;
      TextView tvLanguageUr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageUr == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 31 IDs were found.
      id = R.id.tv_language_vi;
      TextView tvLanguageVi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageVi == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order; the second cast of the root here cannot
      // fail once the earlier rootFrame cast has passed.
      return new ActivityLanguageBinding((FrameLayout) rootView, ivLanguageSelectAr,
          ivLanguageSelectBn, ivLanguageSelectEn, ivLanguageSelectFil, ivLanguageSelectHi,
          ivLanguageSelectId, ivLanguageSelectPt, ivLanguageSelectTr, ivLanguageSelectUr,
          ivLanguageSelectVi, llAr, llBn, llEn, llFil, llHi, llId, llLanguage, llPt, llTr, llUr,
          llVi, rootFrame, tvLanguageAr, tvLanguageBn, tvLanguageEn, tvLanguageFil, tvLanguageHi,
          tvLanguageId, tvLanguagePt, tvLanguageTr, tvLanguageUr, tvLanguageVi);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so a missing tv_language_vi is reported with a name ending in id/tv_language_vi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
