/*
 * Binds the activity_user_event_detail layout to typed references. inflate builds the view tree
 * and hands it to bind. bind finds fourteen required views by id, in a fixed order, and stops at
 * the first one that is absent. When all are found, it wraps them in a binding whose final fields
 * expose each view and whose getRoot returns the ConstraintLayout root. A missing view ends
 * binding with a NullPointerException that names the failing resource, so a layout edit that drops
 * or renames an id shows up at bind time.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.nordalia.common.widght.CusMaterialToolbar;

import com.nordalia.capsule.R;

/**
 * The fields are final, so one binding stays tied to one inflated tree, and inflating again gives
 * a new binding.
 */
public final class ActivityUserEventDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSub;

  /**
   * This is a ConstraintLayout Group, which draws nothing itself and applies its visibility and
   * elevation to the views it references.
   */
  @NonNull
  public final Group groupJoiner;

  @NonNull
  public final Group groupReward;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvJoiner;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final CusMaterialToolbar toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ActivityUserEventDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSub, @NonNull Group groupJoiner, @NonNull Group groupReward, @NonNull ImageView ivBanner, @NonNull RecyclerView rvJoiner, @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvReward, @NonNull CusMaterialToolbar toolbar, @NonNull TextView tvContact, @NonNull TextView tvRoomId, @NonNull TextView tvRuleContent, @NonNull TextView tvTheme, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.groupJoiner = groupJoiner;
    this.groupReward = groupReward;
    this.ivBanner = ivBanner;
    this.rvJoiner = rvJoiner;
    this.rvPhoto = rvPhoto;
    this.rvReward = rvReward;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvRoomId = tvRoomId;
    this.tvRuleContent = tvRuleContent;
    this.tvTheme = tvTheme;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached every time and attaches by hand below, so parent only supplies layout
    // params. With attachToParent true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_user_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEventDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that failed.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call. The label
    // and the later String local share a name, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.btn_sub;
      TextView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.group_joiner;
      Group groupJoiner = ViewBindings.findChildViewById(rootView, id);
      if (groupJoiner == null) {
        break missingId;
      }

      id = R.id.group_reward;
      Group groupReward = ViewBindings.findChildViewById(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_joiner;
      RecyclerView rvJoiner = ViewBindings.findChildViewById(rootView, id);
      if (rvJoiner == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CusMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityUserEventDetailBinding((ConstraintLayout) rootView, btnSub, groupJoiner, groupReward, ivBanner, rvJoiner, rvPhoto, rvReward, toolbar, tvContact, tvRoomId, tvRuleContent, tvTheme, tvTime);
    }
    // For example, if tv_contact is absent, id still equals R.id.tv_contact, and the message ends
    // with a name of the form package:id/tv_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
