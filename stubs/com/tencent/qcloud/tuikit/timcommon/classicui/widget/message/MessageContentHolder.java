// Part of the stand-in for the chat UI library (TIMCommon): a message row with the sender's avatar and, in a
// group, nick (from the sender's IM profile) beside a bubble holding the message; own messages sit on the
// right. Subclasses fill the bubble in layoutVariableViews and may clear its background or padding.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder<TUIMessageBean> {
    private LinearLayout row;
    private LinearLayout middle;
    private ImageView leftAvatar;
    private ImageView rightAvatar;
    private TextView nameView;
    private FrameLayout bubble;

    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected ViewGroup onCreateContentArea(LinearLayout column) {
        row = new LinearLayout(column.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        leftAvatar = avatar();
        rightAvatar = avatar();
        middle = new LinearLayout(column.getContext());
        middle.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(6);
        middle.setPadding(pad, 0, pad, 0);
        nameView = new TextView(column.getContext());
        nameView.setTextColor(Color.GRAY);
        nameView.setTextSize(12);
        bubble = new FrameLayout(column.getContext());
        middle.addView(nameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        middle.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(leftAvatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(rightAvatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bubble;
    }

    private ImageView avatar() {
        ImageView view = new ImageView(itemView.getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.LTGRAY);
        view.setImageDrawable(circle);
        return view;
    }

    /**
     * Unlike the library's holder, this stub shows no avatar picture, send status or read receipt.
     * Both avatars stay grey circles, and the unused side is INVISIBLE rather than GONE, so the
     * bubble keeps its place.
     */
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        V2TIMMessage message = msg.getV2TIMMessage();
        leftAvatar.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightAvatar.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        middle.setGravity(self ? Gravity.END : Gravity.START);
        boolean inGroup = message != null && !TextUtils.isEmpty(message.getGroupID());
        nameView.setText(message == null ? null : message.getSender());
        nameView.setVisibility(inGroup && !self ? View.VISIBLE : View.GONE);
        // The library takes the shown name from the message's own name card, friend remark or
        // nick. This stub instead asks the IM for the sender's profile and shows the sender ID
        // until that answers, or for good when the nick is empty.
        if (inGroup && !self) {
            // the sender's nick from their IM profile, as the chat's title has it (the callback runs at once here)
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(message.getSender()), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> list) {
                    String nick = list.get(0).getNickName();
                    if (!TextUtils.isEmpty(nick)) nameView.setText(nick);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(10));
        background.setColor(self ? Color.rgb(0xD6, 0xEA, 0xFF) : Color.rgb(0xF1, 0xF1, 0xF1));
        bubble.setBackground(background);
        int pad = dp(10);
        bubble.setPadding(pad, pad, pad, pad);
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void setMessageBubbleBackground(Drawable drawable) {
        bubble.setBackground(drawable);
    }

    public void setMessageBubbleZeroPadding() {
        bubble.setPadding(0, 0, 0, 0);
    }
}
