/*
 * Binds dialog_group_red_config to final fields: a ConstraintLayout with two Group helpers, four
 * ImageViews, a NestedScrollView, two RecyclerViews and six TextViews. inflate creates the tree
 * and hands it to bind, which looks up all fifteen children by id in a fixed order. It builds the
 * binding only if every one exists. The first id that fails is turned into its resource name and
 * thrown, so no partial binding ever escapes.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogGroupRedConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper whose visibility changes apply to the views it
   * references, so it is looked up like any child.
   */
  @NonNull
  public final Group groupRed;

  @NonNull
  public final Group groupRedRules;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final TextView tvCoinStr;

  @NonNull
  public final TextView tvNumberStr;

  @NonNull
  public final TextView tvRuleRedRate;

  @NonNull
  public final TextView tvRulesShow;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  /**
   * Private; every field is set once here from views bind has already checked. The fields are
   * final, so the binding cannot later point at other views.
   */
  private DialogGroupRedConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRed, @NonNull Group groupRedRules, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivHistory, @NonNull ImageView ivRules,
      @NonNull NestedScrollView nestedView, @NonNull RecyclerView rvCoin,
      @NonNull RecyclerView rvNumber, @NonNull TextView tvCoinStr, @NonNull TextView tvNumberStr,
      @NonNull TextView tvRuleRedRate, @NonNull TextView tvRulesShow, @NonNull TextView tvSend,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.groupRed = groupRed;
    this.groupRedRules = groupRedRules;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivHistory = ivHistory;
    this.ivRules = ivRules;
    this.nestedView = nestedView;
    this.rvCoin = rvCoin;
    this.rvNumber = rvNumber;
    this.tvCoinStr = tvCoinStr;
    this.tvNumberStr = tvNumberStr;
    this.tvRuleRedRate = tvRuleRedRate;
    this.tvRulesShow = tvRulesShow;
    this.tvSend = tvSend;
    this.tvType = tvType;
  }

  /**
   * Returns the root narrowed to ConstraintLayout instead of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupRedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupRedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, though the root still gets the parent's layout
    // params. The manual addView after it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_group_red_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupRedConfigBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checks run from group_red through tv_type, and only the first missing id is reported. If
      // iv_back and tv_send are both absent, the message names iv_back and tv_send is never looked
      // up.
      id = R.id.group_red;
      Group groupRed = ViewBindings.findChildViewById(rootView, id);
      if (groupRed == null) {
        break missingId;
      }

      id = R.id.group_red_rules;
      Group groupRedRules = ViewBindings.findChildViewById(rootView, id);
      if (groupRedRules == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.rv_coin;
      RecyclerView rvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rvCoin == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.tv_coin_str;
      TextView tvCoinStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinStr == null) {
        break missingId;
      }

      id = R.id.tv_number_str;
      TextView tvNumberStr = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberStr == null) {
        break missingId;
      }

      id = R.id.tv_rule_red_rate;
      TextView tvRuleRedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleRedRate == null) {
        break missingId;
      }

      id = R.id.tv_rules_show;
      TextView tvRulesShow = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesShow == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // If only tv_type fails, the fourteen views already found are dropped and the exception
      // names tv_type.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share a type and a swap would still compile.
      return new DialogGroupRedConfigBinding((ConstraintLayout) rootView, groupRed, groupRedRules,
          ivBack, ivClose, ivHistory, ivRules, nestedView, rvCoin, rvNumber, tvCoinStr,
          tvNumberStr, tvRuleRedRate, tvRulesShow, tvSend, tvType);
    }
    // id still holds the failed lookup's value here, since every break leaves it unchanged;
    // getResourceName converts it to the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view in this binding, with the
    // resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
