// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's conversations and unread
// counts, computed from the in-process IM's message store (messages from others after the last read mark).
// AVChatRoom groups (the rooms) keep no conversation.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final V2TIMManager im;

    V2TIMConversationManager(V2TIMManager im) {
        this.im = im;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !im.conversationListeners.contains(listener)) im.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        im.conversationListeners.remove(listener);
    }

    /** All conversations, the one with the newest message first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        // Every conversation comes back in one list, with no nextSeq or count paging, unlike the
        // SDK's getConversationList, which returns one page in a V2TIMConversationResult.
        List<V2TIMConversation> result = new ArrayList<>();
        V2TIMManager.Account account;
        synchronized (im) {
            account = im.account();
            if (account != null) {
                for (String id : account.messages.keySet()) {
                    if (im.hasConversation(id)) result.add(snapshot(account, id));
                }
            }
        }
        result.sort((a, b) -> Long.compare(b.getLastMessage().seq, a.getLastMessage().seq));
        V2TIMManager.value(callback, account != null ? 0 : V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in", result);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation = null;
        synchronized (im) {
            V2TIMManager.Account account = im.account();
            if (account != null && conversationID != null && im.hasConversation(conversationID)) {
                conversation = snapshot(account, conversationID);
            }
        }
        V2TIMManager.value(callback, conversation != null ? 0 : V2TIMManager.ERR_INVALID_PARAMETERS,
                "no conversation " + conversationID, conversation);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.Account account = im.account();
        long total;
        synchronized (im) {
            total = account == null ? 0 : totalUnread(account);
        }
        V2TIMManager.value(callback, account != null ? 0 : V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in", total);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        // This stub keeps the mark-as-read calls on the conversation manager, whereas the SDK has
        // markC2CMessageAsRead and markGroupMessageAsRead on V2TIMMessageManager.
        markAsRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markAsRead("group_" + groupID, callback);
    }

    private void markAsRead(String conversationID, V2TIMCallback callback) {
        boolean marked = false;
        synchronized (im) {
            V2TIMManager.Account account = im.account();
            List<V2TIMMessage> list = account == null ? null : account.messages.get(conversationID);
            if (list != null) {
                account.readSeq.put(conversationID, list.get(list.size() - 1).seq);
                marked = true;
            }
        }
        if (marked) im.notifyConversation(conversationID, false);
        V2TIMManager.done(callback, marked || im.account() != null ? 0 : V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
    }

    V2TIMConversation snapshot(V2TIMManager.Account account, String conversationID) {
        List<V2TIMMessage> list = account.messages.get(conversationID);
        if (list == null || list.isEmpty()) return null;
        boolean group = conversationID.startsWith("group_");
        String target = conversationID.substring(group ? 6 : 4);
        V2TIMManager.Group g = group ? im.groups.get(target) : null;
        return new V2TIMConversation(conversationID,
                group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                group ? null : target, group ? target : null, g == null ? null : g.type,
                g != null && g.name != null ? g.name : target,
                unread(account, conversationID), list.get(list.size() - 1));
    }

    long totalUnread(V2TIMManager.Account account) {
        long total = 0;
        for (Map.Entry<String, List<V2TIMMessage>> e : account.messages.entrySet()) {
            if (im.hasConversation(e.getKey())) total += unread(account, e.getKey());
        }
        return total;
    }

    private int unread(V2TIMManager.Account account, String conversationID) {
        Long read = account.readSeq.get(conversationID);
        int count = 0;
        for (V2TIMMessage m : account.messages.get(conversationID)) {
            if (!m.self && m.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED && (read == null || m.seq > read)) count++;
        }
        return count;
    }
}
