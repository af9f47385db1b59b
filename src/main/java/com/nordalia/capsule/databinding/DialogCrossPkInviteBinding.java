/*
 * Wraps the dialog_cross_pk_invite layout in an object that holds each required child view as a
 * final field. A caller either passes a LayoutInflater to inflate, which inflates the layout and
 * hands its root to bind, or passes an already inflated root straight to bind. bind looks up every
 * child by resource id in a fixed order and stops at the first one it cannot find. In that case it
 * throws a NullPointerException that names the id. Only when every lookup succeeds does it call
 * the constructor, which just stores the references.
 */
package com.nordalia.capsule.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.common.databinding.LayoutEmptyBinding;

public final class DialogCrossPkInviteBinding implements ViewBinding {
  /**
   * Root of the layout and the value returned by getRoot. bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the same cast root here, so this field and rootView refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Binding for the included empty-state layout. bind builds it by passing the view found under
   * R.id.empty_layout to LayoutEmptyBinding.bind, so this is a binding object rather than a plain
   * View.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  /**
   * ConstraintLayout Group helpers: visibility set on a Group is applied to the views it
   * references in the layout, so toggling one of these switches a set of views at once.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupRule;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCountdown;

  @NonNull
  public final ShapeableImageView ivInviteAvatar;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final NestedScrollView nestedRule;

  @NonNull
  public final RecyclerView rvInviteAvatar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvBonusStr;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvInviteId;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInviteParty;

  @NonNull
  public final TextView tvPkDuration;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRuleContent;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Stores each reference as given and performs no lookup. A binding built by hand rather than
   * through bind should therefore receive views from one inflated layout.
   */
  public DialogCrossPkInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull LayoutEmptyBinding emptyLayout,
      @NonNull Group groupContent, @NonNull Group groupRule, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCountdown, @NonNull ShapeableImageView ivInviteAvatar,
      @NonNull AppCompatImageView ivRule, @NonNull AppCompatImageView ivTitle,
      @NonNull NestedScrollView nestedRule, @NonNull RecyclerView rvInviteAvatar,
      @NonNull TextView tvAccept, @NonNull TextView tvBonusNum, @NonNull TextView tvBonusStr,
      @NonNull TextView tvCountdown, @NonNull TextView tvInviteId, @NonNull TextView tvInviteName,
      @NonNull TextView tvInviteParty, @NonNull TextView tvPkDuration, @NonNull TextView tvPkTime,
      @NonNull TextView tvReject, @NonNull TextView tvRuleContent, @NonNull View viewBg) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.emptyLayout = emptyLayout;
    this.groupContent = groupContent;
    this.groupRule = groupRule;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCountdown = ivCountdown;
    this.ivInviteAvatar = ivInviteAvatar;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.nestedRule = nestedRule;
    this.rvInviteAvatar = rvInviteAvatar;
    this.tvAccept = tvAccept;
    this.tvBonusNum = tvBonusNum;
    this.tvBonusStr = tvBonusStr;
    this.tvCountdown = tvCountdown;
    this.tvInviteId = tvInviteId;
    this.tvInviteName = tvInviteName;
    this.tvInviteParty = tvInviteParty;
    this.tvPkDuration = tvPkDuration;
    this.tvPkTime = tvPkTime;
    this.tvReject = tvReject;
    this.tvRuleContent = tvRuleContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, after the cast.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore produce
   * no LayoutParams until some caller adds the root to a container.
   */
  @NonNull
  public static DialogCrossPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrossPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. The parent is used only to build the
    // root's LayoutParams, and the addView below does the attaching. As a result, inflate returns
    // the layout root itself, never the parent.
    View root = inflater.inflate(R.layout.dialog_cross_pk_invite, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing id raises a NullPointerException before any binding exists, so a partly bound object
   * is never returned.
   */
  @NonNull
  public static DialogCrossPkInviteBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // here with a ClassCastException, not with the missing-view error.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.empty_layout;
      // findChildViewById searches the root's descendants, and the root itself is not matched.
      // Each lookup below follows this pattern: set id, search, and break out on null.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_rule;
      Group groupRule = ViewBindings.findChildViewById(rootView, id);
      if (groupRule == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_countdown;
      AppCompatImageView ivCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdown == null) {
        break missingId;
      }

      // The field ivInviteAvatar is filled from R.id.iv_invite_avarta, so this id, not the field
      // name, is what to search for in the layout.
      id = R.id.iv_invite_avarta;
      ShapeableImageView ivInviteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.nested_rule;
      NestedScrollView nestedRule = ViewBindings.findChildViewById(rootView, id);
      if (nestedRule == null) {
        break missingId;
      }

      id = R.id.rv_invite_avatar;
      RecyclerView rvInviteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteAvatar == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_bonus_num;
      TextView tvBonusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNum == null) {
        break missingId;
      }

      id = R.id.tv_bonus_str;
      TextView tvBonusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusStr == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_invite_id;
      TextView tvInviteId = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteId == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_party;
      TextView tvInviteParty = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteParty == null) {
        break missingId;
      }

      id = R.id.tv_pk_duration;
      TextView tvPkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPkDuration == null) {
        break missingId;
      }

      id = R.id.tv_pk_time;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView reaches the constructor twice in effect: cast here for the root field, and
      // earlier as contentRoot.
      return new DialogCrossPkInviteBinding((ConstraintLayout) rootView, contentRoot,
          binding_emptyLayout, groupContent, groupRule, guideline, ivBack, ivClose, ivCountdown,
          ivInviteAvatar, ivRule, ivTitle, nestedRule, rvInviteAvatar, tvAccept, tvBonusNum,
          tvBonusStr, tvCountdown, tvInviteId, tvInviteName, tvInviteParty, tvPkDuration, tvPkTime,
          tvReject, tvRuleContent, viewBg);
    }
    // id still holds the last id assigned, the one whose lookup failed, and getResourceName turns
    // it into a readable resource name. For example, if iv_close is absent, the lookups succeed up
    // to iv_back. id then becomes R.id.iv_close, the break skips the return, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
