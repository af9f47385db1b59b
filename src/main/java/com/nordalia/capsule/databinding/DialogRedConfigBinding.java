/*
 * Binds the dialog_red_config layout under a ConstraintLayout root: four Group widgets, four
 * images, a scroll view, three RecyclerViews, eleven text views and a line view. The inflate
 * overloads build the tree, and bind resolves all 24 children by id in a fixed order. bind stops
 * at the first id it cannot find and throws with that id's resource name. Unlike the other
 * bindings here, this one has no separate container field; the root is held only as rootView. The
 * root is cast only when the binding is constructed, after every lookup has succeeded.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;

public final class DialogRedConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the four Group fields controls the visibility of the views it references together;
   * changing one Group's visibility changes all of those views at once.
   */
  @NonNull
  public final Group redGroup;

  @NonNull
  public final Group normalRoomGroup;

  @NonNull
  public final Group rulesGroup;

  @NonNull
  public final Group timeGroup;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final ImageView rulesImage;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three RecyclerViews are returned exactly as inflated; nothing here sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final RecyclerView numberRecyclerView;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final TextView allRoomText;

  @NonNull
  public final TextView coinStrText;

  @NonNull
  public final TextView normalTypeText;

  @NonNull
  public final TextView numberStrText;

  @NonNull
  public final TextView roomStrText;

  @NonNull
  public final TextView ruleRedRateText;

  @NonNull
  public final TextView rulesShowText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView singleRoomText;

  @NonNull
  public final TextView timeStrText;

  @NonNull
  public final TextView timeTypeText;

  @NonNull
  public final View lineView;

  /**
   * The 25 parameters are positional, and eleven of them are TextViews. Swapping two same-typed
   * arguments still compiles, but binds the wrong view, so the order must match bind's call
   * exactly.
   */
  public DialogRedConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Group redGroup,
      @NonNull Group normalRoomGroup, @NonNull Group rulesGroup, @NonNull Group timeGroup,
      @NonNull ImageView backImage, @NonNull ImageView closeImage,
      @NonNull ImageView historyImage, @NonNull ImageView rulesImage,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView coinRecyclerView,
      @NonNull RecyclerView numberRecyclerView, @NonNull RecyclerView timeRecyclerView,
      @NonNull TextView allRoomText, @NonNull TextView coinStrText,
      @NonNull TextView normalTypeText, @NonNull TextView numberStrText,
      @NonNull TextView roomStrText, @NonNull TextView ruleRedRateText,
      @NonNull TextView rulesShowText, @NonNull TextView sendText,
      @NonNull TextView singleRoomText, @NonNull TextView timeStrText,
      @NonNull TextView timeTypeText, @NonNull View lineView) {
    this.rootView = rootView;
    this.redGroup = redGroup;
    this.normalRoomGroup = normalRoomGroup;
    this.rulesGroup = rulesGroup;
    this.timeGroup = timeGroup;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.historyImage = historyImage;
    this.rulesImage = rulesImage;
    this.scrollView = scrollView;
    this.coinRecyclerView = coinRecyclerView;
    this.numberRecyclerView = numberRecyclerView;
    this.timeRecyclerView = timeRecyclerView;
    this.allRoomText = allRoomText;
    this.coinStrText = coinStrText;
    this.normalTypeText = normalTypeText;
    this.numberStrText = numberStrText;
    this.roomStrText = roomStrText;
    this.ruleRedRateText = ruleRedRateText;
    this.rulesShowText = rulesShowText;
    this.sendText = sendText;
    this.singleRoomText = singleRoomText;
    this.timeStrText = timeStrText;
    this.timeTypeText = timeTypeText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. When
    // attachToParent is true, parent must be non-null, because it is then passed to addView.
    View root = inflater.inflate(R.layout.dialog_red_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is detected only after the root may already have been attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRedConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Runs 24 lookups, setting id before each. A break leaves id on the first view not found; for
    // example, a missing rv_coin stops the scan before rv_number is searched.
    missingId: {
      id = R.id.group_red;
      Group redGroup = ViewBindings.findChildViewById(rootView, id);
      if (redGroup == null) {
        break missingId;
      }

      id = R.id.group_red_normal_room;
      Group normalRoomGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalRoomGroup == null) {
        break missingId;
      }

      id = R.id.group_red_rules;
      Group rulesGroup = ViewBindings.findChildViewById(rootView, id);
      if (rulesGroup == null) {
        break missingId;
      }

      id = R.id.group_red_time;
      Group timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      // R.id.iv_back is the same integer used by DialogCrossPkSupportBinding. The lookup searches
      // only beneath this root, so the shared name cannot pick up another dialog's view.
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView rulesImage = ViewBindings.findChildViewById(rootView, id);
      if (rulesImage == null) {
        break missingId;
      }

      id = R.id.nested_view;
      // The field is named scrollView, but the id it is looked up by is nested_view.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_coin;
      RecyclerView coinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView numberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (numberRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_room;
      TextView allRoomText = ViewBindings.findChildViewById(rootView, id);
      if (allRoomText == null) {
        break missingId;
      }

      id = R.id.tv_coin_str;
      TextView coinStrText = ViewBindings.findChildViewById(rootView, id);
      if (coinStrText == null) {
        break missingId;
      }

      id = R.id.tv_normal_type;
      TextView normalTypeText = ViewBindings.findChildViewById(rootView, id);
      if (normalTypeText == null) {
        break missingId;
      }

      id = R.id.tv_number_str;
      TextView numberStrText = ViewBindings.findChildViewById(rootView, id);
      if (numberStrText == null) {
        break missingId;
      }

      id = R.id.tv_room_str;
      TextView roomStrText = ViewBindings.findChildViewById(rootView, id);
      if (roomStrText == null) {
        break missingId;
      }

      id = R.id.tv_rule_red_rate;
      TextView ruleRedRateText = ViewBindings.findChildViewById(rootView, id);
      if (ruleRedRateText == null) {
        break missingId;
      }

      id = R.id.tv_rules_show;
      TextView rulesShowText = ViewBindings.findChildViewById(rootView, id);
      if (rulesShowText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tv_single_room;
      TextView singleRoomText = ViewBindings.findChildViewById(rootView, id);
      if (singleRoomText == null) {
        break missingId;
      }

      id = R.id.tv_time_str;
      TextView timeStrText = ViewBindings.findChildViewById(rootView, id);
      if (timeStrText == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView timeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast only here, after all ids are found. A wrong root type therefore surfaces
      // as ClassCastException only when nothing is missing; otherwise the missing-view exception
      // comes first.
      return new DialogRedConfigBinding((ConstraintLayout) rootView, redGroup, normalRoomGroup,
          rulesGroup, timeGroup, backImage, closeImage, historyImage, rulesImage, scrollView,
          coinRecyclerView, numberRecyclerView, timeRecyclerView, allRoomText, coinStrText,
          normalTypeText, numberStrText, roomStrText, ruleRedRateText, rulesShowText, sendText,
          singleRoomText, timeStrText, timeTypeText, lineView);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes, so every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
