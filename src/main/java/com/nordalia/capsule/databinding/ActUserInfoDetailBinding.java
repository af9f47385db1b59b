/*
 * Gives typed access to the act_user_info_detail layout under a ConstraintLayout root: a frame
 * layout, a back icon, two ShapeableImageViews, four text views and a plain View. bind resolves
 * all nine children in a fixed order. The constructor stores them in final fields, so the binding
 * stays tied to the one view tree it was built from. Both inflate overloads end in bind, so a
 * missing child throws at inflation instead of surfacing later as a null view.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class ActUserInfoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBgAvatar;

  @NonNull
  public final AppCompatTextView tvGenderAge;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewTop is typed as a plain View, so any widget type placed under view_top in the layout
   * satisfies its lookup.
   */
  @NonNull
  public final View viewTop;

  public ActUserInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull AppCompatImageView icBack,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivBgAvatar,
      @NonNull AppCompatTextView tvGenderAge, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.icBack = icBack;
    this.ivAvatar = ivAvatar;
    this.ivBgAvatar = ivBgAvatar;
    this.tvGenderAge = tvGenderAge;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is returned without a parent, for a caller that sets it as
    // content or adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_user_info_detail, parent, false);
    // addView happens only after inflating with attach set to false, so the returned root is the
    // layout root, not parent. A null parent with attachToParent set to true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Checks run top to bottom, and each one overwrites id before its lookup. So only the first
      // absent view is reported, even if several are missing.
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_avatar;
      ShapeableImageView ivBgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      AppCompatTextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActUserInfoDetailBinding((ConstraintLayout) rootView, flTitle, icBack, ivAvatar,
          ivBgAvatar, tvGenderAge, tvId, tvNickname, tvTitle, viewTop);
    }
    // For example, if only tv_nickname is absent, the six earlier lookups pass. The break then
    // fires with id at R.id.tv_nickname, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
