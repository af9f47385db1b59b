// Part of the backend stand-in: the endpoints of P9, the IM side (IMApi: friend list, friend check,
// private and family group red packets, answers to the invitation cards, family info, members, mute
// and disband). Friends are mutual follows (MomentApi.Follows); coins move through the Wallet. Like the
// app's server, it sends the chat cards and red packets through the IM (the in-process IM stand-in).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImApi {
    private ImApi() {
    }

    /** Family roles as TribeMemberItemEntity.role and TribeInfoEntity.currUserRole carry them. */
    public static final int CHIEF = 1;
    public static final int ELDER = 2;
    public static final int MEMBER = 3;

    public static final class Tribe {
        public final int id;
        public final String name;
        public final String avatar;
        /** The family's IM group; null once its group chat is disbanded. */
        public String groupId;
        /** Member uid -> role, in joining order. */
        public final Map<Long, Integer> members = new LinkedHashMap<>();
        public final Map<Long, Boolean> muted = new LinkedHashMap<>();

        Tribe(int id, String name, String avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }
    }

    public static final class RedOne {
        public final int id;
        public final long sendUid;
        public final long receiveUid;
        public final int sendGoldNum;
        public final int goldNum;
        public final long sendTime = System.currentTimeMillis();
        public boolean received;

        RedOne(int id, long sendUid, long receiveUid, int sendGoldNum, int goldNum) {
            this.id = id;
            this.sendUid = sendUid;
            this.receiveUid = receiveUid;
            this.sendGoldNum = sendGoldNum;
            this.goldNum = goldNum;
        }
    }

    public static final class GroupRed {
        public final int id;
        public final long uid;
        public final int tribeId;
        public final int goldNum;
        public final int num;
        /** Receiver uid -> coins taken, in taking order. */
        public final Map<Long, Integer> taken = new LinkedHashMap<>();
        final Map<Long, Long> takenAt = new LinkedHashMap<>();

        GroupRed(int id, long uid, int tribeId, int goldNum, int num) {
            this.id = id;
            this.uid = uid;
            this.tribeId = tribeId;
            this.goldNum = goldNum;
            this.num = num;
        }

        /** The next share: an even split, the remainder going to the first taker. */
        int nextShare() {
            return goldNum / num + (taken.isEmpty() ? goldNum % num : 0);
        }
    }

    /** An invitation card sent to a user in the chat; answered once. */
    public static final class Invitation {
        public final int id;
        public final int second;
        public final long from;
        public final long to;
        public final int type;
        /** null while waiting; then whether it was agreed. */
        public Boolean agreed;

        Invitation(int id, int second, long from, long to, int type) {
            this.id = id;
            this.second = second;
            this.from = from;
            this.to = to;
            this.type = type;
        }
    }

    /** P9's state: the families, the red packets and the invitation cards. */
    public static final class Im {
        private int nextId = 1;
        /** The VIP level a user needs to chat with someone who is not a friend. */
        public int chatVipLevel;
        public final List<Integer> groupRedCoins = new ArrayList<>(Arrays.asList(1000, 5000, 10000, 50000));
        public final List<Integer> groupRedNums = new ArrayList<>(Arrays.asList(5, 10, 20));
        public final Map<Integer, Tribe> tribes = new LinkedHashMap<>();
        public final Map<Integer, RedOne> redOnes = new LinkedHashMap<>();
        public final Map<Integer, GroupRed> groupReds = new LinkedHashMap<>();
        public final List<Invitation> invitations = new ArrayList<>();
        /** CP couples made by agreed invitations: uid -> partner uid. */
        public final Map<Long, Long> couples = new LinkedHashMap<>();

        /** A family as its chief creates it (on the family web pages), with its IM group chat. */
        public synchronized Tribe createTribe(long chief, String name, long... members) {
            Tribe tribe = new Tribe(nextId++, name, Backend.url() + "/files/tribe/" + name + ".png");
            tribe.groupId = "@TGS#tribe" + tribe.id;
            tribe.members.put(chief, CHIEF);
            for (long uid : members) {
                tribe.members.put(uid, MEMBER);
            }
            tribes.put(tribe.id, tribe);
            String[] ids = tribe.members.keySet().stream().filter(uid -> uid != chief).map(String::valueOf).toArray(String[]::new);
            V2TIMManager.getInstance().simulateServerGroup(V2TIMManager.GROUP_TYPE_PUBLIC, tribe.groupId, name, String.valueOf(chief), ids);
            return tribe;
        }

        public synchronized Tribe tribeOf(long uid) {
            for (Tribe tribe : tribes.values()) {
                if (tribe.members.containsKey(uid)) {
                    return tribe;
                }
            }
            return null;
        }

        /** A CP invitation (type: the CP kind) from one user to another: card 1291 in their chat. */
        public synchronized Invitation inviteCp(Store store, long from, long to, int type) {
            Invitation invitation = invite(1291, from, to, type);
            card(invitation, cpJson(store, invitation, "Would you like to be my CP?"));
            return invitation;
        }

        /** A request to end a CP: card 1311 in the couple's chat. */
        public synchronized Invitation cancelCp(Store store, long from, long to) {
            Invitation invitation = invite(1311, from, to, 0);
            card(invitation, cpJson(store, invitation, "I would like to end our CP"));
            return invitation;
        }

        /** A CP relationship card used by one user on the other: 1491 (release) or 1492 (recovery, to be answered). */
        public synchronized Invitation relationshipCard(Store store, long from, long to, int type) {
            Invitation invitation = invite(type == 1 ? 1491 : 1492, from, to, type);
            Store.User user = store.user(from);
            Store.User target = store.user(to);
            JsonObject data = new JsonObject();
            data.addProperty("avatar", user.avatar);
            data.addProperty("icon", Backend.url() + "/files/cp/card" + type + ".png");
            data.addProperty("nick", user.nick);
            data.addProperty("targetAvatar", target.avatar);
            data.addProperty("targetNick", target.nick);
            data.addProperty("targetUid", to);
            data.addProperty("type", type);
            data.addProperty("inviteRecordId", invitation.id);
            data.addProperty("uid", from);
            card(invitation, data);
            return invitation;
        }

        /** A BD's invitation to become one of their agents: card 1281. */
        public synchronized Invitation inviteBd(Store store, long bd, long to) {
            Invitation invitation = invite(1281, bd, to, 0);
            Store.User user = store.user(bd);
            JsonObject data = new JsonObject();
            data.addProperty("bdUid", String.valueOf(bd));
            data.addProperty("bdNick", user.nick);
            data.addProperty("bdAvatar", user.avatar);
            data.addProperty("content", user.nick + " invites you to be an agent");
            data.addProperty("bdNo", user.showNo);
            card(invitation, data);
            return invitation;
        }

        /** A BD leader's invitation to become one of their BDs: card 1301. */
        public synchronized Invitation inviteBdLeader(Store store, long leader, long to) {
            Invitation invitation = invite(1301, leader, to, 0);
            Store.User user = store.user(leader);
            JsonObject data = new JsonObject();
            data.addProperty("leaderUid", String.valueOf(leader));
            data.addProperty("leaderNick", user.nick);
            data.addProperty("leaderAvatar", user.avatar);
            data.addProperty("content", user.nick + " invites you to be a BD");
            data.addProperty("leaderNo", user.showNo);
            card(invitation, data);
            return invitation;
        }

        /** A host's request to join an agency (unionId), sent to the agency's owner: card 1431. */
        public synchronized Invitation applyToAgency(Store store, long host, long owner, int unionId) {
            Invitation invitation = invite(1431, host, owner, unionId);
            Store.User user = store.user(host);
            JsonObject data = new JsonObject();
            data.addProperty("uid", host);
            data.addProperty("erbanNo", Long.parseLong(user.showNo));
            data.addProperty("unionId", unionId);
            data.addProperty("nick", user.nick);
            data.addProperty("avatar", user.avatar);
            data.addProperty("content", user.nick + " applies to join your agency");
            card(invitation, data);
            return invitation;
        }

        /** A family member's invitation to join the family: card 1382. */
        public synchronized Invitation inviteToTribe(Store store, Tribe tribe, long from, long to) {
            Invitation invitation = invite(1382, from, to, tribe.id);
            JsonObject data = new JsonObject();
            data.addProperty("uid", from);
            data.addProperty("tribeName", tribe.name);
            data.addProperty("tribeAvatar", tribe.avatar);
            data.addProperty("busId", invitation.id);
            data.addProperty("content", store.user(from).nick + " invites you to join " + tribe.name);
            data.addProperty("messageType", "invite");
            card(invitation, data);
            return invitation;
        }

        /**
         * A private red packet: goldNum leaves the sender's coins; the receiver gets it less the
         * oneRedBagFeeRate share when opening it. The card (-101) goes to both sides of the chat.
         */
        public synchronized RedOne sendRedOne(Store store, long from, long to, int gold) {
            store.part(Wallet.class).spend(from, gold, "Red envelope");
            int rate = Integer.parseInt(store.config.get("oneRedBagFeeRate").getAsString());
            RedOne red = new RedOne(nextId++, from, to, gold, gold - gold * rate / 100);
            redOnes.put(red.id, red);
            send(-101, redOneJson(store, red), from, to, null);
            return red;
        }

        /** A family red packet of gold coins in num shares, sent into the family's group chat (1415). */
        public synchronized GroupRed sendGroupRed(Store store, long from, int gold, int num) {
            Tribe tribe = tribeOf(from);
            store.part(Wallet.class).spend(from, gold, "Family red envelope");
            GroupRed red = new GroupRed(nextId++, from, tribe.id, gold, num);
            groupReds.put(red.id, red);
            Store.User user = store.user(from);
            JsonObject data = new JsonObject();
            data.addProperty("avatar", user.avatar);
            data.addProperty("nick", user.nick);
            data.addProperty("redEnvelopeId", red.id);
            data.addProperty("uid", String.valueOf(from));
            data.addProperty("isReceive", false);
            send(1415, data, from, 0, tribe.groupId);
            return red;
        }

        private Invitation invite(int second, long from, long to, int type) {
            Invitation invitation = new Invitation(nextId++, second, from, to, type);
            invitations.add(invitation);
            return invitation;
        }

        /** The waiting invitation of that card matching the test, else the call fails. */
        synchronized Invitation pending(int second, long to, java.util.function.Predicate<Invitation> match) {
            for (Invitation invitation : invitations) {
                if (invitation.second == second && invitation.to == to && invitation.agreed == null && match.test(invitation)) {
                    return invitation;
                }
            }
            throw new Backend.Fail(Backend.BAD_REQUEST, "The invitation is no longer valid");
        }

        private static JsonObject cpJson(Store store, Invitation invitation, String content) {
            Store.User from = store.user(invitation.from);
            Store.User to = store.user(invitation.to);
            JsonObject data = new JsonObject();
            data.addProperty("content", content);
            data.addProperty("fromAvatar", from.avatar);
            data.addProperty("fromNick", from.nick);
            data.addProperty("fromNo", from.showNo);
            data.addProperty("fromUid", invitation.from);
            data.addProperty("targetAvatar", to.avatar);
            data.addProperty("targetNick", to.nick);
            data.addProperty("targetNo", to.showNo);
            data.addProperty("targetUid", invitation.to);
            data.addProperty("id", invitation.id);
            data.addProperty("type", invitation.type);
            return data;
        }

        private static void card(Invitation invitation, JsonObject data) {
            send(invitation.second, data, invitation.from, invitation.to, null);
        }
    }

    static void register(Backend.Routes routes) {
        routes.post("/fans/v3/friendList", ImApi::friendList);
        routes.get("/fans/v2/checkFriend", ImApi::checkFriend);
        routes.post("/redOne/v2/send", ImApi::sendRedOne);
        routes.post("/redOne/receive", ImApi::receiveRedOne);
        routes.post("/cp/event/invite/agree", ImApi::answerCpInvite);
        routes.post("/cp/event/cancelCp/agree", ImApi::answerCpCancel);
        routes.post("/userRelationshipCard/handle", ImApi::answerRelationshipCard);
        routes.post("/agency/bd/invite/agree", call -> answerBd(call, 1281, "bdUid"));
        routes.post("/agency/bd/leader/invite/agree", call -> answerBd(call, 1301, "leaderUid"));
        routes.post("/agency/review", ImApi::reviewAgencyApply);
        routes.post("/tribe/joinApply/handInvite", ImApi::answerTribeInvite);
        routes.get("/tribe/info", ImApi::tribeInfo);
        routes.get("/tribe/member/list", ImApi::tribeMembers);
        routes.post("/tribe/group/chat/mute", ImApi::tribeMute);
        routes.post("/tribe/group/chat/disband", ImApi::tribeDisband);
        routes.get("/tribe/group/chat/getRedEnvelopeConfig", ImApi::groupRedConfig);
        routes.post("/redEnvelopeGroup/send", ImApi::sendGroupRed);
        routes.post("/redEnvelopeGroup/receive", ImApi::receiveGroupRed);
    }

    /** The app's custom IM message (TimCustom): the card's type in "second", its entity in "data". */
    static void send(int second, JsonObject data, long from, long to, String groupId) {
        JsonObject custom = new JsonObject();
        custom.addProperty("second", second);
        custom.add("data", data);
        V2TIMManager im = V2TIMManager.getInstance();
        im.simulateServerMessage(V2TIMManager.getMessageManager().createCustomMessage(custom.toString().getBytes(StandardCharsets.UTF_8)),
                String.valueOf(from), groupId == null ? String.valueOf(to) : null, groupId);
    }

    /** FriendEntity list: the users who follow the caller and are followed back, a page at a time. */
    private static Object friendList(Backend.Call call) {
        long uid = call.uid();
        MomentApi.Follows follows = call.store.part(MomentApi.Follows.class);
        List<Long> friends = new ArrayList<>();
        for (long other : follows.of(uid)) {
            if (follows.follows(other, uid)) {
                friends.add(other);
            }
        }
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (long friend : friends.subList(Math.min(from, friends.size()), Math.min(from + size, friends.size()))) {
            Store.User user = call.store.user(friend);
            JsonObject json = new JsonObject();
            json.addProperty("uid", String.valueOf(user.uid));
            json.addProperty("avatar", user.avatar);
            json.addProperty("nick", user.nick);
            json.addProperty("showNo", user.showNo);
            json.addProperty("experLevel", user.experLevel);
            json.addProperty("charmLevel", user.charmLevel);
            list.add(json);
        }
        return list;
    }

    /**
     * CheckFriendEntity: relation 0 none, 1 the caller follows, 2 follows the caller, 3 friends; status 1
     * when the caller may chat (friends, or VIP level chatVipLevel reached), else 0.
     */
    private static Object checkFriend(Backend.Call call) {
        long uid = call.uid();
        Store.User target = user(call, call.longParam("fdUid", 0));
        MomentApi.Follows follows = call.store.part(MomentApi.Follows.class);
        int relation = (follows.follows(uid, target.uid) ? 1 : 0) + (follows.follows(target.uid, uid) ? 2 : 0);
        Im im = call.store.part(Im.class);
        Store.User me = call.store.user(uid);
        JsonObject json = new JsonObject();
        json.addProperty("status", relation == 3 || me.memberLevel >= im.chatVipLevel ? 1 : 0);
        json.addProperty("relation", relation);
        json.addProperty("chatVipLevel", im.chatVipLevel);
        json.addProperty("memberLevel", me.memberLevel);
        json.addProperty("targetMemberLevel", target.memberLevel);
        json.addProperty("targetUid", target.uid);
        return json;
    }

    /** A private red packet of goldNum coins (at most oneRedBagLimit) to receiveUid. */
    private static Object sendRedOne(Backend.Call call) {
        long uid = call.uid();
        Store.User receiver = user(call, call.longParam("receiveUid", 0));
        int gold = call.intParam("goldNum", 0);
        int limit = Integer.parseInt(call.store.config.get("oneRedBagLimit").getAsString());
        if (gold <= 0) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Please enter the correct amount");
        }
        if (gold > limit) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "A red envelope holds at most " + limit + " coins");
        }
        if (receiver.uid == uid) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "You cannot send a red envelope to yourself");
        }
        return redOneJson(call.store, call.store.part(Im.class).sendRedOne(call.store, uid, receiver.uid, gold));
    }

    /** The receiver opens the red packet within 24 hours: the coins are credited once. */
    private static Object receiveRedOne(Backend.Call call) {
        long uid = call.uid();
        RedOne red = call.store.part(Im.class).redOnes.get(call.intParam("redenvelopeId", 0));
        if (red == null || red.receiveUid != uid) {
            throw new Backend.Fail(Backend.NOT_FOUND, "Red envelope not found");
        }
        if (red.received) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The red envelope has been received");
        }
        if (System.currentTimeMillis() - red.sendTime > 24L * 60 * 60 * 1000) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The red envelope has expired");
        }
        red.received = true;
        call.store.part(Wallet.class).credit(uid, red.goldNum, "Red envelope");
        return redOneJson(call.store, red);
    }

    /** RedOneEntity; status 1 waiting, 2 received. */
    private static JsonObject redOneJson(Store store, RedOne red) {
        Store.User sender = store.user(red.sendUid);
        JsonObject json = new JsonObject();
        json.addProperty("id", red.id);
        json.addProperty("sendUid", red.sendUid);
        json.addProperty("receiveUid", red.receiveUid);
        json.addProperty("goldNum", red.goldNum);
        json.addProperty("sendGoldNum", red.sendGoldNum);
        json.addProperty("sendNick", sender.nick);
        json.addProperty("sendAvatar", sender.avatar);
        json.addProperty("status", red.received ? 2 : 1);
        return json;
    }

    /** agree 1 or 0 to the CP invitation (of that CP type) fromUid sent; an agreed one makes the couple. */
    private static Object answerCpInvite(Backend.Call call) {
        long uid = call.uid();
        long from = call.longParam("fromUid", 0);
        int type = call.intParam("type", 0);
        Im im = call.store.part(Im.class);
        Invitation invitation = im.pending(1291, uid, i -> i.from == from && i.type == type);
        return answer(call, invitation, call.intParam("agree", 0) == 1, () -> {
            im.couples.put(uid, from);
            im.couples.put(from, uid);
        });
    }

    /** agree 1 or 0 to ending the CP (event id); an agreed one parts the couple. */
    private static Object answerCpCancel(Backend.Call call) {
        long uid = call.uid();
        long from = call.longParam("fromUid", 0);
        int id = call.intParam("id", 0);
        Im im = call.store.part(Im.class);
        Invitation invitation = im.pending(1311, uid, i -> i.from == from && i.id == id);
        return answer(call, invitation, call.intParam("agree", 0) == 1, () -> {
            im.couples.remove(uid);
            im.couples.remove(from);
        });
    }

    /** status 2 agrees, 3 refuses the recovery card (inviteRecordId); the card's type must match. */
    private static Object answerRelationshipCard(Backend.Call call) {
        long uid = call.uid();
        int status = call.intParam("status", 0);
        if (status != 2 && status != 3) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "status is not valid");
        }
        int id = call.intParam("inviteRecordId", 0);
        int type = call.intParam("type", 0);
        Im im = call.store.part(Im.class);
        Invitation invitation = im.pending(1492, uid, i -> i.id == id && i.type == type);
        return answer(call, invitation, status == 2, () -> {
            im.couples.put(uid, invitation.from);
            im.couples.put(invitation.from, uid);
        });
    }

    /** agree 1 or 0 to the invitation of that BD (1281) or BD leader (1301). */
    private static Object answerBd(Backend.Call call, int second, String name) {
        long uid = call.uid();
        long from = call.longParam(name, 0);
        Invitation invitation = call.store.part(Im.class).pending(second, uid, i -> i.from == from);
        return answer(call, invitation, call.intParam("agree", 0) == 1, null);
    }

    /** applyStatus 2 agrees, 3 refuses the host applyUid's request to join the agency unionId. */
    private static Object reviewAgencyApply(Backend.Call call) {
        long uid = call.uid();
        long host = call.longParam("applyUid", 0);
        int unionId = call.intParam("unionId", 0);
        int status = call.intParam("applyStatus", 0);
        if (status != 2 && status != 3) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "applyStatus is not valid");
        }
        Invitation invitation = call.store.part(Im.class).pending(1431, uid, i -> i.from == host && i.type == unionId);
        return String.valueOf(answer(call, invitation, status == 2, null));
    }

    /** type 2 agrees, 3 refuses the family invitation busId; agreeing joins the family and its group chat. */
    private static Object answerTribeInvite(Backend.Call call) {
        long uid = call.uid();
        int busId = call.intParam("busId", 0);
        int type = call.intParam("type", 0);
        if (type != 2 && type != 3) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "type is not valid");
        }
        Im im = call.store.part(Im.class);
        Invitation invitation = im.pending(1382, uid, i -> i.id == busId);
        if (type == 2 && im.tribeOf(uid) != null) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "You are already in a family");
        }
        return String.valueOf(answer(call, invitation, type == 2, () -> {
            Tribe tribe = im.tribes.get(invitation.type);
            tribe.members.put(uid, MEMBER);
            if (tribe.groupId != null) {
                V2TIMManager.getInstance().simulatePeerEnterGroup(tribe.groupId, String.valueOf(uid));
            }
        }));
    }

    private static Object answer(Backend.Call call, Invitation invitation, boolean agreed, Runnable onAgree) {
        invitation.agreed = agreed;
        if (agreed && onAgree != null) {
            onAgree.run();
        }
        call.message(agreed ? "Agreed" : "Refused");
        return agreed;
    }

    /** TribeInfoEntity of the caller's family. */
    private static Object tribeInfo(Backend.Call call) {
        long uid = call.uid();
        Tribe tribe = tribe(call, uid);
        JsonObject json = new JsonObject();
        json.addProperty("groupId", tribe.groupId);
        json.addProperty("name", tribe.name);
        json.addProperty("avatar", tribe.avatar);
        json.addProperty("memberNum", tribe.members.size());
        json.addProperty("currUserRole", tribe.members.get(uid));
        return json;
    }

    /** TribeMemberEntity: a page of the caller's family, by role; "no" keeps the member with that ID. */
    private static Object tribeMembers(Backend.Call call) {
        Tribe tribe = tribe(call, call.uid());
        String no = call.param("no");
        List<Long> shown = new ArrayList<>();
        for (long uid : tribe.members.keySet()) {
            if (no == null || no.isEmpty() || call.store.user(uid).showNo.equals(no.trim())) {
                shown.add(uid);
            }
        }
        shown.sort((a, b) -> Integer.compare(tribe.members.get(a), tribe.members.get(b)));
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (long uid : shown.subList(Math.min(from, shown.size()), Math.min(from + size, shown.size()))) {
            Store.User user = call.store.user(uid);
            JsonObject json = new JsonObject();
            json.addProperty("age", user.birth == null ? 0 : (int) ((System.currentTimeMillis() - user.birth) / (365L * 24 * 60 * 60 * 1000)));
            json.addProperty("avatar", user.avatar);
            json.addProperty("erbanNo", user.showNo);
            json.addProperty("exp", user.experLevel);
            json.addProperty("gender", user.gender == null ? 0 : user.gender);
            json.addProperty("groupMute", tribe.muted.getOrDefault(uid, false) ? 1 : 0);
            json.addProperty("nick", user.nick);
            json.addProperty("role", tribe.members.get(uid));
            json.addProperty("uid", uid);
            list.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("end", from + size >= shown.size());
        json.add("list", list);
        return json;
    }

    /** The chief mutes (muteTime > 0) or unmutes (0) a member in the family's group chat; the answer is the mute state. */
    private static Object tribeMute(Backend.Call call) {
        long uid = call.uid();
        Tribe tribe = tribe(call, uid);
        long target = call.longParam("targetUid", 0);
        if (tribe.members.get(uid) != CHIEF) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Only the family chief can mute members");
        }
        if (!tribe.members.containsKey(target) || target == uid) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Not a member of the family");
        }
        long seconds = call.longParam("muteTime", 0);
        tribe.muted.put(target, seconds > 0);
        if (tribe.groupId != null) {
            V2TIMManager.getInstance().simulateMuteGroupMember(tribe.groupId, String.valueOf(target), (int) Math.min(seconds, Integer.MAX_VALUE));
        }
        return seconds > 0 ? 1 : 0;
    }

    /** The chief disbands the family's group chat (the family stays). */
    private static Object tribeDisband(Backend.Call call) {
        long uid = call.uid();
        Tribe tribe = tribe(call, uid);
        if (tribe.members.get(uid) != CHIEF) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Only the family chief can disband the group chat");
        }
        if (tribe.groupId == null) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The group chat has been disbanded");
        }
        V2TIMManager.getInstance().simulateGroupDismissed(tribe.groupId, String.valueOf(uid));
        tribe.groupId = null;
        return true;
    }

    /** TribeRedConfigEntity: the coin amounts and packet counts a family red packet may have. */
    private static Object groupRedConfig(Backend.Call call) {
        tribe(call, call.uid());
        Im im = call.store.part(Im.class);
        JsonObject json = new JsonObject();
        JsonArray coins = new JsonArray();
        im.groupRedCoins.forEach(coins::add);
        JsonArray nums = new JsonArray();
        im.groupRedNums.forEach(nums::add);
        json.add("coinList", coins);
        json.add("numList", nums);
        return json;
    }

    /** A family red packet of goldNum coins in num shares, both from the config. */
    private static Object sendGroupRed(Backend.Call call) {
        long uid = call.uid();
        Tribe tribe = tribe(call, uid);
        if (tribe.groupId == null || !tribe.groupId.equals(call.require("groupId"))) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Not your family's group chat");
        }
        Im im = call.store.part(Im.class);
        int gold = call.intParam("goldNum", 0);
        int num = call.intParam("num", 0);
        if (!im.groupRedCoins.contains(gold) || !im.groupRedNums.contains(num)) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Please choose the coins and the number of red envelopes");
        }
        GroupRed red = im.sendGroupRed(call.store, uid, gold, num);
        call.message("The red envelope has been sent");
        return red.id;
    }

    /**
     * TribeRedReceiveEntity: a family member takes the next share once; when all are taken (or the caller
     * took one before) the caller's amount is what it got, 0 if none.
     */
    private static Object receiveGroupRed(Backend.Call call) {
        long uid = call.uid();
        Im im = call.store.part(Im.class);
        GroupRed red = im.groupReds.get(call.intParam("redEnvelopeId", 0));
        Tribe tribe = red == null ? null : im.tribes.get(red.tribeId);
        if (tribe == null || !tribe.members.containsKey(uid)) {
            throw new Backend.Fail(Backend.NOT_FOUND, "Red envelope not found");
        }
        if (!red.taken.containsKey(uid) && red.taken.size() < red.num) {
            int share = red.nextShare();
            red.taken.put(uid, share);
            red.takenAt.put(uid, System.currentTimeMillis());
            call.store.part(Wallet.class).credit(uid, share, "Family red envelope");
        }
        Store.User sender = call.store.user(red.uid);
        JsonArray details = new JsonArray();
        for (Map.Entry<Long, Integer> entry : red.taken.entrySet()) {
            Store.User user = call.store.user(entry.getKey());
            JsonObject json = new JsonObject();
            json.addProperty("avatar", user.avatar);
            json.addProperty("createTime", red.takenAt.get(entry.getKey()));
            json.addProperty("goldNum", entry.getValue());
            json.addProperty("nick", user.nick);
            json.addProperty("uid", String.valueOf(user.uid));
            details.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("avatar", sender.avatar);
        json.addProperty("currUserReceiveGoldNum", red.taken.getOrDefault(uid, 0));
        json.add("detailList", details);
        json.addProperty("nick", sender.nick);
        json.addProperty("num", red.num);
        json.addProperty("receiveNum", red.taken.size());
        json.addProperty("totalGoldNum", red.goldNum);
        json.addProperty("uid", red.uid);
        return json;
    }

    private static Store.User user(Backend.Call call, long uid) {
        Store.User user = call.store.user(uid);
        if (user == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        return user;
    }

    private static Tribe tribe(Backend.Call call, long uid) {
        Tribe tribe = call.store.part(Im.class).tribeOf(uid);
        if (tribe == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "You are not in a family");
        }
        return tribe;
    }
}
