/*
 * Wraps the dialog_cross_pk_select layout, exposing 28 child views plus the root as final fields.
 * inflate inflates the layout without attaching it, adds it to the parent only on request, and
 * hands the root to bind. bind looks up each child by resource id in a fixed order and breaks out
 * at the first null, throwing a NullPointerException with that id's resource name. Otherwise it
 * passes everything to the constructor, which only stores the references. Unlike the invite
 * binding, the root is cast to ConstraintLayout only after the first three lookups, so a missing
 * early child is reported before any type mismatch of the root.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

/**
 * Each field is set once, by the constructor. bind passes the constructor only views it has
 * checked for null.
 */
public final class DialogCrossPkSelectBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast by bind from the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPk;

  @NonNull
  public final ConstraintLayout clPkTime;

  @NonNull
  public final ConstraintLayout clRoom;

  /**
   * Not found by id: bind assigns the cast root here, so contentRoot and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final EditText etBonusBool;

  @NonNull
  public final EditText etSearch;

  /**
   * Flow is a ConstraintLayout helper. It arranges the views it references rather than drawing
   * content of its own, so it is found like any other child.
   */
  @NonNull
  public final Flow flowTime;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivChoosePkAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGoSearchPk;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivTitlePk;

  @NonNull
  public final LinearLayout llBonusBool;

  @NonNull
  public final LinearLayout llSelectPkInfo;

  @NonNull
  public final NestedScrollView nestedRule;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvInvitePk;

  @NonNull
  public final TextView tvPkBonusBool;

  @NonNull
  public final TextView tvPkStr;

  @NonNull
  public final TextView tvPkTimeStr;

  @NonNull
  public final TextView tvRoomStr;

  @NonNull
  public final TextView tvSelectPkId;

  /**
   * Filled from R.id.vb, so this id, not the field name, locates the view in the layout.
   */
  @NonNull
  public final View viewVb;

  @NonNull
  public final View viewBg;

  /**
   * Refers to the ViewStub. Once the stub is inflated it is replaced in the hierarchy, and the
   * loaded layout must be reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub vsLoading;

  /**
   * Performs no lookup or null check. Views supplied by a direct caller should come from one
   * inflated dialog_cross_pk_select layout.
   */
  public DialogCrossPkSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPk,
      @NonNull ConstraintLayout clPkTime, @NonNull ConstraintLayout clRoom,
      @NonNull ConstraintLayout contentRoot, @NonNull EditText etBonusBool,
      @NonNull EditText etSearch, @NonNull Flow flowTime, @NonNull AppCompatImageView ivBack,
      @NonNull ShapeableImageView ivChoosePkAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGoSearchPk, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatImageView ivRule,
      @NonNull AppCompatImageView ivTitlePk, @NonNull LinearLayout llBonusBool,
      @NonNull LinearLayout llSelectPkInfo, @NonNull NestedScrollView nestedRule,
      @NonNull RecyclerView rvRoom, @NonNull TextView tvInvitePk, @NonNull TextView tvPkBonusBool,
      @NonNull TextView tvPkStr, @NonNull TextView tvPkTimeStr, @NonNull TextView tvRoomStr,
      @NonNull TextView tvSelectPkId, @NonNull View viewVb, @NonNull View viewBg,
      @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.clPk = clPk;
    this.clPkTime = clPkTime;
    this.clRoom = clRoom;
    this.contentRoot = contentRoot;
    this.etBonusBool = etBonusBool;
    this.etSearch = etSearch;
    this.flowTime = flowTime;
    this.ivBack = ivBack;
    this.ivChoosePkAvatar = ivChoosePkAvatar;
    this.ivClose = ivClose;
    this.ivGoSearchPk = ivGoSearchPk;
    this.ivRecord = ivRecord;
    this.ivRefresh = ivRefresh;
    this.ivRule = ivRule;
    this.ivTitlePk = ivTitlePk;
    this.llBonusBool = llBonusBool;
    this.llSelectPkInfo = llSelectPkInfo;
    this.nestedRule = nestedRule;
    this.rvRoom = rvRoom;
    this.tvInvitePk = tvInvitePk;
    this.tvPkBonusBool = tvPkBonusBool;
    this.tvPkStr = tvPkStr;
    this.tvPkTimeStr = tvPkTimeStr;
    this.tvRoomStr = tvRoomStr;
    this.tvSelectPkId = tvSelectPkId;
    this.viewVb = viewVb;
    this.viewBg = viewBg;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received.
    return rootView;
  }

  @NonNull
  public static DialogCrossPkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until some
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrossPkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the inflater returns the layout root, not
    // the parent. The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_cross_pk_select, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws before construction when any child is missing, so no partial binding escapes.
   */
  @NonNull
  public static DialogCrossPkSelectBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.cl_pk;
      // findChildViewById searches descendants of rootView, not rootView itself. The same set-id,
      // search, break-on-null step repeats for every field below.
      ConstraintLayout clPk = ViewBindings.findChildViewById(rootView, id);
      if (clPk == null) {
        break missingId;
      }

      id = R.id.cl_pk_time;
      ConstraintLayout clPkTime = ViewBindings.findChildViewById(rootView, id);
      if (clPkTime == null) {
        break missingId;
      }

      id = R.id.cl_room;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      // This cast comes after the cl_pk, cl_pk_time and cl_room lookups. If one of those is
      // missing, the caller sees the missing-view NullPointerException even when the root is not a
      // ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.et_bonus_bool;
      EditText etBonusBool = ViewBindings.findChildViewById(rootView, id);
      if (etBonusBool == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_time;
      // Found by id like any view. A Flow present in the layout but with another id would still
      // count as missing.
      Flow flowTime = ViewBindings.findChildViewById(rootView, id);
      if (flowTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_choose_pk_avatar;
      ShapeableImageView ivChoosePkAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePkAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_go_search_pk;
      AppCompatImageView ivGoSearchPk = ViewBindings.findChildViewById(rootView, id);
      if (ivGoSearchPk == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_title_pk;
      AppCompatImageView ivTitlePk = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlePk == null) {
        break missingId;
      }

      id = R.id.ll_bonus_bool;
      LinearLayout llBonusBool = ViewBindings.findChildViewById(rootView, id);
      if (llBonusBool == null) {
        break missingId;
      }

      id = R.id.ll_select_pk_info;
      LinearLayout llSelectPkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPkInfo == null) {
        break missingId;
      }

      id = R.id.nested_rule;
      NestedScrollView nestedRule = ViewBindings.findChildViewById(rootView, id);
      if (nestedRule == null) {
        break missingId;
      }

      id = R.id.rv_room;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.tv_invite_pk;
      TextView tvInvitePk = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePk == null) {
        break missingId;
      }

      id = R.id.tv_pk_bonus_bool;
      TextView tvPkBonusBool = ViewBindings.findChildViewById(rootView, id);
      if (tvPkBonusBool == null) {
        break missingId;
      }

      id = R.id.tv_pk_str;
      TextView tvPkStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPkStr == null) {
        break missingId;
      }

      id = R.id.tv_pk_time_str;
      TextView tvPkTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_room_str;
      TextView tvRoomStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStr == null) {
        break missingId;
      }

      id = R.id.tv_select_pk_id;
      TextView tvSelectPkId = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPkId == null) {
        break missingId;
      }

      id = R.id.vb;
      View viewVb = ViewBindings.findChildViewById(rootView, id);
      if (viewVb == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vs_loading;
      ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already stored as
      // contentRoot.
      return new DialogCrossPkSelectBinding((ConstraintLayout) rootView, clPk, clPkTime, clRoom,
          contentRoot, etBonusBool, etSearch, flowTime, ivBack, ivChoosePkAvatar, ivClose,
          ivGoSearchPk, ivRecord, ivRefresh, ivRule, ivTitlePk, llBonusBool, llSelectPkInfo,
          nestedRule, rvRoom, tvInvitePk, tvPkBonusBool, tvPkStr, tvPkTimeStr, tvRoomStr,
          tvSelectPkId, viewVb, viewBg, vsLoading);
    }
    // id holds the id whose lookup just returned null, because each step assigns id before
    // searching. For example, with cl_pk and cl_pk_time present but cl_room absent, the message
    // names cl_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
