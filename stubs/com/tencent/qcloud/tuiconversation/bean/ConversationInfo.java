// Stand-in for ConversationInfo of the chat UI library (TUIConversation): which conversation to open, the
// peer's user ID or the group's ID and its type (1 one-to-one, 2 group, as V2TIMConversation counts them).
package com.tencent.qcloud.tuiconversation.bean;

public class ConversationInfo {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
