/*
 * Binds the views of the adapter_crosspk_record layout, a ConstraintLayout root with two avatar
 * images and three text views, to public final fields. Both inflate overloads end in bind, and
 * bind can also take a view inflated elsewhere. bind either finds every child and returns a filled
 * instance or throws, so a returned binding never holds a null view.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class AdapterCrosspkRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView endAvatar;
    @NonNull
    public final ShapeableImageView starAvatar;
    @NonNull
    public final AppCompatTextView detail;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView vs;

    public AdapterCrosspkRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView endAvatar,
            @NonNull ShapeableImageView starAvatar, @NonNull AppCompatTextView detail,
            @NonNull TextView time, @NonNull TextView vs) {
        this.rootView = rootView;
        this.endAvatar = endAvatar;
        this.starAvatar = starAvatar;
        this.detail = detail;
        this.time = time;
        this.vs = vs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCrosspkRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's
        // layout attributes take no effect until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCrosspkRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent, which is what bind expects; any attaching is done by hand below.
        View root = inflater.inflate(R.layout.adapter_crosspk_record, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCrosspkRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports it.
        int id;
        missingId:
        {
            id = R.id.iv_end_avatar;
            ShapeableImageView endAvatar = ViewBindings.findChildViewById(rootView, id);
            if (endAvatar == null) {
                break missingId;
            }

            id = R.id.iv_star_avatar;
            ShapeableImageView starAvatar = ViewBindings.findChildViewById(rootView, id);
            if (starAvatar == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_vs;
            TextView vs = ViewBindings.findChildViewById(rootView, id);
            if (vs == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new AdapterCrosspkRecordBinding((ConstraintLayout) rootView, endAvatar, starAvatar,
                    detail, time, vs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
