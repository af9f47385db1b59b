/*
 * Looks up the views of the activity_family_group_info layout once and holds them as typed, final
 * fields, so callers avoid repeated id searches. Either inflate overload inflates the layout and
 * hands its root to bind. bind finds each required child by id and only then calls the private
 * constructor. A caller that already has the inflated view can call bind directly. Every instance
 * therefore holds ten non-null child views plus the ConstraintLayout root, and no field changes
 * after construction.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivityFamilyGroupInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMoreMember;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final MaterialTextView tvDisband;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBgGroupInfo;

  @NonNull
  public final View viewMoreMember;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded;
   * it just stores the references it is given.
   */
  private ActivityFamilyGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivMoreMember,
      @NonNull RecyclerView rvMember, @NonNull MaterialTextView tvDisband, @NonNull TextView tvId,
      @NonNull TextView tvMember, @NonNull TextView tvMemberCount, @NonNull TextView tvName,
      @NonNull View viewBgGroupInfo, @NonNull View viewMoreMember) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMoreMember = ivMoreMember;
    this.rvMember = rvMember;
    this.tvDisband = tvDisband;
    this.tvId = tvId;
    this.tvMember = tvMember;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.viewBgGroupInfo = viewBgGroupInfo;
    this.viewMoreMember = viewMoreMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is forced to false and attaching is done by hand below, so bind always gets the layout's own
    // root and not the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still set to that
    // lookup; with iv_avatar through tv_member_count present and tv_name absent, the error names
    // tv_name.
    missingId: {
      id = R.id.iv_avatar;
      // The view comes back already typed; a view with this id but of another class fails with
      // ClassCastException at this assignment rather than being reported as missing.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more_member;
      AppCompatImageView ivMoreMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMember == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_disband;
      MaterialTextView tvDisband = ViewBindings.findChildViewById(rootView, id);
      if (tvDisband == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg_group_info;
      View viewBgGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgGroupInfo == null) {
        break missingId;
      }

      id = R.id.view_more_member;
      View viewMoreMember = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreMember == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityFamilyGroupInfoBinding((ConstraintLayout) rootView, ivAvatar, ivMoreMember,
          rvMember, tvDisband, tvId, tvMember, tvMemberCount, tvName, viewBgGroupInfo,
          viewMoreMember);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // :id/tv_name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
