// Stand-in for the Tencent IM SDK's V2TIMMessageManager: creates text, image and custom messages, sends
// them to a user or a group of the in-process IM (they land in the store and in the conversations), modifies
// stored messages, pages through history and holds the advanced message listeners that hear incoming ones.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds text, custom and image messages, and validates and stamps sends under the lock of the
 * shared V2TIMManager state. Results reach callbacks later through V2TIMManager.post, and history
 * pages walk a conversation's stored list from its newest end.
 */
public class V2TIMMessageManager {
    private final V2TIMManager im;

    V2TIMMessageManager(V2TIMManager im) {
        this.im = im;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !im.msgListeners.contains(listener)) im.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        im.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data != null ? data : new byte[0]);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    /**
     * Sends to receiver (one-to-one) or, when groupID is set, to that group. A group this process has
     * not seen is one the app's server made, so it is registered with the sender as a member. Returns the
     * message ID.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // The onlineUserOnly and offlinePushInfo arguments are ignored in this stub, unlike the
        // Tencent SDK, where onlineUserOnly keeps the message out of stored history and offline
        // delivery.
        int code = 0;
        String desc = null;
        synchronized (im) {
            String self = im.getLoginUser();
            V2TIMManager.Group group = V2TIMManager.isEmpty(groupID) ? null : im.groups.get(groupID);
            Long mutedUntil = group == null ? null : group.members.get(self);
            if (message == null) {
                code = V2TIMManager.ERR_INVALID_PARAMETERS;
                desc = "message is null";
            } else if (self == null) {
                code = V2TIMManager.ERR_NOT_LOGGED_IN;
                desc = "not logged in";
            } else if (V2TIMManager.isEmpty(receiver) && V2TIMManager.isEmpty(groupID)) {
                code = V2TIMManager.ERR_INVALID_PARAMETERS;
                desc = "receiver and groupID are both empty";
            } else if (im.dismissed.contains(groupID)) {
                code = V2TIMManager.ERR_GROUP_NOT_FOUND;
                desc = "group " + groupID + " was dismissed";
            } else if (group != null && mutedUntil == null) {
                code = V2TIMManager.ERR_NOT_GROUP_MEMBER;
                desc = "not a member of " + groupID;
            } else if (mutedUntil != null && mutedUntil > System.currentTimeMillis()) {
                code = V2TIMManager.ERR_MEMBER_MUTED;
                desc = "muted in " + groupID;
            } else if (message.imageElem != null && !message.imageElem.upload()) {
                code = V2TIMManager.ERR_FILE_INVALID;
                desc = "image file unreadable: " + message.imageElem.getPath();
            } else {
                // A send to an unknown group ID succeeds here by creating that group, unlike the
                // Tencent SDK, where sending to a group that does not exist fails.
                if (!V2TIMManager.isEmpty(groupID) && group == null) {
                    group = new V2TIMManager.Group(groupID, V2TIMManager.GROUP_TYPE_PUBLIC, groupID);
                    group.members.put(self, 0L);
                    im.groups.put(groupID, group);
                }
                message.sender = self;
                message.self = true;
                message.groupID = V2TIMManager.isEmpty(groupID) ? null : groupID;
                message.userID = message.groupID == null ? receiver : null;
                message.priority = priority;
            }
            if (message != null) {
                im.stamp(message);
                message.status = code == 0 ? V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC : V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            }
        }
        if (code == 0) im.storeAndNotify(message);
        int resultCode = code;
        String resultDesc = desc;
        if (callback != null) {
            V2TIMManager.post(() -> {
                if (resultCode != 0) {
                    callback.onError(resultCode, resultDesc);
                    return;
                }
                if (message.imageElem != null) callback.onProgress(100);
                callback.onSuccess(message);
            });
        }
        return message == null ? null : message.msgID;
    }

    /** Stores the message's new cloud custom data on the held copy and calls back with it. */
    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        V2TIMMessage stored = message == null ? null : im.find(message.msgID);
        if (stored != null) stored.cloudCustomData = message.cloudCustomData;
        if (callback == null) return;
        V2TIMManager.post(() -> {
            if (stored == null) callback.onComplete(V2TIMManager.ERR_MESSAGE_NOT_FOUND, "message not found", message);
            else callback.onComplete(0, "", stored);
        });
    }

    /** Up to count messages with userID older than lastMsg (or the newest when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        boolean loggedIn;
        synchronized (im) {
            V2TIMManager.Account account = im.account();
            loggedIn = account != null;
            List<V2TIMMessage> list = loggedIn ? account.messages.get(conversationID) : null;
            if (list != null) {
                for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                    V2TIMMessage m = list.get(i);
                    if (lastMsg == null || m.seq < lastMsg.seq) result.add(m);
                }
            }
        }
        V2TIMManager.value(callback, loggedIn ? 0 : V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in", result);
    }
}
