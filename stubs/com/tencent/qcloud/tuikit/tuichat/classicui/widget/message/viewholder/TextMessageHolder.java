// Stand-in for TextMessageHolder of the chat UI library (TUIChat): the bubbled message row of a text message;
// the app's custom message holders extend it with their own layouts. Its text view (msg_body_tv), where the
// layout has one, shows the message's text, or the bean's summary for other messages.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;

public class TextMessageHolder extends MessageContentHolder {
    public TextMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        View view = itemView.findViewById(R.id.msg_body_tv);
        if (!(view instanceof TextView)) return;
        TextView body = (TextView) view;
        V2TIMMessage message = msg.getV2TIMMessage();
        body.setText(message != null && message.getTextElem() != null ? message.getTextElem().getText() : msg.getExtra());
    }
}
