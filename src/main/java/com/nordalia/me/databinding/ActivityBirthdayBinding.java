/*
 * Holds direct references to the views of the birthday layout, so callers can reach them without
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind checks each required child by ID in a fixed order and then builds the holder.
 * If any child is absent, bind throws a NullPointerException naming the first missing ID instead
 * of returning a partial binding.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.common.widght.CusMaterialToolbar;
import com.nordalia.me.R;

public final class ActivityBirthdayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView receiveImage;

  @NonNull
  public final LinearLayout tipsLayout;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final CusMaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView receiveText;

  @NonNull
  public final TextView noContentText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View birthdayContentBg;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one
   * exists first.
   */
  public ActivityBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView receiveImage, @NonNull LinearLayout tipsLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView dataList,
      @NonNull CusMaterialToolbar toolbar, @NonNull AppCompatTextView receiveText,
      @NonNull TextView noContentText, @NonNull TextView ruleText, @NonNull TextView tipsText,
      @NonNull View viewBg, @NonNull View birthdayContentBg) {
    this.rootView = rootView;
    this.receiveImage = receiveImage;
    this.tipsLayout = tipsLayout;
    this.contentLayout = contentLayout;
    this.dataList = dataList;
    this.toolbar = toolbar;
    this.receiveText = receiveText;
    this.noContentText = noContentText;
    this.ruleText = ruleText;
    this.tipsText = tipsText;
    this.viewBg = viewBg;
    this.birthdayContentBg = birthdayContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters suited to it, and
   * attaching happens separately afterwards. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id holding the ID
    // that failed. For example, if iv_receive_bg is found but ll_tips is absent, id names ll_tips
    // when the message is built.
    missingId: {
      id = R.id.iv_receive_bg;
      ImageFilterView receiveImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveImage == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      // The content layout is the root view itself rather than a child, because findChildViewById
      // searches only the root's descendants. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_data;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CusMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birth_receive;
      AppCompatTextView receiveText = ViewBindings.findChildViewById(rootView, id);
      if (receiveText == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView noContentText = ViewBindings.findChildViewById(rootView, id);
      if (noContentText == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_birtch_content_bg;
      View birthdayContentBg = ViewBindings.findChildViewById(rootView, id);
      if (birthdayContentBg == null) {
        break missingId;
      }

      return new ActivityBirthdayBinding((ConstraintLayout) rootView, receiveImage, tipsLayout, rootLayout,
          dataList, toolbar, receiveText, noContentText, ruleText, tipsText, viewBg,
          birthdayContentBg);
    }
    // Reached only through a break, so id is always the ID of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
