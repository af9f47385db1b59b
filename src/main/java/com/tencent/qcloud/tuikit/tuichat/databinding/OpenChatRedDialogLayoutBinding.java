/*
 * Inflates the open_chat_red_dialog_layout resource and holds its LinearLayout root plus eight
 * typed child views: three ImageViews, four TextViews and one nested LinearLayout. The inflate
 * overloads only create the view tree. bind is where each child is located by id and checked, in
 * field order, before the private constructor stores them. A missing child aborts with an
 * exception that carries that child's resource name, so no half-filled binding is returned.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class OpenChatRedDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSendAvatar;

    @NonNull
    public final ImageView ivSendRedNum;

    @NonNull
    public final LinearLayout llSendRedNum;

    /**
     * Declared as ImageView despite its tv prefix, and bind looks it up with that type, so code
     * that treats it as a TextView will not compile.
     */
    @NonNull
    public final ImageView tvOpenRedClose;

    @NonNull
    public final TextView tvOpenRedSava;

    @NonNull
    public final TextView tvOpenRedTip;

    @NonNull
    public final TextView tvSendRedNick;

    @NonNull
    public final TextView tvSendRedNum;

    private OpenChatRedDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendAvatar,
                                           @NonNull ImageView ivSendRedNum, @NonNull LinearLayout llSendRedNum, @NonNull ImageView tvOpenRedClose,
                                           @NonNull TextView tvOpenRedSava, @NonNull TextView tvOpenRedTip, @NonNull TextView tvSendRedNick,
                                           @NonNull TextView tvSendRedNum) {
        this.rootView = rootView;
        this.ivSendAvatar = ivSendAvatar;
        this.ivSendRedNum = ivSendRedNum;
        this.llSendRedNum = llSendRedNum;
        this.tvOpenRedClose = tvOpenRedClose;
        this.tvOpenRedSava = tvOpenRedSava;
        this.tvOpenRedTip = tvOpenRedTip;
        this.tvSendRedNick = tvSendRedNick;
        this.tvSendRedNum = tvSendRedNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenChatRedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays unattached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenChatRedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Always passes false here and attaches separately below, so the same bind path runs
        // whether or not the view is added. With attachToParent true, a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.open_chat_red_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenChatRedDialogLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when the block is left early it still holds the id
        // that failed. For example, if every view through ll_send_red_num is present but
        // tv_open_red_close is absent, the message names tv_open_red_close.
        int id;
        missingId: {
            id = R.id.iv_send_avatar;
            ImageView ivSendAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivSendAvatar == null) {
                break missingId;
            }

            id = R.id.iv_send_red_num;
            ImageView ivSendRedNum = ViewBindings.findChildViewById(rootView, id);
            if (ivSendRedNum == null) {
                break missingId;
            }

            id = R.id.ll_send_red_num;
            LinearLayout llSendRedNum = ViewBindings.findChildViewById(rootView, id);
            if (llSendRedNum == null) {
                break missingId;
            }

            id = R.id.tv_open_red_close;
            ImageView tvOpenRedClose = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenRedClose == null) {
                break missingId;
            }

            id = R.id.tv_open_red_sava;
            TextView tvOpenRedSava = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenRedSava == null) {
                break missingId;
            }

            id = R.id.tv_open_red_tip;
            TextView tvOpenRedTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenRedTip == null) {
                break missingId;
            }

            id = R.id.tv_send_red_nick;
            TextView tvSendRedNick = ViewBindings.findChildViewById(rootView, id);
            if (tvSendRedNick == null) {
                break missingId;
            }

            id = R.id.tv_send_red_num;
            TextView tvSendRedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSendRedNum == null) {
                break missingId;
            }

            return new OpenChatRedDialogLayoutBinding((LinearLayout) rootView, ivSendAvatar, ivSendRedNum,
                llSendRedNum, tvOpenRedClose, tvOpenRedSava, tvOpenRedTip, tvSendRedNick, tvSendRedNum);
        }
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
