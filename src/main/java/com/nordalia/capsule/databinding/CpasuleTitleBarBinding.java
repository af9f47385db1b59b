/*
 * Holds typed references to the views of the cpasule_title_bar layout, so callers reach its
 * buttons, avatar, point and number labels and title without repeated lookups. inflate adds the
 * layout's views straight into a caller-supplied parent and then passes that same parent to bind,
 * so the parent becomes the root. bind resolves the thirteen child IDs one at a time. It either
 * builds the binding from all of them or throws, naming the first ID it could not find. Every
 * field is final and is set once in the constructor.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.NiceNumberView;
import com.nordalia.common.widght.ShiningTextView;

public final class CpasuleTitleBarBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy. When the binding comes from inflate, this is the parent
   * passed in, not a view created from the layout, so its type stays plain View.
   */
  @NonNull
  public final View rootView;

  /**
   * A ConstraintLayout barrier found under the barrier_fo ID. It lines up against the views it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDesc;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final ImageButton btnShare;

  /**
   * A ConstraintLayout group. Changing its visibility changes the visibility of every view it
   * references, so those views are shown or hidden together rather than one by one.
   */
  @NonNull
  public final Group groupPoints;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBarPoints;

  @NonNull
  public final MaterialTextView tvBarPoints;

  @NonNull
  public final MaterialTextView tvBarUserNumber;

  @NonNull
  public final NiceNumberView tvCapsuleShowId;

  @NonNull
  public final ShiningTextView tvTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Stores each view as given and checks none of them. Any caller other than bind must supply
   * non-null views matching the layout.
   */
  public CpasuleTitleBarBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnDesc, @NonNull ImageButton btnFollow,
      @NonNull ImageButton btnShare, @NonNull Group groupPoints,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBarPoints,
      @NonNull MaterialTextView tvBarPoints, @NonNull MaterialTextView tvBarUserNumber,
      @NonNull NiceNumberView tvCapsuleShowId, @NonNull ShiningTextView tvTitle,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.btnDesc = btnDesc;
    this.btnFollow = btnFollow;
    this.btnShare = btnShare;
    this.groupPoints = groupPoints;
    this.ivAvatar = ivAvatar;
    this.ivBarPoints = ivBarPoints;
    this.tvBarPoints = tvBarPoints;
    this.tvBarUserNumber = tvBarUserNumber;
    this.tvCapsuleShowId = tvCapsuleShowId;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater call attaches the inflated views to parent, so bind is run on
   * parent itself and getRoot later returns parent.
   */
  @NonNull
  public static CpasuleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, with "parent" as the message, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cpasule_title_bar, parent);
    return bind(parent);
  }

  /**
   * Looks up each required child under view in a fixed order. The first lookup that returns null
   * breaks out of the labelled block, and id still holds that ID. For example, if btn_close is
   * absent, id equals R.id.btn_close at the break, and the thrown message ends with that ID's
   * resource name.
   */
  @NonNull
  public static CpasuleTitleBarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The field is named barrier but the ID looked up is barrier_fo. Renaming either one means
      // updating this lookup to match.
      id = R.id.barrier_fo;
      Barrier barrier = ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(view, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_desc;
      ImageButton btnDesc = ViewBindings.findChildViewById(view, id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageButton btnFollow = ViewBindings.findChildViewById(view, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(view, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.group_points;
      Group groupPoints = ViewBindings.findChildViewById(view, id);
      if (groupPoints == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(view, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bar_points;
      ImageView ivBarPoints = ViewBindings.findChildViewById(view, id);
      if (ivBarPoints == null) {
        break missingId;
      }

      id = R.id.tv_bar_points;
      MaterialTextView tvBarPoints = ViewBindings.findChildViewById(view, id);
      if (tvBarPoints == null) {
        break missingId;
      }

      id = R.id.tv_bar_user_number;
      MaterialTextView tvBarUserNumber = ViewBindings.findChildViewById(view, id);
      if (tvBarUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_capsule_showId;
      NiceNumberView tvCapsuleShowId = ViewBindings.findChildViewById(view, id);
      if (tvCapsuleShowId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShiningTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(view, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The passed-in view becomes the
      // root.
      return new CpasuleTitleBarBinding(view, barrier, btnClose, btnDesc, btnFollow, btnShare,
          groupPoints, ivAvatar, ivBarPoints, tvBarPoints, tvBarUserNumber, tvCapsuleShowId, tvTitle,
          viewTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. If
    // the ID is unknown to these resources, that call throws Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
