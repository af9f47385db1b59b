// Stand-in for the Tencent IM SDK's V2TIMManager: an in-process IM for this one client. It keeps the
// accounts, groups and messages in memory (the "server" lives in the process), logs one user in and out,
// runs the group calls (create, join, quit) and hands out the message, conversation, friendship and group
// managers. Users' profiles (nick, face URL) are the ones the app's server imports: the backend stand-in's
// users. Callbacks and listener events run on the main thread, at once when called from it.
// Since one client alone never receives anything, tests play the other users with the simulate* methods.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    public static final int ERR_NOT_INITIALIZED = 7001;
    public static final int ERR_NOT_LOGGED_IN = 7002;
    public static final int ERR_INVALID_PARAMETERS = 7003;
    public static final int ERR_GROUP_NOT_FOUND = 7004;
    public static final int ERR_NOT_GROUP_MEMBER = 7005;
    public static final int ERR_MEMBER_MUTED = 7006;
    public static final int ERR_NO_PERMISSION = 7007;
    public static final int ERR_MESSAGE_NOT_FOUND = 7008;
    public static final int ERR_GROUP_EXISTS = 7009;
    public static final int ERR_FILE_INVALID = 7010;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(INSTANCE);
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager(INSTANCE);
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager(INSTANCE);
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager(INSTANCE);

    static final class Account {
        final Map<String, List<V2TIMMessage>> messages = new LinkedHashMap<>();
        final Map<String, Long> readSeq = new HashMap<>();
        final Set<String> blackList = new LinkedHashSet<>();
        long notifiedUnread;
    }

    static final class Group {
        final String id;
        final String type;
        final String name;
        String owner;
        /** userID to the time (ms) until which the member is muted; 0 when not muted. */
        final Map<String, Long> members = new LinkedHashMap<>();

        Group(String id, String type, String name) {
            this.id = id;
            this.type = type;
            this.name = name;
        }
    }

    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** Groups dismissed: no longer there to join or send to, until the server makes them again. */
    final Set<String> dismissed = new LinkedHashSet<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private int sdkAppID;
    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private long seq;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context == null || sdkAppID == 0) return false;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sdkAppID = sdkAppID;
        return true;
    }

    public synchronized int getSDKAppID() {
        return sdkAppID;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code;
        String desc;
        synchronized (this) {
            if (context == null) {
                code = ERR_NOT_INITIALIZED;
                desc = "sdk not initialized";
            } else if (isEmpty(userID) || isEmpty(userSig)) {
                code = ERR_INVALID_PARAMETERS;
                desc = "userID or userSig is empty";
            } else {
                loginUser = userID;
                loginStatus = V2TIM_STATUS_LOGINED;
                Account account = accounts.get(userID);
                if (account == null) accounts.put(userID, account = new Account());
                account.notifiedUnread = CONVERSATION_MANAGER.totalUnread(account);
                code = 0;
                desc = null;
            }
        }
        done(callback, code, desc);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        done(callback, 0, null);
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** Creates a group owned by the logged-in user; an empty groupID gets a generated one. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        int code = 0;
        String desc = null;
        String id = groupID;
        synchronized (this) {
            if (loginUser == null) {
                code = ERR_NOT_LOGGED_IN;
                desc = "not logged in";
            } else if (isEmpty(groupType)) {
                code = ERR_INVALID_PARAMETERS;
                desc = "group type is empty";
            } else {
                if (isEmpty(id)) id = "@group#" + UUID.randomUUID().toString().substring(0, 8);
                if (groups.containsKey(id)) {
                    code = ERR_GROUP_EXISTS;
                    desc = "group " + id + " already exists";
                } else {
                    Group group = new Group(id, groupType, groupName);
                    group.owner = loginUser;
                    group.members.put(loginUser, 0L);
                    groups.put(id, group);
                }
            }
        }
        value(callback, code, desc, id);
    }

    /**
     * Joins a group. A group ID this process has not seen is one the app's server made (a room's chat
     * room), so it is registered here as an AVChatRoom.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        int code = 0;
        String desc = null;
        List<V2TIMGroupMemberInfo> entered = null;
        synchronized (this) {
            if (loginUser == null) {
                code = ERR_NOT_LOGGED_IN;
                desc = "not logged in";
            } else if (isEmpty(groupID)) {
                code = ERR_INVALID_PARAMETERS;
                desc = "groupID is empty";
            } else if (dismissed.contains(groupID)) {
                code = ERR_GROUP_NOT_FOUND;
                desc = "group " + groupID + " was dismissed";
            } else {
                Group group = groups.get(groupID);
                if (group == null) groups.put(groupID, group = new Group(groupID, GROUP_TYPE_AVCHATROOM, groupID));
                if (!group.members.containsKey(loginUser)) {
                    group.members.put(loginUser, 0L);
                    entered = Collections.singletonList(new V2TIMGroupMemberInfo(loginUser));
                }
            }
        }
        done(callback, code, desc);
        if (entered != null) {
            List<V2TIMGroupMemberInfo> list = entered;
            for (V2TIMGroupListener l : groupListeners) post(() -> l.onMemberEnter(groupID, list));
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        int code = 0;
        String desc = null;
        synchronized (this) {
            Group group = groupID == null ? null : groups.get(groupID);
            if (loginUser == null) {
                code = ERR_NOT_LOGGED_IN;
                desc = "not logged in";
            } else if (group == null) {
                code = ERR_GROUP_NOT_FOUND;
                desc = "group " + groupID + " not found";
            } else if (group.members.remove(loginUser) == null) {
                code = ERR_NOT_GROUP_MEMBER;
                desc = "not a member of " + groupID;
            } else if (loginUser.equals(group.owner)) {
                group.owner = null;
            }
        }
        done(callback, code, desc);
    }

    // ---- The other users, played by tests (and by the backend stand-in, which is the app's server). ----

    /**
     * Delivers a message from another user to the logged-in user: a one-to-one message when groupID is
     * empty, else a message in that group. Make the message with the V2TIMMessageManager.create* calls.
     * Returns the delivered message, or null when it is not delivered (nobody logged in, sender on the
     * black list, or the logged-in user not a member of the group).
     */
    public V2TIMMessage simulateIncomingMessage(V2TIMMessage message, String senderID, String groupID) {
        if (message == null || isEmpty(senderID)) return null;
        synchronized (this) {
            if (loginUser == null) return null;
            Account account = accounts.get(loginUser);
            if (isEmpty(groupID)) {
                if (account.blackList.contains(senderID)) return null;
                message.userID = senderID;
                message.groupID = null;
            } else {
                Group group = groups.get(groupID);
                if (group == null || !group.members.containsKey(loginUser)) return null;
                if (!group.members.containsKey(senderID)) group.members.put(senderID, 0L);
                message.userID = null;
                message.groupID = groupID;
            }
            if (message.imageElem != null && message.imageElem.getImageList().isEmpty()) message.imageElem.upload();
            message.sender = senderID;
            message.self = false;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            stamp(message);
        }
        storeAndNotify(message);
        for (V2TIMAdvancedMsgListener l : msgListeners) post(() -> l.onRecvNewMessage(message));
        return message;
    }

    /**
     * A message the app's server sends from senderID to receiverID (empty groupID) or into groupID, as
     * the IM's server API does. The logged-in user gets it as simulateIncomingMessage delivers it, or, when
     * it is the sender, as a message of its own synced from the server. Returns the delivered message, or
     * null when the logged-in user is neither side (or not a member of the group).
     */
    public V2TIMMessage simulateServerMessage(V2TIMMessage message, String senderID, String receiverID, String groupID) {
        if (message == null || isEmpty(senderID)) return null;
        String self = getLoginUser();
        if (self == null) return null;
        if (!self.equals(senderID)) {
            return isEmpty(groupID) && !self.equals(receiverID) ? null : simulateIncomingMessage(message, senderID, groupID);
        }
        synchronized (this) {
            if (!self.equals(loginUser)) return null;
            if (isEmpty(groupID)) {
                if (isEmpty(receiverID)) return null;
                message.userID = receiverID;
                message.groupID = null;
            } else {
                Group group = groups.get(groupID);
                if (group == null || !group.members.containsKey(loginUser)) return null;
                message.userID = null;
                message.groupID = groupID;
            }
            if (message.imageElem != null && message.imageElem.getImageList().isEmpty()) message.imageElem.upload();
            message.sender = senderID;
            message.self = true;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            stamp(message);
        }
        storeAndNotify(message);
        for (V2TIMAdvancedMsgListener l : msgListeners) post(() -> l.onRecvNewMessage(message));
        return message;
    }

    /** Registers a group the app's server made, owned by ownerID (may be null), with those members. */
    public synchronized void simulateServerGroup(String groupType, String groupID, String groupName, String ownerID, String... memberIDs) {
        dismissed.remove(groupID);
        Group group = groups.get(groupID);
        if (group == null) groups.put(groupID, group = new Group(groupID, groupType, groupName));
        group.owner = ownerID;
        if (ownerID != null && !group.members.containsKey(ownerID)) group.members.put(ownerID, 0L);
        for (String id : memberIDs) if (!group.members.containsKey(id)) group.members.put(id, 0L);
    }

    /** Another user enters a known group; listeners hear of it when the logged-in user is a member. */
    public boolean simulatePeerEnterGroup(String groupID, String userID) {
        synchronized (this) {
            Group group = groups.get(groupID);
            if (group == null || group.members.containsKey(userID)) return false;
            group.members.put(userID, 0L);
            if (loginUser == null || !group.members.containsKey(loginUser)) return true;
        }
        List<V2TIMGroupMemberInfo> list = Collections.singletonList(new V2TIMGroupMemberInfo(userID));
        for (V2TIMGroupListener l : groupListeners) post(() -> l.onMemberEnter(groupID, list));
        return true;
    }

    /** Another user leaves a group (or is removed); listeners hear of it when the logged-in user is a member. */
    public boolean simulatePeerLeaveGroup(String groupID, String userID) {
        synchronized (this) {
            Group group = groups.get(groupID);
            if (group == null || group.members.remove(userID) == null) return false;
            if (loginUser == null || !group.members.containsKey(loginUser)) return true;
        }
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo(userID);
        for (V2TIMGroupListener l : groupListeners) post(() -> l.onMemberLeave(groupID, info));
        return true;
    }

    /** The group is dismissed by opUserID; members present hear of it. */
    public boolean simulateGroupDismissed(String groupID, String opUserID) {
        boolean wasMember;
        synchronized (this) {
            Group group = groups.remove(groupID);
            if (group == null) return false;
            dismissed.add(groupID);
            wasMember = loginUser != null && group.members.containsKey(loginUser);
        }
        if (wasMember) {
            V2TIMGroupMemberInfo op = new V2TIMGroupMemberInfo(opUserID);
            for (V2TIMGroupListener l : groupListeners) post(() -> l.onGroupDismissed(groupID, op));
        }
        return true;
    }

    /** An admin mutes a member (the logged-in user too) for that many seconds; 0 lifts the mute. */
    public synchronized boolean simulateMuteGroupMember(String groupID, String userID, int seconds) {
        Group group = groups.get(groupID);
        if (group == null || !group.members.containsKey(userID)) return false;
        group.members.put(userID, seconds <= 0 ? 0L : System.currentTimeMillis() + seconds * 1000L);
        return true;
    }

    /** The sender revokes a message the logged-in user holds. */
    public boolean simulatePeerRevokeMessage(String msgID, String operatorID, String reason) {
        V2TIMMessage message = find(msgID);
        if (message == null) return false;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        V2TIMUserFullInfo op = new V2TIMUserFullInfo(operatorID);
        String why = reason != null ? reason : "";
        for (V2TIMAdvancedMsgListener l : msgListeners) post(() -> l.onRecvMessageRevoked(msgID, op, why));
        notifyConversation(conversationId(message), false);
        return true;
    }

    /** Another user modifies the cloud custom data of a message the logged-in user holds. */
    public boolean simulatePeerModifyMessage(String msgID, String cloudCustomData) {
        V2TIMMessage message = find(msgID);
        if (message == null) return false;
        message.cloudCustomData = cloudCustomData;
        for (V2TIMAdvancedMsgListener l : msgListeners) post(() -> l.onRecvMessageModified(message));
        return true;
    }

    /** The peer reads a message the logged-in user sent. */
    public boolean simulatePeerReadReceipt(String msgID, String readerID) {
        V2TIMMessage message = find(msgID);
        if (message == null || !message.self) return false;
        message.peerRead = true;
        List<V2TIMMessageReceipt> receipts = Collections.singletonList(
                new V2TIMMessageReceipt(msgID, readerID, message.groupID, System.currentTimeMillis() / 1000));
        for (V2TIMAdvancedMsgListener l : msgListeners) post(() -> l.onRecvMessageReadReceipts(receipts));
        return true;
    }

    /** An admin pins or unpins a group message the logged-in user holds. */
    public boolean simulateGroupMessagePinned(String msgID, boolean isPinned, String opUserID) {
        V2TIMMessage message = find(msgID);
        if (message == null || message.groupID == null) return false;
        V2TIMGroupMemberInfo op = new V2TIMGroupMemberInfo(opUserID);
        for (V2TIMAdvancedMsgListener l : msgListeners) post(() -> l.onGroupMessagePinned(message.groupID, message, isPinned, op));
        return true;
    }

    /**
     * Forgets every account, group and message and logs out (a fresh IM for the next test). The
     * SDK set-up and the listeners stay: the app's objects that made them outlive one test.
     */
    public synchronized void reset() {
        accounts.clear();
        groups.clear();
        dismissed.clear();
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
    }

    /** The profiles of the users, as the app's server imported them (the backend stand-in's users). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        if (userIDList != null) for (String id : userIDList) result.add(profile(id));
        boolean loggedIn = account() != null;
        value(callback, !loggedIn ? ERR_NOT_LOGGED_IN : result.isEmpty() ? ERR_INVALID_PARAMETERS : 0,
                !loggedIn ? "not logged in" : "userIDList is empty", result);
    }

    // ---- shared by the managers ----

    /**
     * A user's profile from the backend stand-in's users; only the ID for a user it doesn't have. Not to be
     * called holding this IM's lock (the backend calls the IM holding its store's).
     */
    static V2TIMUserFullInfo profile(String userID) {
        backend.Store.User user = null;
        try {
            user = backend.Backend.store().user(Long.parseLong(userID));
        } catch (NumberFormatException e) {
            // not one of the server's users
        }
        return user == null ? new V2TIMUserFullInfo(userID) : new V2TIMUserFullInfo(userID, user.nick, user.avatar);
    }

    synchronized Account account() {
        return loginUser == null ? null : accounts.get(loginUser);
    }

    synchronized void stamp(V2TIMMessage message) {
        if (message.msgID == null) message.msgID = UUID.randomUUID().toString();
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = ++seq;
    }

    static String conversationId(V2TIMMessage message) {
        return message.groupID != null ? "group_" + message.groupID : "c2c_" + message.userID;
    }

    synchronized boolean hasConversation(String conversationID) {
        if (!conversationID.startsWith("group_")) return true;
        Group group = groups.get(conversationID.substring(6));
        return group == null || !GROUP_TYPE_AVCHATROOM.equals(group.type);
    }

    synchronized V2TIMMessage find(String msgID) {
        Account account = account();
        if (account == null || msgID == null) return null;
        for (List<V2TIMMessage> list : account.messages.values()) {
            for (V2TIMMessage m : list) if (msgID.equals(m.msgID)) return m;
        }
        return null;
    }

    void storeAndNotify(V2TIMMessage message) {
        String id = conversationId(message);
        boolean isNew;
        synchronized (this) {
            Account account = account();
            if (account == null) return;
            List<V2TIMMessage> list = account.messages.get(id);
            isNew = list == null;
            if (isNew) account.messages.put(id, list = new ArrayList<>());
            list.add(message);
        }
        notifyConversation(id, isNew);
    }

    void notifyConversation(String conversationID, boolean isNew) {
        if (!hasConversation(conversationID)) return;
        V2TIMConversation conversation;
        long total;
        boolean unreadChanged;
        synchronized (this) {
            Account account = account();
            if (account == null) return;
            conversation = CONVERSATION_MANAGER.snapshot(account, conversationID);
            total = CONVERSATION_MANAGER.totalUnread(account);
            unreadChanged = total != account.notifiedUnread;
            account.notifiedUnread = total;
        }
        if (conversation == null) return;
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        for (V2TIMConversationListener l : conversationListeners) {
            post(() -> {
                if (isNew) l.onNewConversation(list);
                else l.onConversationChanged(list);
            });
            if (unreadChanged) post(() -> l.onTotalUnreadMessageCountChanged(total));
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void done(V2TIMCallback callback, int code, String desc) {
        if (callback == null) return;
        post(() -> {
            if (code == 0) callback.onSuccess();
            else callback.onError(code, desc);
        });
    }

    static <T> void value(V2TIMValueCallback<T> callback, int code, String desc, T value) {
        if (callback == null) return;
        post(() -> {
            if (code == 0) callback.onSuccess(value);
            else callback.onError(code, desc);
        });
    }
}
