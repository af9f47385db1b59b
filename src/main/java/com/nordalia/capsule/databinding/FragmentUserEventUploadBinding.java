/*
 * Holds typed references to the views of the fragment_user_event_upload layout: a NestedScrollView
 * root with edit fields, a banner image, two RecyclerViews and many labels. Both inflate overloads
 * inflate the layout and then hand the new root to bind, and callers with an already inflated tree
 * can call bind directly. bind looks up every child by id in a fixed order and builds an instance
 * only when all of them were found. Otherwise it throws an exception that names the first id it
 * could not find.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was bound from.
 */
public final class FragmentUserEventUploadBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it was given, so the layout's root element must be a
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etInformation;

  @NonNull
  public final EditText etRoomId;

  /**
   * Unlike the other edit fields, this one is declared as AppCompatEditText, so the element with
   * id et__rule must be of that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etRule;

  @NonNull
  public final EditText etTheme;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final RecyclerView rvAddPhoto;

  @NonNull
  public final RecyclerView rvAddReward;

  @NonNull
  public final TextView tvBanner;

  /**
   * This field and the other AppCompatTextView fields are assigned from a generic lookup, so their
   * layout elements must be AppCompatTextView instances, not plain TextViews.
   */
  @NonNull
  public final AppCompatTextView tvContactNum;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotoDesc;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvRewardsDesc;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final AppCompatTextView tvRoomidNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final AppCompatTextView tvRuleNum;

  @NonNull
  public final AppCompatTextView tvSelectDate;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final AppCompatTextView tvThemeNum;

  /**
   * Assigns each argument to its field without checks of its own; bind supplies only non-null
   * views found under one root, and direct callers must keep the same order, because several
   * parameters share a type.
   */
  public FragmentUserEventUploadBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etInformation, @NonNull EditText etRoomId, @NonNull AppCompatEditText etRule,
      @NonNull EditText etTheme, @NonNull ShapeableImageView ivBanner,
      @NonNull RecyclerView rvAddPhoto, @NonNull RecyclerView rvAddReward,
      @NonNull TextView tvBanner, @NonNull AppCompatTextView tvContactNum,
      @NonNull TextView tvCreate, @NonNull TextView tvInformation, @NonNull TextView tvPhoto,
      @NonNull TextView tvPhotoDesc, @NonNull TextView tvRewards,
      @NonNull TextView tvRewardsDesc, @NonNull TextView tvRoomId,
      @NonNull AppCompatTextView tvRoomidNum, @NonNull TextView tvRule,
      @NonNull AppCompatTextView tvRuleNum, @NonNull AppCompatTextView tvSelectDate,
      @NonNull TextView tvTheme, @NonNull AppCompatTextView tvThemeNum) {
    this.rootView = rootView;
    this.etInformation = etInformation;
    this.etRoomId = etRoomId;
    this.etRule = etRule;
    this.etTheme = etTheme;
    this.ivBanner = ivBanner;
    this.rvAddPhoto = rvAddPhoto;
    this.rvAddReward = rvAddReward;
    this.tvBanner = tvBanner;
    this.tvContactNum = tvContactNum;
    this.tvCreate = tvCreate;
    this.tvInformation = tvInformation;
    this.tvPhoto = tvPhoto;
    this.tvPhotoDesc = tvPhotoDesc;
    this.tvRewards = tvRewards;
    this.tvRewardsDesc = tvRewardsDesc;
    this.tvRoomId = tvRoomId;
    this.tvRoomidNum = tvRoomidNum;
    this.tvRule = tvRule;
    this.tvRuleNum = tvRuleNum;
    this.tvSelectDate = tvSelectDate;
    this.tvTheme = tvTheme;
    this.tvThemeNum = tvThemeNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static FragmentUserEventUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it can supply layout params for
   * the root while attaching happens only through the explicit addView below; when attachToParent
   * is true, parent must not be null.
   */
  @NonNull
  public static FragmentUserEventUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_event_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout that lacks an expected
    // id fails at this call.
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches below rootView for the id and yields null
   * when nothing matches; the result is assigned to a typed local, so a match of the wrong class
   * raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentUserEventUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // that lookup's resource id; the return inside runs only when all 22 lookups succeed.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.et__information;
      EditText etInformation = ViewBindings.findChildViewById(rootView, id);
      if (etInformation == null) {
        break missingId;
      }

      id = R.id.et_room_id;
      EditText etRoomId = ViewBindings.findChildViewById(rootView, id);
      if (etRoomId == null) {
        break missingId;
      }

      id = R.id.et__rule;
      AppCompatEditText etRule = ViewBindings.findChildViewById(rootView, id);
      if (etRule == null) {
        break missingId;
      }

      id = R.id.et_theme;
      EditText etTheme = ViewBindings.findChildViewById(rootView, id);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_add_photo;
      RecyclerView rvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvAddPhoto == null) {
        break missingId;
      }

      id = R.id.rv_add_reward;
      RecyclerView rvAddReward = ViewBindings.findChildViewById(rootView, id);
      if (rvAddReward == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_contact_num;
      AppCompatTextView tvContactNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNum == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_desc;
      TextView tvPhotoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoDesc == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_rewards_desc;
      TextView tvRewardsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsDesc == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_roomid_num;
      AppCompatTextView tvRoomidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomidNum == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_num;
      AppCompatTextView tvRuleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleNum == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      AppCompatTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme_num;
      AppCompatTextView tvThemeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNum == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong type is
      // reported only once all id lookups have passed.
      return new FragmentUserEventUploadBinding((NestedScrollView) rootView, etInformation,
          etRoomId, etRule, etTheme, ivBanner, rvAddPhoto, rvAddReward, tvBanner, tvContactNum,
          tvCreate, tvInformation, tvPhoto, tvPhotoDesc, tvRewards, tvRewardsDesc, tvRoomId,
          tvRoomidNum, tvRule, tvRuleNum, tvSelectDate, tvTheme, tvThemeNum);
    }
    // Turns the numeric id left by the failed lookup into the package:type/entry name that
    // Resources.getResourceName returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with any null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
