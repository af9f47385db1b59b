/*
 * Gives typed access to the act_improve_info layout's views: confirm button, invite-code and
 * nickname fields, avatar and photo images, a gender radio group with its female and male buttons,
 * a toolbar, and birth and country texts. inflate creates the tree and hands it to bind. bind
 * looks up each of the eleven children in a fixed order and throws on the first missing one, so a
 * binding never holds a partial set of views.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.CusMaterialToolbar;

public final class ActImproveInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatEditText inviteCodeEdit;

  @NonNull
  public final AppCompatEditText nicknameEdit;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView photoImage;

  /**
   * The radio buttons are held apart from genderGroup; bind finds them by id from the root, not
   * through the group.
   */
  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final CusMaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView birthText;

  @NonNull
  public final AppCompatTextView countriesText;

  public ActImproveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatEditText inviteCodeEdit,
      @NonNull AppCompatEditText nicknameEdit, @NonNull ShapeableImageView avatarImage,
      @NonNull AppCompatImageView photoImage, @NonNull RadioButton femaleRadio,
      @NonNull RadioButton maleRadio, @NonNull RadioGroup genderGroup,
      @NonNull CusMaterialToolbar toolbar, @NonNull AppCompatTextView birthText,
      @NonNull AppCompatTextView countriesText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.inviteCodeEdit = inviteCodeEdit;
    this.nicknameEdit = nicknameEdit;
    this.avatarImage = avatarImage;
    this.photoImage = photoImage;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.genderGroup = genderGroup;
    this.toolbar = toolbar;
    this.birthText = birthText;
    this.countriesText = countriesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_improve_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImproveInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the first view not
    // found; views after it are never looked up.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      AppCompatEditText inviteCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEdit == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      AppCompatEditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup result is cast to the declared type on assignment. A view under iv_avatar that
      // is not a ShapeableImageView therefore throws ClassCastException instead of reaching the
      // missing-view message.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.rb_gender_female;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.rb_gender_male;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view at this id must be a CusMaterialToolbar, not a plain toolbar, for the same cast
      // reason.
      CusMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      AppCompatTextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.tv_countries;
      AppCompatTextView countriesText = ViewBindings.findChildViewById(rootView, id);
      if (countriesText == null) {
        break missingId;
      }

      // Arguments match constructor parameters only by position. Several share a type (two
      // AppCompatEditText, three AppCompatTextView, two RadioButton), so a swap compiles but binds
      // fields to the wrong views.
      return new ActImproveInfoBinding((ConstraintLayout) rootView, confirmButton, inviteCodeEdit,
          nicknameEdit, avatarImage, photoImage, femaleRadio, maleRadio, genderGroup, toolbar,
          birthText, countriesText);
    }
    // For example, if tv_birth is absent but the nine views before it exist, the message ends with
    // id/tv_birth and tv_countries is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
