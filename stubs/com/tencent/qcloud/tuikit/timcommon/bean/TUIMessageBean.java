// Stand-in for TUIMessageBean of the chat UI library (TIMCommon): one message of a chat as the list shows it,
// wrapping the IM message. Subclasses (the app's custom message beans) say which custom type they hold
// (getSecond) and fill the summary text (extra) shown for it in the conversation list.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public void setCommonAttribute(V2TIMMessage message) {
        v2TIMMessage = message;
        onProcessMessage(message);
    }

    public void onProcessMessage(V2TIMMessage message) {
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public int getSecond() {
        return 0;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }
}
