// Stand-in for the Tencent IM SDK's V2TIMMessageReceipt: a peer's read receipt for one message.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private final String msgID;
    private final String userID;
    private final String groupID;
    private final long timestamp;

    V2TIMMessageReceipt(String msgID, String userID, String groupID, long timestamp) {
        this.msgID = msgID;
        this.userID = userID;
        this.groupID = groupID;
        this.timestamp = timestamp;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
