// Stand-in for the Tencent IM SDK's V2TIMConversation: a snapshot of one conversation of the logged-in user,
// computed from the in-process IM's message store (last message, unread count); a one-to-one chat is named
// by the other user's profile.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String userID;
    private final String groupID;
    private final String groupType;
    private final String showName;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String conversationID, int type, String userID, String groupID, String groupType,
                      String showName, int unreadCount, V2TIMMessage lastMessage) {
        this.conversationID = conversationID;
        this.type = type;
        this.userID = userID;
        this.groupID = groupID;
        this.groupType = groupType;
        this.showName = showName;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getShowName() {
        // read when asked, outside the IM's lock (see V2TIMManager.profile)
        String nick = type == V2TIM_C2C ? V2TIMManager.profile(userID).getNickName() : null;
        return V2TIMManager.isEmpty(nick) ? showName : nick;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
