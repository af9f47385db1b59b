/*
 * Inflates send_red_dialog_layout and binds its ConstraintLayout root together with one EditText,
 * one ImageView and three TextViews. bind checks the five children by id in field order and throws
 * for the first one absent. The private constructor just stores what bind found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class SendRedDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup is generic, and the assignment to an EditText variable in bind fixes the type. A
     * layout with a different widget under this id fails with ClassCastException in bind.
     */
    @NonNull
    public final EditText etSendRed;

    @NonNull
    public final ImageView ivSendRedClose;

    @NonNull
    public final TextView tvSendRed;

    @NonNull
    public final TextView tvSendRedRule;

    @NonNull
    public final TextView tvSendRedTitle;

    private SendRedDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSendRed,
                                       @NonNull ImageView ivSendRedClose, @NonNull TextView tvSendRed, @NonNull TextView tvSendRedRule,
                                       @NonNull TextView tvSendRedTitle) {
        this.rootView = rootView;
        this.etSendRed = etSendRed;
        this.ivSendRedClose = ivSendRedClose;
        this.tvSendRed = tvSendRed;
        this.tvSendRedRule = tvSendRedRule;
        this.tvSendRedTitle = tvSendRedTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendRedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, the only combination that needs no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendRedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passes false so the inflater returns the new root rather than the parent; the optional
        // addView on the next lines then attaches it.
        View root = inflater.inflate(R.layout.send_red_dialog_layout, parent, false);
        // With attachToParent true and parent null, this throws NullPointerException before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendRedDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the return; control falls out of
        // the block only through such a break.
        missingId: {
            id = R.id.et_send_red;
            EditText etSendRed = ViewBindings.findChildViewById(rootView, id);
            if (etSendRed == null) {
                break missingId;
            }

            id = R.id.iv_send_red_close;
            ImageView ivSendRedClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSendRedClose == null) {
                break missingId;
            }

            id = R.id.tv_send_red;
            TextView tvSendRed = ViewBindings.findChildViewById(rootView, id);
            if (tvSendRed == null) {
                break missingId;
            }

            id = R.id.tv_send_red_rule;
            TextView tvSendRedRule = ViewBindings.findChildViewById(rootView, id);
            if (tvSendRedRule == null) {
                break missingId;
            }

            id = R.id.tv_send_red_title;
            TextView tvSendRedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSendRedTitle == null) {
                break missingId;
            }

            // The root is first cast to ConstraintLayout here, after all five lookups; another
            // root type throws ClassCastException.
            return new SendRedDialogLayoutBinding((ConstraintLayout) rootView, etSendRed, ivSendRedClose, tvSendRed,
                tvSendRedRule, tvSendRedTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
