/*
 * Binds the profile icon view: a relative root, also exposed as the icon group, holding one
 * SynthesizedImageView. inflate passes the new root to bind, which requires that one child and
 * throws a NullPointerException naming it when absent.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

public final class CommonProfileIconViewBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final SynthesizedImageView profileIcon;

    /**
     * The same object as rootView; bind passes the cast root for both.
     */
    @NonNull public final RelativeLayout profileIconGroup;

    private CommonProfileIconViewBinding(@NonNull RelativeLayout rootView, @NonNull SynthesizedImageView profileIcon,
            @NonNull RelativeLayout profileIconGroup) {
        this.rootView = rootView;
        this.profileIcon = profileIcon;
        this.profileIconGroup = profileIconGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonProfileIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonProfileIconViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attachToParent true needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.common_profile_icon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonProfileIconViewBinding bind(@NonNull View rootView) {
        // The lookup runs before the cast, so a missing profile_icon is reported even when the
        // root is also of the wrong type.
        int id = R.id.profile_icon;
        SynthesizedImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
        if (profileIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a RelativeLayout throws ClassCastException here.
        RelativeLayout profileIconGroup = (RelativeLayout) rootView;
        return new CommonProfileIconViewBinding((RelativeLayout) rootView, profileIcon, profileIconGroup);
    }
}
