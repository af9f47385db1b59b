/*
 * Binds the common dialog layout: a linear root that also serves as the background, holding
 * negative and positive buttons, a divider image, an alert container and a title text. Both
 * inflate methods end in bind, which looks up five children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The background needs no lookup because it is
 * the root itself.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class CommonDialogViewLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final Button btnNeg;

    @NonNull public final Button btnPos;

    @NonNull public final ImageView imgLine;

    @NonNull public final LinearLayout llAlert;

    /**
     * The same object as rootView; bind assigns the cast root to both.
     */
    @NonNull public final LinearLayout llBackground;

    @NonNull public final TextView tvTitle;

    private CommonDialogViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
            @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout llAlert,
            @NonNull LinearLayout llBackground, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.imgLine = imgLine;
        this.llAlert = llAlert;
        this.llBackground = llBackground;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogViewLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.common_dialog_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogViewLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Lookups run btn_neg, btn_pos, img_line, ll_alert, tv_title; with img_line and tv_title
        // both absent, id holds img_line at the break, so that name is reported.
        missingId: {
            id = R.id.btn_neg;
            Button btnNeg = ViewBindings.findChildViewById(rootView, id);
            if (btnNeg == null) {
                break missingId;
            }

            id = R.id.btn_pos;
            Button btnPos = ViewBindings.findChildViewById(rootView, id);
            if (btnPos == null) {
                break missingId;
            }

            id = R.id.img_line;
            ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            id = R.id.ll_alert;
            LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
            if (llAlert == null) {
                break missingId;
            }

            // Set without a null check, since it is the root; it also does not change id, so the
            // next assignment is the only one that matters for tv_title.
            LinearLayout llBackground = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again here; a root that is not a LinearLayout already throws at the
            // earlier cast for llBackground.
            return new CommonDialogViewLayoutBinding(
                    (LinearLayout) rootView, btnNeg, btnPos, imgLine, llAlert, llBackground, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
