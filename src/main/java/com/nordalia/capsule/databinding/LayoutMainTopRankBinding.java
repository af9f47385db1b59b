/*
 * Binds the layout_main_top_rank layout's six child views to public final fields that are set once
 * in the constructor. inflate places the layout's views inside the caller's parent and binds the
 * parent itself, so getRoot returns that same ViewGroup. bind checks the ids in a fixed order and
 * throws a NullPointerException naming the first one that is absent. A successful bind returns a
 * new binding object on every call, even for the same root.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nordalia.common.widght.ShiningTextView;

import com.nordalia.capsule.R;

public final class LayoutMainTopRankBinding implements ViewBinding {
  /**
   * Refers to the caller's parent when the binding was built through inflate; nothing here creates
   * a separate root view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView gold;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final ShiningTextView tvNickname;

  /**
   * Only bind calls this, and by then it has checked each argument for null.
   */
  private LayoutMainTopRankBinding(@NonNull View rootView, @NonNull TextView coinsText, @NonNull ImageView frame, @NonNull ImageView gold, @NonNull ImageView ivAvatar, @NonNull LinearLayout llCoins, @NonNull ShiningTextView tvNickname) {
    this.rootView = rootView;
    this.coinsText = coinsText;
    this.frame = frame;
    this.gold = gold;
    this.ivAvatar = ivAvatar;
    this.llCoins = llCoins;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTopRankBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime, so this check fails fast before inflation with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated children to it, and bind then searches parent
    // for them.
    inflater.inflate(R.layout.layout_main_top_rank, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMainTopRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, while id
    // still names the view that was not found.
    missingId: {
      id = R.id.coins_text;
      TextView coinsText = ViewBindings.findChildViewById(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gold;
      ImageView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      ShiningTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new LayoutMainTopRankBinding((View) rootView, coinsText, frame, gold, ivAvatar, llCoins, tvNickname);
    }
    // Only a break reaches this line; the message ends with the resource name of the missing id,
    // for example one ending in id/gold when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
