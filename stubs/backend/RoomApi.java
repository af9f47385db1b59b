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
        public int subType = 1;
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
        /** Countdown red packets of the room (RedPackEntity JSON), until they are opened. */
        public final List<JsonObject> redList = new ArrayList<>();
        /** Treasure chest: energy gathered toward the next box, the box last opened. */
        public long boxEnergy;
        public int lastBoxLevel;
        /** Energy each user added toward the chest. */
        public final Map<Long, Long> userEnergy = new HashMap<>();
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
                case 9:
                case 7:
                case 2:
                    return 20;
                case 8:
                    return 13;
                case 4:
                    return 10;
                default:
                    return subType == 3 ? 15 : subType == 4 ? 20 : subType == 5 ? 30 : 10;
            }
        }

        /** Grows or shrinks the seats to seatCount(); users on dropped seats leave them. */
        public void resizeSeats() {
            int count = seatCount();
            while (seats.size() > count) {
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
        JsonObject json = user != null ? Backend.userJson(user) : new JsonObject();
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
        room.online.add(caller);
        return roomJson(call.store, room);
    }

    private static Object out(Backend.Call call) {
        long caller = call.uid();
        Room room = room(call);
        room.leave(caller);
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
                charm.addProperty("micStatus", seat.muted ? 0 : 1);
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
}
