// Part of the backend stand-in: the endpoints of P10, rooms (enter, stay, leave, follow, owner
// actions, treasure, room red packet list, social game, YouTube checks, heartbeat), answered from
// the room state below (Rooms), which the other room parts (seats, gifts, admin, PK) read and
// change too. Room events the server pushes go to the room's IM group through the IM stand-in.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class RoomApi {
    /** The user id the server's own IM messages come from. */
    public static final String SERVER_IM_ID = "administrator";
    public static final int ROOM_NOT_FOUND = 3001;
    public static final int OTHER_AREA = 3002;
    public static final int IN_BLACKLIST = 3003;
    public static final int NOT_ALLOWED = 3004;
    /** Countries of area 1 (AndroidConfig.areaId_ar); every other country is area 2. */
    static final Set<String> AREA_AR = new HashSet<>(Arrays.asList("SA", "AE", "KW", "QA", "BH", "OM", "YE",
            "IQ", "SY", "JO", "LB", "PS", "EG", "LY", "TN", "DZ", "MA", "SD", "MR", "SO", "DJ", "KM"));
    /** Energy that fills the treasure chest of each level (1 to 5). */
    public static final long[] BOX_ENERGY = {10_000, 30_000, 60_000, 100_000, 200_000};
    /** The level (wealth or charm) that unlocks YouTube co-watching for free, else its price. */
    public static final int YT_NEED_LEVEL = 10;
    public static final int YT_UNLOCK_GOLD = 10_000;
    private static final Gson GSON = new Gson();

    private RoomApi() {
    }

    /** One mic seat; position -1 is never a seat (the owner's entry in the mic list). */
    public static final class Seat {
        public final int position;
        public Long uid;
        /** posState 1: nobody may take the seat. */
        public boolean locked;
        /** micState 1: the seat's microphone is closed. */
        public boolean muted;

        Seat(int position) {
            this.position = position;
        }
    }

    /** One room: its settings as CapsuleInfoEntity has them, and who is in, on which seat, with what. */
    public static final class Room {
        public final long roomId;
        public final long owner;
        public final String timGroupId;
        public int type = 3;
        public int subType = 3;
        public String title = "";
        public String avatar = "";
        public String roomDesc = "";
        public String roomPwd = "";
        public Integer tagId;
        public String roomTag;
        public String backPic;
        public String backPicUrl;
        public int backPicType;
        public int charmOpen = 2;
        public int serverRedenvelopeSwitch = 1;
        public int giftEffectSwitch;
        public int giftCardSwitch;
        public int publicChatSwitch;
        public int publicChatLimit;
        public int upMicLimit;
        public String joinMemberGold = "0";
        public String socialGameType;
        public String socialGameUrl;
        /** The room's takings (gold of the gifts sent in it). */
        public long totalFlow;
        /** Users in the room, in the order they came in. */
        public final Set<Long> online = new LinkedHashSet<>();
        public final Set<Long> admins = new LinkedHashSet<>();
        public final Set<Long> members = new LinkedHashSet<>();
        /** Users who follow (favourite) the room. */
        public final Set<Long> followers = new LinkedHashSet<>();
        /** Users the room keeps out, to the time (ms) it ends; 0 is for ever. */
        public final Map<Long, Long> black = new LinkedHashMap<>();
        /** Charm each user gathered on the seats since the last clear. */
        public final Map<Long, Long> charm = new HashMap<>();
        public final List<Seat> seats = new ArrayList<>();
        /** Users on a seat who closed their own microphone (P11's updateMicOpen). */
        public final Set<Long> micClosed = new HashSet<>();
        /** Countdown red packets of the room (RedPackEntity JSON), until they are opened. */
        public final List<JsonObject> redList = new ArrayList<>();
        /** Treasure chest: the level being filled (1 to 5) and the energy gathered toward it. */
        public int boxLevel = 1;
        public long boxEnergy;
        /** Energy each user added toward the chest since level 1 was last started. */
        public final Map<Long, Long> userEnergy = new HashMap<>();
        /** Per opened level, the users in the room when it opened who have not taken their reward. */
        public final Map<Integer, Set<Long>> boxRewardsDue = new HashMap<>();
        /** The video played in the room (YtbVideoEntity JSON), or null. */
        public JsonObject video;

        Room(long roomId, long owner) {
            this.roomId = roomId;
            this.owner = owner;
            this.timGroupId = "@TGS#room" + roomId;
            resizeSeats();
        }

        /** The number of seats of the room's type and seat layout (as the app lays them out). */
        public int seatCount() {
            switch (type) {
                case 2:
                    return 20;
                case 8:
                    return 13;
                case 9:
                case 7:
                case 4:
                    return 10;
                default:
                    return subType == 2 ? 10 : subType == 4 ? 20 : subType == 5 ? 30 : 15;
            }
        }

        /** Grows or shrinks the seats to seatCount(); users on dropped seats leave them. */
        public void resizeSeats() {
            resizeSeats(false);
        }

        /**
         * With keepTaken, a dropped seat stays while someone sits on it: after a change of the mic count the
         * app takes the users on dropped seats off them (downMic), which drops the seats.
         */
        void resizeSeats(boolean keepTaken) {
            int count = seatCount();
            while (seats.size() > count && !(keepTaken && seats.get(seats.size() - 1).uid != null)) {
                seats.remove(seats.size() - 1);
            }
            while (seats.size() < count) {
                seats.add(new Seat(seats.size()));
            }
        }

        public Seat seatOf(long uid) {
            for (Seat seat : seats) {
                if (seat.uid != null && seat.uid == uid) {
                    return seat;
                }
            }
            return null;
        }

        public boolean isAdminOrOwner(long uid) {
            return uid == owner || admins.contains(uid);
        }

        public boolean isBlack(long uid) {
            Long until = black.get(uid);
            if (until == null) {
                return false;
            }
            if (until != 0 && until < System.currentTimeMillis()) {
                black.remove(uid);
                return false;
            }
            return true;
        }

        /** Leaves the room: off the online list and off a seat. */
        public void leave(long uid) {
            online.remove(uid);
            micClosed.remove(uid);
            Seat seat = seatOf(uid);
            if (seat != null) {
                seat.uid = null;
            }
        }
    }

    /** P10's state in the store: every room, by owner (a user has at most one room). */
    public static final class Rooms {
        /** Fields added to every room JSON by other parts (for example a PK in progress). */
        public static final List<BiConsumer<Room, JsonObject>> roomFields = new CopyOnWriteArrayList<>();
        private long nextRoomId = 700001;
        public final Map<Long, Room> byOwner = new LinkedHashMap<>();
        /** Last heartbeat per user (ms) and whether it said the app was in the background (type 2). */
        public final Map<Long, Long> heartbeats = new HashMap<>();
        public final Set<Long> background = new HashSet<>();
        /** Users who unlocked YouTube co-watching. */
        public final Set<Long> ytUnlocked = new HashSet<>();
        /** Rooms each user visited (owner uids, the last visit last), for the visited-rooms list. */
        public final Map<Long, LinkedHashSet<Long>> visits = new HashMap<>();

        /** The user's room, made on first use (what /yogo/room/create does). */
        public synchronized Room create(long owner, String title) {
            Room room = byOwner.get(owner);
            if (room == null) {
                room = new Room(nextRoomId++, owner);
                room.title = title;
                byOwner.put(owner, room);
            }
            return room;
        }

        public synchronized Room byOwner(long owner) {
            return byOwner.get(owner);
        }

        public synchronized Room byId(long roomId) {
            for (Room room : byOwner.values()) {
                if (room.roomId == roomId) {
                    return room;
                }
            }
            return null;
        }

        /** The room the user is in, or null. */
        public synchronized Room where(long uid) {
            for (Room room : byOwner.values()) {
                if (room.online.contains(uid)) {
                    return room;
                }
            }
            return null;
        }
    }

    static void register(Backend.Routes routes) {
        routes.post("/user/checkSameArea", RoomApi::checkSameArea);
        routes.get("/yogo/room/v4/info", RoomApi::info);
        routes.post("/yogoRoom/enter", RoomApi::enter);
        routes.post("/yogoRoom/out", RoomApi::out);
        routes.post("/yogo/im/chat/mic/infoV2", RoomApi::micInfo);
        routes.post("/visitRoom/save", RoomApi::visitSave);
        routes.get("/visitRoom/status", RoomApi::visitStatus);
        routes.post("/room/member/checkJoin", RoomApi::checkJoin);
        routes.post("/yogo/im/chat/admin/uids", RoomApi::adminUids);
        routes.post("/yogo/im/chat/onlineMembeer", RoomApi::onlineMembers);
        routes.post("/agora/token", RoomApi::agoraToken);
        routes.post("/heartbeat/send", RoomApi::heartbeat);
        routes.post("/qibla/room/update", call -> update(call, true));
        routes.post("/qibla/room/updateByAdmin", call -> update(call, false));
        routes.post("/room/delCharm", RoomApi::delCharm);
        routes.post("/treasureBox/findTreasureReward", RoomApi::findTreasureReward);
        routes.post("/treasureBox/receiveTreasureReward", RoomApi::receiveTreasureReward);
        routes.post("/room/v4/getActivity", RoomApi::redList);
        routes.post("/socialGame/url", RoomApi::socialGameUrl);
        routes.post("/socialGame/close", RoomApi::socialGameClose);
        routes.post("/room/ytVideo/check", RoomApi::ytCheck);
        routes.post("/room/ytVideo/info", RoomApi::ytInfo);
        routes.post("/room/ytVideo/update", RoomApi::ytUpdate);
        routes.post("/room/ytVideo/close", RoomApi::ytClose);
        routes.userField((user, json) -> json.addProperty("areaId", areaId(user)));
    }

    static Rooms rooms(Backend.Call call) {
        return call.store.part(Rooms.class);
    }

    /** Area 1 for the Arab countries, 2 for the others (also when no country is set). */
    static int areaId(Store.User user) {
        return user != null && user.countryCode != null && AREA_AR.contains(user.countryCode.toUpperCase()) ? 1 : 2;
    }

    /** The room of the roomUid parameter (its owner), else the one of roomId; 3001 when there is none. */
    static Room room(Backend.Call call) {
        Rooms rooms = rooms(call);
        Room room = null;
        String roomUid = call.param("roomUid");
        if (roomUid != null && !roomUid.isEmpty()) {
            room = rooms.byOwner(call.longParam("roomUid", 0));
        } else if (call.param("roomId") != null && !call.param("roomId").isEmpty()) {
            room = rooms.byId(call.longParam("roomId", 0));
        }
        if (room == null) {
            throw new Backend.Fail(ROOM_NOT_FOUND, "The room does not exist");
        }
        return room;
    }

    /** A user as CapsuleMemberEntity reads it, with the user's role in the room. */
    public static JsonObject member(Store store, Room room, long uid) {
        Store.User user = store.user(uid);
        JsonObject json = new JsonObject();
        if (user != null) {
            JsonObject full = Backend.userJson(user);
            for (String name : new String[]{"showNo", "nick", "avatar", "gender", "defUser", "experLevel", "charmLevel",
                    "memberLevel", "svipLevel", "medalImgStr", "bubblePicUrl", "webpHeadwearUrl", "carUrl", "evaCarUrl"}) {
                if (full.has(name)) {
                    json.add(name, full.get(name));
                }
            }
            if (full.has("hideInRoom") && full.get("hideInRoom").isJsonPrimitive()) {
                json.addProperty("hideInRoom", full.get("hideInRoom").getAsInt() != 0);
            }
        }
        json.addProperty("account", String.valueOf(uid));
        json.addProperty("uid", String.valueOf(uid));
        if (room != null) {
            json.addProperty("role", uid == room.owner ? 1 : room.admins.contains(uid) ? 2 : 0);
            json.addProperty("manager", room.admins.contains(uid));
        }
        return json;
    }

    /** A room as CapsuleInfoEntity reads it. */
    public static JsonObject roomJson(Store store, Room room) {
        Store.User owner = store.user(room.owner);
        JsonObject json = new JsonObject();
        json.addProperty("uid", String.valueOf(room.owner));
        json.addProperty("roomId", String.valueOf(room.roomId));
        json.addProperty("showNo", owner != null ? owner.showNo : String.valueOf(room.owner));
        json.addProperty("type", room.type);
        json.addProperty("subType", room.subType);
        json.addProperty("title", room.title);
        json.addProperty("avatar", room.avatar.isEmpty() && owner != null ? owner.avatar : room.avatar);
        if (owner != null) {
            json.addProperty("nick", owner.nick);
            json.addProperty("countryCode", owner.countryCode);
            json.addProperty("memberLevel", owner.memberLevel);
            json.addProperty("svipLevel", owner.svipLevel);
        }
        json.addProperty("roomDesc", room.roomDesc);
        json.addProperty("roomPwd", room.roomPwd);
        if (room.tagId != null) {
            json.addProperty("tagId", room.tagId);
        }
        json.addProperty("roomTag", room.roomTag);
        json.addProperty("backPic", room.backPic);
        json.addProperty("backPicUrl", room.backPicUrl);
        json.addProperty("backPicType", room.backPicType);
        json.addProperty("timGroupId", room.timGroupId);
        json.addProperty("charmOpen", room.charmOpen);
        json.addProperty("roomTotalFlow", room.totalFlow);
        json.addProperty("serverRedenvelopeSwitch", room.serverRedenvelopeSwitch);
        json.addProperty("giftEffectSwitch", room.giftEffectSwitch);
        json.addProperty("giftCardSwitch", room.giftCardSwitch);
        json.addProperty("publicChatSwitch", room.publicChatSwitch);
        json.addProperty("publicChatLimit", room.publicChatLimit);
        json.addProperty("upMicLimit", room.upMicLimit);
        json.addProperty("joinMemberGold", room.joinMemberGold);
        json.addProperty("socialGameType", room.socialGameType);
        json.addProperty("socialGameUrl", room.socialGameUrl);
        json.addProperty("onlineNum", room.online.size());
        json.addProperty("roomFans", room.followers.size());
        for (BiConsumer<Room, JsonObject> field : Rooms.roomFields) {
            field.accept(room, json);
        }
        return json;
    }

    /**
     * Pushes a room event (TimCustom: second = type, data) into the room's IM group from the server,
     * as TimMsgEventHandler reads room events; member is an optional gzip'd member (see the -104 path).
     */
    public static void broadcast(Room room, int type, Object data) {
        JsonObject custom = new JsonObject();
        custom.addProperty("first", 0);
        custom.addProperty("second", type);
        custom.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(custom.toString().getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getInstance().simulateIncomingMessage(message, SERVER_IM_ID, room.timGroupId);
    }

    /** Whether the caller may see the target (a room owner or a user): both in area 1, or both not. */
    private static Object checkSameArea(Backend.Call call) {
        long caller = call.uid();
        Store.User target = call.store.user(call.longParam("targetUid", 0));
        if (target == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        if ((areaId(call.store.user(caller)) == 1) != (areaId(target) == 1)) {
            throw new Backend.Fail(OTHER_AREA, "This content is not available in your region");
        }
        return true;
    }

    /** The room of roomUid; a user the room keeps out is refused. */
    private static Object info(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        if (room.isBlack(caller)) {
            throw new Backend.Fail(IN_BLACKLIST, "You have been blocked from this room");
        }
        JsonObject json = roomJson(call.store, room);
        json.addProperty("agoraToken", token(room.roomId, caller));
        json.addProperty("audioLevel", 0);
        return json;
    }

    /** The caller comes into the room (and out of any other). */
    private static Object enter(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        if (room.isBlack(caller)) {
            throw new Backend.Fail(IN_BLACKLIST, "You have been blocked from this room");
        }
        Rooms rooms = rooms(call);
        Room before = rooms.where(caller);
        if (before != null && before != room) {
            before.leave(caller);
        }
        if (room.online.add(caller)) {
            call.store.part(HomeApi.Home.class).progress(caller, 4, 1);
        }
        return roomJson(call.store, room);
    }

    /** The caller leaves the room; the others hear of it (10071, data: {"uid"} as text) and lose them from the seats. */
    private static Object out(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        if (room.online.contains(caller) || room.seatOf(caller) != null) {
            room.leave(caller);
            JsonObject who = new JsonObject();
            who.addProperty("uid", caller);
            broadcast(room, 10071, who.toString());
        }
        return "";
    }

    /** CapsuleEnterMicEntity: the caller as a member, then the entries -1 (the owner) and one per seat. */
    private static Object micInfo(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        JsonArray list = new JsonArray();
        JsonObject ownerEntry = new JsonObject();
        ownerEntry.addProperty("key", "-1");
        JsonObject ownerValue = new JsonObject();
        ownerValue.add("member", member(call.store, room, room.owner));
        ownerEntry.add("value", ownerValue);
        list.add(ownerEntry);
        for (Seat seat : room.seats) {
            JsonObject mic = new JsonObject();
            mic.addProperty("position", seat.position);
            mic.addProperty("posState", seat.locked ? 1 : 0);
            mic.addProperty("micState", seat.muted ? 1 : 0);
            JsonObject value = new JsonObject();
            value.add("mic_info", mic);
            if (seat.uid != null) {
                value.add("member", member(call.store, room, seat.uid));
                JsonObject charm = new JsonObject();
                charm.addProperty("value", room.charm.getOrDefault(seat.uid, 0L));
                charm.addProperty("micStatus", room.micClosed.contains(seat.uid) ? 1 : 0);
                value.add("charmInfo", charm);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("key", String.valueOf(seat.position));
            entry.add("value", value);
            list.add(entry);
        }
        JsonObject json = new JsonObject();
        json.add("member", member(call.store, room, caller));
        json.add("list", list);
        return json;
    }

    /** footprintType 1 follows the room, 0 unfollows it, 2 records a visit. */
    private static Object visitSave(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        int type = call.intParam("footprintType", -1);
        if (type == 1) {
            room.followers.add(caller);
            call.message("Followed");
        } else if (type == 0) {
            room.followers.remove(caller);
            call.message("Unfollowed");
        } else if (type == 2) {
            LinkedHashSet<Long> visited = rooms(call).visits.computeIfAbsent(caller, key -> new LinkedHashSet<>());
            visited.remove(room.owner);
            visited.add(room.owner);
        } else {
            throw new Backend.Fail(Backend.BAD_REQUEST, "footprintType " + type + " is not supported");
        }
        JsonObject json = new JsonObject();
        json.addProperty("joinSatus", room.members.contains(caller) ? 1 : 0);
        return json;
    }

    private static Object visitStatus(Backend.Call call) {
        return room(call).followers.contains(call.uid());
    }

    private static Object checkJoin(Backend.Call call) {
        JsonObject json = new JsonObject();
        json.addProperty("joinSatus", room(call).members.contains(call.uid()) ? 1 : 0);
        return json;
    }

    private static Object adminUids(Backend.Call call) {
        call.uid();
        JsonArray list = new JsonArray();
        room(call).admins.forEach(list::add);
        return list;
    }

    /** OnlineMemberEntity: the users in the room, the latest first. */
    private static Object onlineMembers(Backend.Call call) {
        call.uid();
        Room room = room(call);
        List<Long> uids = new ArrayList<>(room.online);
        JsonArray list = new JsonArray();
        for (int i = uids.size() - 1; i >= 0; i--) {
            Store.User user = call.store.user(uids.get(i));
            JsonObject member = new JsonObject();
            member.addProperty("account", String.valueOf(uids.get(i)));
            member.addProperty("avatar", user != null ? user.avatar : "");
            member.addProperty("nick", user != null ? user.nick : "");
            list.add(member);
        }
        JsonObject json = new JsonObject();
        json.addProperty("onlineNum", uids.size());
        json.add("memberList", list);
        return json;
    }

    /** A token for the room's RTC channel (or another room's, to hear it in a PK). */
    private static Object agoraToken(Backend.Call call) {
        long caller = call.uid();
        Room room = rooms(call).byId(call.longParam("roomId", 0));
        if (room == null) {
            throw new Backend.Fail(ROOM_NOT_FOUND, "The room does not exist");
        }
        return token(room.roomId, caller);
    }

    static String token(long roomId, long uid) {
        return "rtc-" + roomId + "-" + uid + "-" + UUID.nameUUIDFromBytes((roomId + ":" + uid).getBytes(StandardCharsets.UTF_8));
    }

    /** type 1: the app is in front (presence kept); 2: it went to the background. */
    private static Object heartbeat(Backend.Call call) {
        long caller = call.uid();
        int type = call.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "type " + type + " is not supported");
        }
        Rooms rooms = rooms(call);
        rooms.heartbeats.put(caller, System.currentTimeMillis());
        if (type == 2) {
            rooms.background.add(caller);
        } else {
            rooms.background.remove(caller);
        }
        return "";
    }

    /**
     * The owner (/qibla/room/update) or an admin (/qibla/room/updateByAdmin) changes the fields
     * sent; the room's members hear of it (10061 with the room).
     */
    private static Object update(Backend.Call call, boolean byOwner) {
        long caller = call.uid();
        Room room = room(call);
        if (byOwner ? caller != room.owner : !room.isAdminOrOwner(caller)) {
            throw new Backend.Fail(NOT_ALLOWED, byOwner ? "Only the room owner can do this" : "Only the room owner or an admin can do this");
        }
        int oldType = room.type;
        room.title = text(call, "title", room.title);
        room.roomDesc = text(call, "roomDesc", room.roomDesc);
        if (call.param("roomPwd") != null) {
            room.roomPwd = call.param("roomPwd");
        }
        room.roomTag = text(call, "roomTag", room.roomTag);
        room.avatar = text(call, "avatar", room.avatar);
        if (call.param("backPic") != null && !call.param("backPic").isEmpty()) {
            room.backPic = call.param("backPic");
            room.backPicUrl = room.backPic.startsWith("http") ? room.backPic : Backend.url() + "/files/" + room.backPic;
        }
        room.type = call.intParam("type", room.type);
        room.subType = call.intParam("subType", room.subType);
        if (room.type == 2) {
            room.socialGameType = text(call, "gameUrl", room.socialGameType != null ? room.socialGameType : "1");
        } else if (oldType == 2) {
            room.socialGameType = null;
            room.socialGameUrl = null;
        }
        if (room.type != 4) {
            room.video = null;
        }
        room.publicChatSwitch = call.intParam("publicChatSwitch", room.publicChatSwitch);
        room.giftEffectSwitch = call.intParam("giftEffectSwitch", room.giftEffectSwitch);
        room.giftCardSwitch = call.intParam("giftCardSwitch", room.giftCardSwitch);
        room.publicChatLimit = call.intParam("publicChatLimit", room.publicChatLimit);
        room.upMicLimit = call.intParam("upMicLimit", room.upMicLimit);
        if (call.param("joinMemberGold") != null) {
            room.joinMemberGold = call.param("joinMemberGold");
        }
        if (call.param("tagId") != null && !call.param("tagId").isEmpty()) {
            room.tagId = call.intParam("tagId", 0);
        }
        room.resizeSeats(true);
        JsonObject json = roomJson(call.store, room);
        broadcast(room, 10061, json);
        return json;
    }

    private static String text(Backend.Call call, String name, String current) {
        String value = call.param(name);
        return value != null && !value.isEmpty() ? value : current;
    }

    /** The owner clears the charm gathered on the seats. */
    private static Object delCharm(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        if (caller != room.owner) {
            throw new Backend.Fail(NOT_ALLOWED, "Only the room owner can do this");
        }
        room.charm.clear();
        return "";
    }

    /** The energy that fills the chest of a level. */
    public static long boxTotal(int level) {
        return BOX_ENERGY[Math.max(1, Math.min(BOX_ENERGY.length, level)) - 1];
    }

    /** The rewards a chest of that level holds: coins growing with the level. */
    static JsonArray boxRewards(int level) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject reward = new JsonObject();
            reward.addProperty("picUrl", Backend.url() + "/files/treasure/coin" + i + ".png");
            reward.addProperty("hawaGold", level * 100 * i);
            list.add(reward);
        }
        return list;
    }

    /**
     * A user adds energy to the room's chest (what gifts sent in the room do). The room hears the
     * new energy (631); a full chest opens (641), its rewards go to the users in the room at that
     * moment, and the next level starts (after level 5, level 1 again).
     */
    public static void addTreasureEnergy(Store store, Room room, long uid, long energy) {
        room.userEnergy.merge(uid, energy, Long::sum);
        room.boxEnergy += energy;
        while (room.boxEnergy >= boxTotal(room.boxLevel)) {
            int opened = room.boxLevel;
            room.boxEnergy -= boxTotal(opened);
            room.boxRewardsDue.put(opened, new LinkedHashSet<>(room.online));
            room.boxLevel = opened % BOX_ENERGY.length + 1;
            if (room.boxLevel == 1) {
                room.userEnergy.clear();
            }
            broadcast(room, 641, energyJson(room, opened, boxTotal(opened), boxTotal(opened)));
        }
        broadcast(room, 631, energyJson(room, room.boxLevel, room.boxEnergy, boxTotal(room.boxLevel)));
    }

    private static JsonObject energyJson(Room room, int level, long energy, long total) {
        JsonObject json = new JsonObject();
        json.addProperty("boxEnergy", energy);
        json.addProperty("boxLevel", level);
        json.addProperty("roomId", room.roomId);
        json.addProperty("roomUid", room.owner);
        json.addProperty("totalEnergy", total);
        return json;
    }

    /** TreasureChestEntity of a level (0: the level being filled, whose energy the room sees). */
    private static Object findTreasureReward(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        int level = call.intParam("boxLevel", 0);
        if (level < 0 || level > BOX_ENERGY.length) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "boxLevel " + level + " is not a chest");
        }
        if (level == 0) {
            level = room.boxLevel;
        }
        JsonObject json = new JsonObject();
        json.addProperty("boxEnergy", level == room.boxLevel ? room.boxEnergy : level < room.boxLevel ? boxTotal(level) : 0);
        json.addProperty("lastBoxLevel", room.boxLevel);
        json.add("rewardDtos", boxRewards(level));
        json.addProperty("totalEnergy", boxTotal(level));
        json.addProperty("treasureStatus", true);
        json.addProperty("unlockFlag", level <= room.boxLevel);
        json.addProperty("userEnergy", room.userEnergy.getOrDefault(caller, 0L));
        return json;
    }

    /**
     * The caller's reward from an opened chest: one of its coin rewards (more for more energy
     * added), credited to the wallet; nothing for a user who was not in the room when it opened
     * or took it already.
     */
    private static Object receiveTreasureReward(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        int level = call.intParam("boxLevel", 0);
        JsonArray list = new JsonArray();
        Set<Long> due = room.boxRewardsDue.get(level);
        if (due != null && due.remove(caller)) {
            JsonArray rewards = boxRewards(level);
            long energy = room.userEnergy.getOrDefault(caller, 0L);
            JsonObject reward = rewards.get(energy == 0 ? 0 : energy < boxTotal(level) / 10 ? 1 : 2).getAsJsonObject();
            call.store.part(Wallet.class).credit(caller, reward.get("hawaGold").getAsLong(), "treasure box level " + level);
            list.add(reward);
        }
        return list;
    }

    /** CapsuleRedList: the room's countdown red packets. */
    private static Object redList(Backend.Call call) {
        call.uid();
        Room room = room(call);
        JsonArray list = new JsonArray();
        room.redList.forEach(list::add);
        JsonObject json = new JsonObject();
        json.add("redList", list);
        return json;
    }

    /** The page of the room's social game, laid out in the safe area the app sends. */
    private static Object socialGameUrl(Backend.Call call) {
        call.uid();
        Room room = room(call);
        if (room.type != 2) {
            throw new Backend.Fail(NOT_ALLOWED, "The room is not playing a game");
        }
        String type = call.require("type");
        room.socialGameUrl = Backend.url() + "/games/social/" + type + "?roomId=" + room.roomId
                + "&width=" + call.intParam("width", 0) + "&height=" + call.intParam("height", 0)
                + "&top=" + call.intParam("top", 0) + "&bottom=" + call.intParam("bottom", 0);
        return room.socialGameUrl;
    }

    private static Object socialGameClose(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        if (!room.isAdminOrOwner(caller)) {
            throw new Backend.Fail(NOT_ALLOWED, "Only the room owner or an admin can do this");
        }
        room.socialGameUrl = null;
        room.socialGameType = null;
        return "";
    }

    /** YtbVideoCheckUnlockEntity: status 1 once the user unlocked co-watching, else what it takes. */
    private static Object ytCheck(Backend.Call call) {
        long caller = call.uid();
        Store.User user = call.store.user(caller);
        JsonObject json = new JsonObject();
        json.addProperty("charmLevel", user.charmLevel);
        json.addProperty("expLevel", user.experLevel);
        json.addProperty("needLevel", YT_NEED_LEVEL);
        json.addProperty("status", rooms(call).ytUnlocked.contains(caller) ? 1 : 0);
        json.addProperty("unLockGold", YT_UNLOCK_GOLD);
        return json;
    }

    /** The video the room plays, or 3001 when it plays none. */
    private static Object ytInfo(Backend.Call call) {
        call.uid();
        Room room = room(call);
        if (room.video == null) {
            throw new Backend.Fail(ROOM_NOT_FOUND, "No video is playing in this room");
        }
        return room.video;
    }

    /** An owner or admin moves the video (progress, playing or paused); the room hears it (1364). */
    private static Object ytUpdate(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        if (!room.isAdminOrOwner(caller)) {
            throw new Backend.Fail(NOT_ALLOWED, "Only the room owner or an admin can do this");
        }
        if (room.video == null || !call.require("videoId").equals(room.video.get("videoId").getAsString())) {
            throw new Backend.Fail(ROOM_NOT_FOUND, "This video is not playing in the room");
        }
        room.video.addProperty("progress", call.intParam("progress", 0));
        room.video.addProperty("playerState", call.require("playerState"));
        room.video.addProperty("uid", String.valueOf(caller));
        broadcast(room, 1364, room.video);
        return "";
    }

    /** The video stops and the room goes back to a voice room (10061). */
    private static Object ytClose(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        if (!room.isAdminOrOwner(caller)) {
            throw new Backend.Fail(NOT_ALLOWED, "Only the room owner or an admin can do this");
        }
        room.video = null;
        if (room.type == 4) {
            room.type = 3;
            room.resizeSeats();
        }
        broadcast(room, 10061, roomJson(call.store, room));
        call.message("The video was closed");
        return "";
    }
}
