// Stand-in for MessageBaseHolder of the chat UI library (TIMCommon): a row of the chat's message list. The
// row shows the send time above the message when the list asks for it, and inflates the holder's own layout
// (getVariableLayout) into its content area when the holder is made, so subclasses can look views up at once.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageBaseHolder<T extends TUIMessageBean> extends RecyclerView.ViewHolder {
    private final TextView timeView;
    private boolean showTime;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        column.setPadding(pad, pad / 2, pad, pad / 2);
        timeView = new TextView(context);
        timeView.setGravity(Gravity.CENTER);
        timeView.setTextColor(Color.GRAY);
        timeView.setTextSize(11);
        timeView.setVisibility(View.GONE);
        column.addView(timeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup content = onCreateContentArea(column);
        ((ViewGroup) itemView).addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int layout = getVariableLayout();
        if (layout != 0) LayoutInflater.from(context).inflate(layout, content, true);
    }

    /** Adds the area the holder's layout goes into to the row; tips are centred. */
    protected ViewGroup onCreateContentArea(LinearLayout row) {
        FrameLayout area = new FrameLayout(row.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        row.addView(area, params);
        return area;
    }

    public abstract int getVariableLayout();

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void layoutViews(T bean, int position) {
        V2TIMMessage message = bean == null ? null : bean.getV2TIMMessage();
        if (showTime && message != null) {
            timeView.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getTimestamp() * 1000));
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
    }

    protected int dp(float value) {
        return Math.round(value * itemView.getResources().getDisplayMetrics().density);
    }
}
