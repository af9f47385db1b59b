/*
 * Binds the adapter_main_rank_item layout, a ConstraintLayout root holding nine required children,
 * to public final fields. The children include a ConstraintLayout Barrier, which is looked up and
 * stored like any view, and three custom widgets from com.nordalia.common.widght. Both inflate
 * overloads lead to bind. bind resolves the nine ids in declaration order and throws on the first
 * one not found, so a returned binding has every field set.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AdapterMainRankItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The barrier is a helper inside the root that draws nothing. Binding it still makes it
     * required, so a layout without it cannot be bound.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ShapeableImageView blackAvatar;
    @NonNull
    public final ImageView goldIcon;
    @NonNull
    public final LinearLayout coins;
    @NonNull
    public final LevelCharmView charmLevel;
    @NonNull
    public final TextView coinsText;
    @NonNull
    public final LevelMoneyView moneyLevel;
    @NonNull
    public final ShiningTextView name;
    @NonNull
    public final TextView rankPos;

    /**
     * Parameter order matches bind's lookup order; the constructor itself checks nothing.
     */
    public AdapterMainRankItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull ShapeableImageView blackAvatar, @NonNull ImageView goldIcon,
            @NonNull LinearLayout coins, @NonNull LevelCharmView charmLevel,
            @NonNull TextView coinsText, @NonNull LevelMoneyView moneyLevel,
            @NonNull ShiningTextView name, @NonNull TextView rankPos) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.blackAvatar = blackAvatar;
        this.goldIcon = goldIcon;
        this.coins = coins;
        this.charmLevel = charmLevel;
        this.coinsText = coinsText;
        this.moneyLevel = moneyLevel;
        this.name = name;
        this.rankPos = rankPos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not turned into LayoutParams, and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the item root for bind to cast, not
        // the parent.
        View root = inflater.inflate(R.layout.adapter_main_rank_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainRankItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports it.
        int id;
        missingId:
        {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.iv_black_avatar;
            ShapeableImageView blackAvatar = ViewBindings.findChildViewById(rootView, id);
            if (blackAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gold;
            ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
            if (goldIcon == null) {
                break missingId;
            }

            id = R.id.llCoins;
            LinearLayout coins = ViewBindings.findChildViewById(rootView, id);
            if (coins == null) {
                break missingId;
            }

            id = R.id.tv_charm_level;
            LevelCharmView charmLevel = ViewBindings.findChildViewById(rootView, id);
            if (charmLevel == null) {
                break missingId;
            }

            id = R.id.tvCoins;
            TextView coinsText = ViewBindings.findChildViewById(rootView, id);
            if (coinsText == null) {
                break missingId;
            }

            id = R.id.tv_money_level;
            LevelMoneyView moneyLevel = ViewBindings.findChildViewById(rootView, id);
            if (moneyLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // findChildViewById returns a generic view type, so if the view under tv_name is not a
            // ShiningTextView, this assignment throws ClassCastException rather than returning
            // null.
            ShiningTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_rank_pos;
            TextView rankPos = ViewBindings.findChildViewById(rootView, id);
            if (rankPos == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new AdapterMainRankItemBinding((ConstraintLayout) rootView, barrier, blackAvatar,
                    goldIcon, coins, charmLevel, coinsText, moneyLevel, name, rankPos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
