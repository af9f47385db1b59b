// Stand-in for the Tencent IM SDK's V2TIMMessage: one message of the in-process IM (text, image or custom),
// as created by V2TIMMessageManager and filled in when it is sent or received.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID;
    long timestamp;
    long seq;
    String sender;
    String userID;
    String groupID;
    boolean self;
    boolean peerRead;
    int status = V2TIM_MSG_STATUS_SENDING;
    int priority;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    String cloudCustomData;
    String localCustomData;

    V2TIMMessage() {
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch at which the message was sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message; null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public int getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    /** Data kept with this client's copy only; never sent. */
    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", timestamp=" + timestamp + ", sender=" + sender + ", userID=" + userID
                + ", groupID=" + groupID + ", self=" + self + ", status=" + status + ", elemType=" + elemType
                + (textElem != null ? ", text=" + textElem.getText() : "")
                + (customElem != null ? ", customBytes=" + customElem.getData().length : "")
                + (imageElem != null ? ", imagePath=" + imageElem.getPath() : "")
                + ", cloudCustomData=" + cloudCustomData + "}";
    }
}
