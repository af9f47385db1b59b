// Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener: receives the in-process IM's message events
// (new message, revoke, modify, read receipts, pin) for the logged-in user.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
    }

    public void onRecvMessageModified(V2TIMMessage msg) {
    }

    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
    }

    public void onGroupMessagePinned(String groupID, V2TIMMessage message, boolean isPinned, V2TIMGroupMemberInfo opUser) {
    }
}
