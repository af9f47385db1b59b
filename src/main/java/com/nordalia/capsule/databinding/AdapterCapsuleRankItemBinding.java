package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.common.widght.LevelCharmView;
import com.nordalia.common.widght.LevelMoneyView;
import com.nordalia.common.widght.ShiningTextView;

/**
 * {@link ViewBinding} for the {@code adapter_capsule_rank_item} layout.
 *
 * @see ViewBinding
 */
public final class AdapterCapsuleRankItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView ivBlackAvatar;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LevelCharmView tvCharmLevel;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final LevelMoneyView tvMoneyLevel;

  @NonNull
  public final ShiningTextView tvName;

  @NonNull
  public final TextView tvRankPos;

  /**
   * @param root As {@link ViewGroup}.
   * @param barrier As {@link Barrier}.
   * @param ivBlackAvatar As {@link ShapeableImageView}.
   * @param llCoins As {@link LinearLayout}.
   * @param tvCharmLevel As {@link LevelCharmView}.
   * @param tvCoins As {@link TextView}.
   * @param tvMoneyLevel As {@link LevelMoneyView}.
   * @param tvName As {@link ShiningTextView}.
   * @param tvRankPos As {@link TextView}.
   */
  public AdapterCapsuleRankItemBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull ShapeableImageView ivBlackAvatar, @NonNull LinearLayout llCoins,
      @NonNull LevelCharmView tvCharmLevel, @NonNull TextView tvCoins,
      @NonNull LevelMoneyView tvMoneyLevel, @NonNull ShiningTextView tvName,
      @NonNull TextView tvRankPos) {
    this.root = root;
    this.barrier = barrier;
    this.ivBlackAvatar = ivBlackAvatar;
    this.llCoins = llCoins;
    this.tvCharmLevel = tvCharmLevel;
    this.tvCoins = tvCoins;
    this.tvMoneyLevel = tvMoneyLevel;
    this.tvName = tvName;
    this.tvRankPos = tvRankPos;
  }


  /**
   * Return the root view.
   *
   * @return {@link ViewGroup}
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Create an instance of class {@link AdapterCapsuleRankItemBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   * @param parent As {@link ViewGroup}, default to null.
   * @param attachToParent As boolean, default to false.
   */
  @NonNull
  public static AdapterCapsuleRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout params against it without adding the
    // view yet.
    View root = inflater.inflate(R.layout.adapter_capsule_rank_item, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of class {@link AdapterCapsuleRankItemBinding}.
   *
   * @param inflater As {@link LayoutInflater}.
   */
  @NonNull
  public static AdapterCapsuleRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Bind view's children as an instance of class {@link AdapterCapsuleRankItemBinding}.
   *
   * @param rootView As {@link View}.
   * @return {@link AdapterCapsuleRankItemBinding}
   * @throws NullPointerException Missing required view's children.
   */
  @NonNull
  public static AdapterCapsuleRankItemBinding bind(@NonNull View rootView) {
    // The single id variable holds the id being looked up, so each exception reports the exact
    // missing view.
    int id;
    // missing required view with ID: R.id.barrier.
    id = R.id.barrier;
    // The barrier is a layout helper, not a visible widget, yet bind still requires it under this
    // id.
    Barrier barrier = ViewBindings.findChildViewById(rootView, id);
    if (barrier == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.iv_black_avatar.
    id = R.id.iv_black_avatar;
    // Each lookup stops the bind on the first absence, so a later view is never checked once an
    // earlier one is missing.
    ShapeableImageView ivBlackAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivBlackAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.llCoins.
    id = R.id.llCoins;
    // This id is camelCase, unlike its snake_case neighbours. The layout id and this constant must
    // change together.
    LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
    if (llCoins == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_charm_level.
    id = R.id.tv_charm_level;
    LevelCharmView tvCharmLevel = ViewBindings.findChildViewById(rootView, id);
    if (tvCharmLevel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tvCoins.
    id = R.id.tvCoins;
    // Also a camelCase id. Renaming it in the layout without updating this constant makes every
    // bind throw.
    TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
    if (tvCoins == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_money_level.
    id = R.id.tv_money_level;
    LevelMoneyView tvMoneyLevel = ViewBindings.findChildViewById(rootView, id);
    if (tvMoneyLevel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_name.
    id = R.id.tv_name;
    ShiningTextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // missing required view with ID: R.id.tv_rank_pos.
    id = R.id.tv_rank_pos;
    TextView tvRankPos = ViewBindings.findChildViewById(rootView, id);
    if (tvRankPos == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // All eight children are found before this cast. A root that is not a ConstraintLayout still
    // throws ClassCastException here.
    return new AdapterCapsuleRankItemBinding((ConstraintLayout) rootView, barrier, ivBlackAvatar, llCoins, tvCharmLevel, tvCoins, tvMoneyLevel, tvName, tvRankPos);
  }
}
