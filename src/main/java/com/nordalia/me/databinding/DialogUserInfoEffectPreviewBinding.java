/*
 * Gives typed access to the seven views of the dialog_user_info_effect_preview layout. These are a
 * Barrier, two EvaAnimViewV3 and two SVGAImageView players paired as effect and medal, a close
 * icon and an image. Inflating produces the tree, and bind resolves every child by id in
 * declaration order. The holder is built only when all seven are present; otherwise a
 * NullPointerException names the first missing id. The fields are final and set once in the
 * constructor, so an instance keeps referring to the same views.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.nordalia.me.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class DialogUserInfoEffectPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Barrier is looked up like any other child, so the layout must give it the barrier id or
     * bind fails.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * The two players of the same type are told apart only by id: eva_anim fills evaEffect and
     * eva_anim_medal fills evaMedal.
     */
    @NonNull
    public final EvaAnimViewV3 evaEffect;

    @NonNull
    public final EvaAnimViewV3 evaMedal;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final AppCompatImageView image;

    /**
     * The SVGA players are split the same way: svga_anim is the effect and svga_anim_medal the
     * medal.
     */
    @NonNull
    public final SVGAImageView svgaEffect;

    @NonNull
    public final SVGAImageView svgaMedal;

    public DialogUserInfoEffectPreviewBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull Barrier barrier,
                                               @NonNull EvaAnimViewV3 evaEffect,
                                               @NonNull EvaAnimViewV3 evaMedal,
                                               @NonNull ImageView icon,
                                               @NonNull AppCompatImageView imageView,
                                               @NonNull SVGAImageView svgaEffect,
                                               @NonNull SVGAImageView svgaMedal) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.evaEffect = evaEffect;
        this.evaMedal = evaMedal;
        this.closeIcon = icon;
        this.image = imageView;
        this.svgaEffect = svgaEffect;
        this.svgaMedal = svgaMedal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserInfoEffectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserInfoEffectPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. With attachToParent true it must
        // be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_user_info_effect_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserInfoEffectPreviewBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and ends in the exception below.
        int id = R.id.barrier;
        // There are seven lookups in a row, and id always holds the one being checked. If barrier,
        // eva_anim and eva_anim_medal resolve but iv_close does not, the exception reports
        // iv_close and the later ids are never looked up.
        missingId: {
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.eva_anim;
            EvaAnimViewV3 evaEffect = ViewBindings.findChildViewById(rootView, id);
            if (evaEffect == null) {
                break missingId;
            }

            id = R.id.eva_anim_medal;
            EvaAnimViewV3 evaMedal = ViewBindings.findChildViewById(rootView, id);
            if (evaMedal == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.svga_anim;
            SVGAImageView svgaEffect = ViewBindings.findChildViewById(rootView, id);
            if (svgaEffect == null) {
                break missingId;
            }

            id = R.id.svga_anim_medal;
            SVGAImageView svgaMedal = ViewBindings.findChildViewById(rootView, id);
            if (svgaMedal == null) {
                break missingId;
            }

            return new DialogUserInfoEffectPreviewBinding((ConstraintLayout) rootView, barrier, evaEffect, evaMedal, icon, imageView, svgaEffect, svgaMedal);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
