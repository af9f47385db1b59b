/*
 * Builds a typed holder for the views of the activity_svip layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds every child by id in a fixed order and constructs the holder only when all of them exist.
 * The children include animation views, a constraint Group, an image with a shape, a RecyclerView,
 * a ViewPager2 and a custom toolbar next to plain text and image views. If any required id is
 * absent, bind throws with that id's resource name, and the caller gets no partly filled holder.
 */
package com.nordalia.me.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.common.widght.CusMaterialToolbar;
import com.nordalia.me.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class ActivitySvipBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; unlike the other fields it is not found by id but cast from the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Two views of the same animation type are bound from separate ids, eva_medal and eva_medal_1,
   * so each can be driven on its own.
   */
  @NonNull
  public final EvaAnimViewV3 evaMedal;

  @NonNull
  public final EvaAnimViewV3 evaMedal1;

  /**
   * A ConstraintLayout Group is a helper with an id in the layout, so bind finds it and requires
   * it like any visible child.
   */
  @NonNull
  public final Group requireGroup;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView badgeBg;

  @NonNull
  public final AppCompatImageView head;

  @NonNull
  public final AppCompatImageView svipBg;

  @NonNull
  public final AppCompatImageView svipMedal;

  @NonNull
  public final AppCompatImageView svipRule;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final CusMaterialToolbar toolbar;

  @NonNull
  public final TextView exchangeHigh;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView require;

  @NonNull
  public final TextView requireTip;

  @NonNull
  public final TextView rightCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreStr;

  @NonNull
  public final TextView tip;

  /**
   * Kept as a plain View, so any view type with this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View avatarBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the given views with no checks; bind is the path that guarantees each one was found
   * under its id before calling this.
   */
  public ActivitySvipBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clBottom,
      @NonNull EvaAnimViewV3 evaMedal, @NonNull EvaAnimViewV3 evaMedal1,
      @NonNull Group requireGroup, @NonNull ShapeableImageView avatar,
      @NonNull AppCompatImageView badgeBg, @NonNull AppCompatImageView head,
      @NonNull AppCompatImageView svipBg, @NonNull AppCompatImageView svipMedal,
      @NonNull AppCompatImageView svipRule, @NonNull RecyclerView tabList,
      @NonNull CusMaterialToolbar toolbar, @NonNull TextView exchangeHigh,
      @NonNull TextView exchange, @NonNull TextView expiration, @NonNull TextView nick,
      @NonNull TextView require, @NonNull TextView requireTip, @NonNull TextView rightCount,
      @NonNull TextView score, @NonNull TextView scoreStr, @NonNull TextView tip,
      @NonNull View avatarBg, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.clBottom = clBottom;
    this.evaMedal = evaMedal;
    this.evaMedal1 = evaMedal1;
    this.requireGroup = requireGroup;
    this.avatar = avatar;
    this.badgeBg = badgeBg;
    this.head = head;
    this.svipBg = svipBg;
    this.svipMedal = svipMedal;
    this.svipRule = svipRule;
    this.tabList = tabList;
    this.toolbar = toolbar;
    this.exchangeHigh = exchangeHigh;
    this.exchange = exchange;
    this.expiration = expiration;
    this.nick = nick;
    this.require = require;
    this.requireTip = requireTip;
    this.rightCount = rightCount;
    this.score = score;
    this.scoreStr = scoreStr;
    this.tip = tip;
    this.avatarBg = avatarBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; the parent, if
    // any, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_svip, parent, false);
    // attachToParent true with a null parent throws on this call, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike a LinearLayout-rooted binding, the root is not cast before the lookups start, so
      // its type is checked only at the end.
      id = R.id.cl_bottom;
      // If a view carries this id but has another class, the cast throws ClassCastException rather
      // than reporting the id as missing.
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.eva_medal;
      EvaAnimViewV3 evaMedal = (EvaAnimViewV3) ViewBindings.findChildViewById(rootView, id);
      if (evaMedal == null) {
        break missingId;
      }

      id = R.id.eva_medal_1;
      EvaAnimViewV3 evaMedal1 = (EvaAnimViewV3) ViewBindings.findChildViewById(rootView, id);
      if (evaMedal1 == null) {
        break missingId;
      }

      // Found the same way as ordinary views; if the layout drops the Group, binding fails even
      // though the Group draws nothing.
      id = R.id.group_require;
      Group requireGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (requireGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_badge_bg;
      AppCompatImageView badgeBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView head = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_svip_bg;
      AppCompatImageView svipBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (svipBg == null) {
        break missingId;
      }

      id = R.id.iv_svip_medal;
      AppCompatImageView svipMedal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (svipMedal == null) {
        break missingId;
      }

      id = R.id.iv_svip_rule;
      AppCompatImageView svipRule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (svipRule == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView tabList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The custom toolbar type must match exactly or be a subclass, or the cast fails here.
      CusMaterialToolbar toolbar = (CusMaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup uses the id exactly as spelled in R. Renaming the field does not
      // change which view is found.
      id = R.id.tv_exchane_high;
      TextView exchangeHigh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeHigh == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView exchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.tv_expiration;
      TextView expiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView nick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView require = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (require == null) {
        break missingId;
      }

      id = R.id.tv_require_tip;
      TextView requireTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requireTip == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView rightCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightCount == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_score_str;
      TextView scoreStr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreStr == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.view_avatar_bg;
      // No cast follows the lookup, so only a missing id can fail this step.
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The last required child; passing this check means all twenty-four lookups succeeded.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type is found out
      // only after every child lookup succeeded, and it fails as ClassCastException.
      return new ActivitySvipBinding((ConstraintLayout) rootView, clBottom, evaMedal, evaMedal1,
          requireGroup, avatar, badgeBg, head, svipBg, svipMedal, svipRule, tabList, toolbar,
          exchangeHigh, exchange, expiration, nick, require, requireTip, rightCount, score,
          scoreStr, tip, avatarBg, viewPager);
    }
    // Example: if every view up to toolbar is present but tv_exchane_high is absent, id holds
    // R.id.tv_exchane_high, and the message ends with "<package>:id/tv_exchane_high".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name in its message, not as a
    // resource lookup error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
