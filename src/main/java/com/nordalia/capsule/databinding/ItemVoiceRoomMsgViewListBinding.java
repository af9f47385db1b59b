/*
 * Wraps item_voice_room_msg_view_list, a message row whose root LinearLayout contains avatar,
 * nickname, tag line, content and system tip views. inflate creates the tree, attaches it only on
 * request, then calls bind. bind resolves fourteen views: thirteen by id lookup, and rootContainer
 * by reusing the root itself. If any looked-up id is missing, bind throws naming that id, so every
 * field of a returned instance is set.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class ItemVoiceRoomMsgViewListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout faceContainer;

    @NonNull
    public final FrameLayout flOtherViewContainer;

    @NonNull
    public final ImageView ivUserBeautyNum;

    @NonNull
    public final LinearLayout llChatContent;

    @NonNull
    public final ConstraintLayout llMsgContainer;

    /**
     * Not looked up by id. bind sets it to the root view, so it always equals rootView.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final LinearLayout llTagLine1;

    @NonNull
    public final LinearLayout llTagLine2;

    @NonNull
    public final LinearLayout llTagLines;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView tvImAvatar;

    @NonNull
    public final TextView tvImAvatarTag;

    @NonNull
    public final TextView tvImNick;

    @NonNull
    public final TextView tvSysTipsMsg;

    /**
     * Argument order must match the call in bind. Several parameters share a type, so swapping two
     * LinearLayouts or TextViews would still compile but would bind the wrong views.
     */
    public ItemVoiceRoomMsgViewListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout faceContainer,
            @NonNull FrameLayout flOtherViewContainer,
            @NonNull ImageView ivUserBeautyNum,
            @NonNull LinearLayout llChatContent,
            @NonNull ConstraintLayout llMsgContainer,
            @NonNull LinearLayout rootContainer,
            @NonNull LinearLayout llTagLine1,
            @NonNull LinearLayout llTagLine2,
            @NonNull LinearLayout llTagLines,
            @NonNull TextView tvContent,
            @NonNull ImageView tvImAvatar,
            @NonNull TextView tvImAvatarTag,
            @NonNull TextView tvImNick,
            @NonNull TextView tvSysTipsMsg) {
        this.rootView = rootView;
        this.faceContainer = faceContainer;
        this.flOtherViewContainer = flOtherViewContainer;
        this.ivUserBeautyNum = ivUserBeautyNum;
        this.llChatContent = llChatContent;
        this.llMsgContainer = llMsgContainer;
        this.rootContainer = rootContainer;
        this.llTagLine1 = llTagLine1;
        this.llTagLine2 = llTagLine2;
        this.llTagLines = llTagLines;
        this.tvContent = tvContent;
        this.tvImAvatar = tvImAvatar;
        this.tvImAvatarTag = tvImAvatarTag;
        this.tvImNick = tvImNick;
        this.tvSysTipsMsg = tvSysTipsMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout, which is also the view that attachToParent adds to
        // parent.
        return rootView;
    }

    @NonNull
    public static ItemVoiceRoomMsgViewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRoomMsgViewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but never attaches here. With attach false,
        // the inflater returns the layout's own root, so bind always receives that root and not
        // parent.
        View root = inflater.inflate(R.layout.item_voice_room_msg_view_list, parent, false);
        // A true flag with a null parent reaches addView on null and fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRoomMsgViewListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order, and id is written before each one. After a break, id holds
        // the first missing view's id, and later views are never searched.
        missingId: {
            id = R.id.face_container;
            LinearLayout faceContainer = ViewBindings.findChildViewById(rootView, id);
            if (faceContainer == null) {
                break missingId;
            }

            id = R.id.fl_other_view_container;
            FrameLayout flOtherViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (flOtherViewContainer == null) {
                break missingId;
            }

            id = R.id.iv_user_beauty_num;
            ImageView ivUserBeautyNum = ViewBindings.findChildViewById(rootView, id);
            if (ivUserBeautyNum == null) {
                break missingId;
            }

            id = R.id.ll_chat_content;
            LinearLayout llChatContent = ViewBindings.findChildViewById(rootView, id);
            if (llChatContent == null) {
                break missingId;
            }

            id = R.id.ll_msg_container;
            ConstraintLayout llMsgContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMsgContainer == null) {
                break missingId;
            }

            // Comes from the root by a cast rather than a lookup, so it can never cause a break. A
            // root that is not a LinearLayout throws ClassCastException here.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.ll_tag_line_1;
            LinearLayout llTagLine1 = ViewBindings.findChildViewById(rootView, id);
            if (llTagLine1 == null) {
                break missingId;
            }

            id = R.id.ll_tag_line_2;
            LinearLayout llTagLine2 = ViewBindings.findChildViewById(rootView, id);
            if (llTagLine2 == null) {
                break missingId;
            }

            id = R.id.ll_tag_lines;
            LinearLayout llTagLines = ViewBindings.findChildViewById(rootView, id);
            if (llTagLines == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_im_avatar;
            ImageView tvImAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvImAvatar == null) {
                break missingId;
            }

            id = R.id.tv_im_avatar_tag;
            TextView tvImAvatarTag = ViewBindings.findChildViewById(rootView, id);
            if (tvImAvatarTag == null) {
                break missingId;
            }

            id = R.id.tv_im_nick;
            TextView tvImNick = ViewBindings.findChildViewById(rootView, id);
            if (tvImNick == null) {
                break missingId;
            }

            id = R.id.tv_sys_tips_msg;
            TextView tvSysTipsMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSysTipsMsg == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as rootContainer.
            return new ItemVoiceRoomMsgViewListBinding((LinearLayout) rootView, faceContainer,
                    flOtherViewContainer, ivUserBeautyNum, llChatContent, llMsgContainer,
                    rootContainer, llTagLine1, llTagLine2, llTagLines, tvContent, tvImAvatar,
                    tvImAvatarTag, tvImNick, tvSysTipsMsg);
        }
        // Reached only through a break, so id is always one of the thirteen looked-up ids. Its
        // resource name becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
