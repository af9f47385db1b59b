/*
 * Collects the fifteen views of the custom_lucky_float_view layout into one object: avatar, gift
 * image, nickname texts, a combo counter and a set of win-related images and labels. inflate
 * attaches the layout's views into a caller-supplied parent and then calls bind on that parent.
 * bind searches for every child ID in declaration order and returns a binding only when all
 * fifteen are present. Otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.nordalia.capsule.R;
import com.nordalia.capsule.gift.luck.LuckyComboNumView;

public final class CustomLuckyFloatViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A LuckyComboNumView found under combo_num_view.
   */
  @NonNull
  public final LuckyComboNumView comboNumView;

  /**
   * A ConstraintLayout group. Setting its visibility applies to all the views it references, so
   * they appear and disappear together.
   */
  @NonNull
  public final Group groupWin;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGift;

  /**
   * An android.widget.Space, which takes up layout room but draws nothing. It is bound so callers
   * can adjust its size or visibility.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvNameGift;

  @NonNull
  public final TextView tvNick;

  /**
   * Bound to the ID tv_nick_placeholde. The field name and the ID spelling differ, so renaming one
   * needs the lookup changed too.
   */
  @NonNull
  public final TextView tvNickPlaceholder;

  /**
   * A plain View found under view_bg. Only its View methods are available through this field.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final AppCompatImageView winBg;

  @NonNull
  public final AppCompatImageView winIvGold;

  @NonNull
  public final AppCompatImageView winTimes;

  @NonNull
  public final TextView winTvCount;

  @NonNull
  public final MaterialTextView winTvRate;

  /**
   * Bound to the ID wind_view_time_bg.
   */
  @NonNull
  public final View windViewTimeBg;

  /**
   * Assigns each argument to its field unchanged. bind is the only place in this class that checks
   * the views for null.
   */
  public CustomLuckyFloatViewBinding(@NonNull View rootView,
      @NonNull LuckyComboNumView comboNumView, @NonNull Group groupWin,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivGift,
      @NonNull Space space, @NonNull TextView tvNameGift, @NonNull TextView tvNick,
      @NonNull TextView tvNickPlaceholder, @NonNull View viewBg, @NonNull AppCompatImageView winBg,
      @NonNull AppCompatImageView winIvGold, @NonNull AppCompatImageView winTimes,
      @NonNull TextView winTvCount, @NonNull MaterialTextView winTvRate,
      @NonNull View windViewTimeBg) {
    this.rootView = rootView;
    this.comboNumView = comboNumView;
    this.groupWin = groupWin;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.space = space;
    this.tvNameGift = tvNameGift;
    this.tvNick = tvNick;
    this.tvNickPlaceholder = tvNickPlaceholder;
    this.viewBg = viewBg;
    this.winBg = winBg;
    this.winIvGold = winIvGold;
    this.winTimes = winTimes;
    this.winTvCount = winTvCount;
    this.winTvRate = winTvRate;
    this.windViewTimeBg = windViewTimeBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to parent, which is why bind receives parent and not a
   * separately created root. A null parent is rejected first.
   */
  @NonNull
  public static CustomLuckyFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_lucky_float_view, parent);
    return bind(parent);
  }

  /**
   * Each lookup overwrites id before searching, so at a break id names exactly the view that was
   * missing. For example, if win_bg is absent, every check up to view_bg has passed, and the
   * message reports win_bg.
   */
  @NonNull
  public static CustomLuckyFloatViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.combo_num_view;
      LuckyComboNumView comboNumView = ViewBindings.findChildViewById(view, id);
      if (comboNumView == null) {
        break missingId;
      }

      id = R.id.group_win;
      Group groupWin = ViewBindings.findChildViewById(view, id);
      if (groupWin == null) {
        break missingId;
      }

      // iv_avatar is also looked up by the title bar binding. Each binding finds the right view
      // because findChildViewById searches only under the view it is given.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(view, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(view, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(view, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_name_gift;
      TextView tvNameGift = ViewBindings.findChildViewById(view, id);
      if (tvNameGift == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(view, id);
      if (tvNick == null) {
        break missingId;
      }

      // The ID looked up is tv_nick_placeholde, stored into the tvNickPlaceholder field.
      id = R.id.tv_nick_placeholde;
      TextView tvNickPlaceholder = ViewBindings.findChildViewById(view, id);
      if (tvNickPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(view, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.win_bg;
      AppCompatImageView winBg = ViewBindings.findChildViewById(view, id);
      if (winBg == null) {
        break missingId;
      }

      id = R.id.win_iv_gold;
      AppCompatImageView winIvGold = ViewBindings.findChildViewById(view, id);
      if (winIvGold == null) {
        break missingId;
      }

      id = R.id.win_times;
      AppCompatImageView winTimes = ViewBindings.findChildViewById(view, id);
      if (winTimes == null) {
        break missingId;
      }

      id = R.id.win_tv_count;
      TextView winTvCount = ViewBindings.findChildViewById(view, id);
      if (winTvCount == null) {
        break missingId;
      }

      id = R.id.win_tv_rate;
      MaterialTextView winTvRate = ViewBindings.findChildViewById(view, id);
      if (winTvRate == null) {
        break missingId;
      }

      // Last of the fifteen lookups. Passing it leads straight to constructing the binding.
      id = R.id.wind_view_time_bg;
      View windViewTimeBg = ViewBindings.findChildViewById(view, id);
      if (windViewTimeBg == null) {
        break missingId;
      }

      return new CustomLuckyFloatViewBinding(view, comboNumView, groupWin, ivAvatar, ivGift, space,
          tvNameGift, tvNick, tvNickPlaceholder, viewBg, winBg, winIvGold, winTimes, winTvCount,
          winTvRate, windViewTimeBg);
    }
    // Converts the failing numeric ID into its resource name so the exception text identifies the
    // missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
