/*
 * Declares the data-binding type for the item_room_rank layout. It holds final references to five
 * views and a bindable RoomRankEntity field. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout. The overloads without a
 * component argument pass the component from DataBindingUtil.getDefaultComponent. The class is
 * abstract, and setRoomRank has no body here, so a concrete subclass defines how a new entity
 * reaches the views.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.entity.RoomRankEntity;

public abstract class ItemRoomRankBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ShapeableImageView rankImage;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final AppCompatTextView rankText;
    @Bindable
    public RoomRankEntity mRoomRank;

    /**
     * The int i is passed unchanged to the ViewDataBinding constructor; the five views are stored
     * as given.
     */
    public ItemRoomRankBinding(Object component, View view, int i, ShapeableImageView rankImage, LinearLayout rankLayout, AppCompatTextView nameText, AppCompatTextView amountText, AppCompatTextView rankText) {
        super(component, view, i);
        this.rankImage = rankImage;
        this.rankLayout = rankLayout;
        this.nameText = nameText;
        this.amountText = amountText;
        this.rankText = rankText;
    }

    @Deprecated
    @NonNull
    public static ItemRoomRankBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The base call inflates item_room_rank and returns its binding, which is cast to this
        // type. The cast fails if that layout's binding is not an ItemRoomRankBinding.
        return (ItemRoomRankBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_room_rank, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemRoomRankBinding inflateDetached(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ItemRoomRankBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_room_rank, null, false, component);
    }

    /**
     * Uses the default component from DataBindingUtil, so whatever was last set as default applies
     * to bindings made here.
     */
    public static ItemRoomRankBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateDetached(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setRoomRank has supplied an entity.
     */
    @Nullable
    public RoomRankEntity getRoomRank() {
        return this.mRoomRank;
    }

    public abstract void setRoomRank(@Nullable RoomRankEntity roomRankEntity);

    @Deprecated
    public static ItemRoomRankBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout ID is passed so the base class can produce the binding for item_room_rank
        // from the given view; the result is then cast to this type.
        return (ItemRoomRankBinding) ViewDataBinding.bind(component, view, R.layout.item_room_rank);
    }

    @NonNull
    public static ItemRoomRankBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithParent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
