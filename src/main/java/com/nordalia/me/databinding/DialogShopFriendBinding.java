/*
 * Binds the dialog_shop_friend layout to typed fields for its close icon, friend RecyclerView and
 * title text. The inflate overloads build the view tree and pass its root to bind. bind resolves
 * the three children in order and builds the holder, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.nordalia.me.R;

public final class DialogShopFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final RecyclerView friendList;

    @NonNull
    public final MaterialTextView title;

    public DialogShopFriendBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView icon,
                                    @NonNull RecyclerView list,
                                    @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.closeIcon = icon;
        this.friendList = list;
        this.title = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the attach is done afterwards, so the same path serves both
        // flags. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_shop_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopFriendBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and ends in the exception below.
        int id = R.id.iv_close;
        // Lookups run in the order iv_close, rv_friend, tv_title and stop at the first miss. A
        // layout missing both rv_friend and tv_title therefore reports rv_friend.
        missingId: {
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.rv_friend;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout here, so a root of another type fails with
            // ClassCastException even when all three children were found.
            return new DialogShopFriendBinding((ConstraintLayout) rootView, icon, list, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
