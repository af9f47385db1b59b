/*
 * Wraps the inflated item_header_room_rank layout and keeps final references to ten views. Three
 * of them are shapeable images, six are text views, and the root is a ConstraintLayout. The image
 * and text views fall into First, Second and Three groups, each with an image, a name text and an
 * amount text. The inflate overloads inflate the layout and pass the root to bind. bind finds each
 * child by ID in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws, naming the first ID it could not find.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

/**
 * Implements ViewBinding, so getRoot gives other code the layout root without it knowing the
 * concrete binding type.
 */
public final class ItemHeaderRoomRankBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView ivFirst;
    @NonNull
    public final ShapeableImageView ivSecond;
    @NonNull
    public final ShapeableImageView ivThree;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvFirstAmount;
    @NonNull
    public final AppCompatTextView tvFirstName;
    @NonNull
    public final AppCompatTextView tvSecondAmount;
    @NonNull
    public final AppCompatTextView tvSecondName;
    @NonNull
    public final AppCompatTextView tvThreeAmount;
    @NonNull
    public final AppCompatTextView tvThreeName;

    /**
     * Only assigns fields. It checks nothing, so views passed here directly are trusted to belong
     * to one tree and to match their roles.
     */
    public ItemHeaderRoomRankBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView ivFirst, @NonNull ShapeableImageView ivSecond, @NonNull ShapeableImageView ivThree, @NonNull AppCompatTextView tvFirstAmount, @NonNull AppCompatTextView tvFirstName, @NonNull AppCompatTextView tvSecondAmount, @NonNull AppCompatTextView tvSecondName, @NonNull AppCompatTextView tvThreeAmount, @NonNull AppCompatTextView tvThreeName) {
        this.rootLayout = rootLayout;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThree = ivThree;
        this.tvFirstAmount = tvFirstAmount;
        this.tvFirstName = tvFirstName;
        this.tvSecondAmount = tvSecondAmount;
        this.tvSecondName = tvSecondName;
        this.tvThreeAmount = tvThreeAmount;
        this.tvThreeName = tvThreeName;
    }

    @NonNull
    public static ItemHeaderRoomRankBinding bind(@NonNull View view) {
        // The variable i is reassigned before each lookup, so at any failure it names the view
        // that was just searched for.
        int i = R.id.iv_first;
        // The lookups are nested. A later child is searched for only after every earlier one was
        // found, so the search order also decides which ID appears in the error.
        ShapeableImageView ivFirst = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (ivFirst != null) {
            i = R.id.iv_second;
            ShapeableImageView ivSecond = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
            if (ivSecond != null) {
                i = R.id.iv_three;
                ShapeableImageView ivThree = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                if (ivThree != null) {
                    i = R.id.tv_first_amount;
                    AppCompatTextView tvFirstAmount = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (tvFirstAmount != null) {
                        i = R.id.tv_first_name;
                        AppCompatTextView tvFirstName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (tvFirstName != null) {
                            i = R.id.tv_second_amount;
                            AppCompatTextView tvSecondAmount = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (tvSecondAmount != null) {
                                i = R.id.tv_second_name;
                                AppCompatTextView tvSecondName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (tvSecondName != null) {
                                    i = R.id.tv_three_amount;
                                    AppCompatTextView tvThreeAmount = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (tvThreeAmount != null) {
                                        i = R.id.tv_three_name;
                                        AppCompatTextView tvThreeName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (tvThreeName != null) {
                                            // The root must be a ConstraintLayout. Any other type
                                            // throws ClassCastException from this cast, and only
                                            // after all nine children were found.
                                            return new ItemHeaderRoomRankBinding((ConstraintLayout) view, ivFirst, ivSecond, ivThree, tvFirstAmount, tvFirstName, tvSecondAmount, tvSecondName, tvThreeAmount, tvThreeName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the three images and tv_first_amount are found but tv_first_name is
        // missing, i holds R.id.tv_first_name and the exception message ends with that resource's
        // full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemHeaderRoomRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root gets no parent-derived layout params and
        // stays detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemHeaderRoomRankBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater build layout params for
        // that parent while still returning the layout root itself. bind needs that root, not the
        // parent.
        View root = layoutInflater.inflate(R.layout.item_header_room_rank, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, since addView is called on it with
            // no check.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
