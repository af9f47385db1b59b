// Part of the backend stand-in: the endpoints of P11, the room stage (mic seats: take, move, leave,
// kick off, lock, ban, close my mic; kick out; room blacklist; room admins; the online lists; the
// user card's follow state and room membership). They change P10's room state (RoomApi.Room) and
// push each change into the room's IM group as the server's custom messages, which every member's
// app (the caller's too) reads in TimMsgEventHandler: 10011 up mic, 10012 down mic, 10001 seat ban,
// 10002 seat lock, 10021/10022 mic opened/closed, 10041 kicked out, 10051/10052 admin set/removed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class StageApi {
    static final int SEAT_TAKEN = 3101;
    static final int SEAT_LOCKED = 3102;
    static final int NOT_ON_SEAT = 3103;
    static final int NOT_IN_ROOM = 3104;
    /** Blacklist periods by dateType: 0 for ever, 1 30 days, 2 7 days, 3 24 hours, 4 1 hour. */
    static final long[] BLACK_PERIODS = {0, 30L * 24 * 3600_000, 7L * 24 * 3600_000, 24L * 3600_000, 3600_000};

    private StageApi() {
    }

    static void register(Backend.Routes routes) {
        routes.post("/yogo/im/chat/mic/upMic", StageApi::upMic);
        routes.post("/yogo/im/chat/mic/downMic", StageApi::downMic);
        routes.post("/yogo/im/chat/mic/lockPos", call -> seatState(call, true));
        routes.post("/yogo/im/chat/mic/lockMic", call -> seatState(call, false));
        routes.post("/yogo/im/chat/mic/updateMicOpen", StageApi::updateMicOpen);
        routes.post("/yogo/im/chat/kickOut", StageApi::kickOut);
        routes.post("/yogo/im/chat/black/add", StageApi::blackAdd);
        routes.post("/yogo/im/chat/black/remove", StageApi::blackRemove);
        routes.post("/yogo/im/chat/admin/add", call -> admin(call, true));
        routes.post("/yogo/im/chat/admin/remove", call -> admin(call, false));
        routes.post("/room/member/update", StageApi::memberUpdate);
        routes.post("/room/member/checkJoin/target", StageApi::checkJoinTarget);
        routes.post("/tim/room/onlineList", call -> onlineList(call).members);
        routes.post("/room/v5/fetchRoomMembers", StageApi::onlineWithCar);
        routes.get("/fans/islike", call -> call.store.part(MomentApi.Follows.class).follows(call.uid(), call.longParam("isLikeUid", 0)));
    }

    /** Whether the operator may act on the target: the owner on anyone else, an admin on plain users. */
    static boolean outranks(RoomApi.Room room, long operator, long target) {
        if (operator == target || target == room.owner) {
            return false;
        }
        return operator == room.owner || room.admins.contains(operator) && !room.admins.contains(target);
    }

    static RoomApi.Seat seat(RoomApi.Room room, int position) {
        if (position < 0 || position >= room.seats.size()) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "There is no mic seat " + position);
        }
        return room.seats.get(position);
    }

    static JsonObject seatJson(RoomApi.Seat seat) {
        JsonObject mic = new JsonObject();
        mic.addProperty("position", seat.position);
        mic.addProperty("posState", seat.locked ? 1 : 0);
        mic.addProperty("micState", seat.muted ? 1 : 0);
        return mic;
    }

    /** TimUpMicInfoEntity: the seat (key) and who sits on it or left it (value). */
    static JsonObject upMicJson(Backend.Call call, RoomApi.Room room, int position, long uid) {
        JsonObject json = new JsonObject();
        json.addProperty("key", position);
        json.add("value", RoomApi.member(call.store, room, uid));
        return json;
    }

    static JsonObject uidJson(long uid) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", String.valueOf(uid));
        return json;
    }

    /**
     * micUid takes the seat at position (moving from the seat they hold). A user takes a seat for
     * themselves; the owner or an admin may seat someone else. A locked or taken seat is refused,
     * and the room's up-mic limit (1: members, 2: admins) holds for plain users.
     */
    private static Object upMic(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        long micUid = call.longParam("micUid", caller);
        synchronized (room) {
            if (micUid != caller && !room.isAdminOrOwner(caller)) {
                throw new Backend.Fail(RoomApi.NOT_ALLOWED, "Only the room owner or an admin can do this");
            }
            if (!room.online.contains(micUid)) {
                throw new Backend.Fail(NOT_IN_ROOM, "The user is not in the room");
            }
            RoomApi.Seat seat = seat(room, call.intParam("position", -1));
            boolean privileged = room.isAdminOrOwner(micUid);
            if (seat.uid != null && seat.uid != micUid) {
                throw new Backend.Fail(SEAT_TAKEN, "This mic seat is taken");
            }
            if (seat.locked && !privileged) {
                throw new Backend.Fail(SEAT_LOCKED, "This mic seat is locked");
            }
            if (!privileged && (room.upMicLimit == 2 || room.upMicLimit == 1 && !room.members.contains(micUid))) {
                throw new Backend.Fail(RoomApi.NOT_ALLOWED, room.upMicLimit == 2
                        ? "Only admins can take a mic seat in this room" : "Only room members can take a mic seat in this room");
            }
            RoomApi.Seat before = room.seatOf(micUid);
            if (before != null) {
                before.uid = null;
            }
            seat.uid = micUid;
            RoomApi.broadcast(room, 10011, upMicJson(call, room, seat.position, micUid));
        }
        return "";
    }

    /** micUid leaves their seat: by themselves, or put off it by the owner or an admin above them. */
    private static Object downMic(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        long micUid = call.longParam("micUid", caller);
        synchronized (room) {
            if (micUid != caller && !outranks(room, caller, micUid)) {
                throw new Backend.Fail(RoomApi.NOT_ALLOWED, "You can't take this user off the mic");
            }
            RoomApi.Seat seat = room.seatOf(micUid);
            if (seat == null) {
                throw new Backend.Fail(NOT_ON_SEAT, "The user is not on a mic seat");
            }
            seat.uid = null;
            room.micClosed.remove(micUid);
            room.resizeSeats(true);
            RoomApi.broadcast(room, 10012, upMicJson(call, room, seat.position, micUid));
        }
        return "";
    }

    /** The owner or an admin locks (lockPos) or bans (lockMic) a seat: state 1 on, 0 off. */
    private static Object seatState(Backend.Call call, boolean lock) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        if (!room.isAdminOrOwner(caller)) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "Only the room owner or an admin can do this");
        }
        int state = call.intParam("state", -1);
        if (state != 0 && state != 1) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "state " + state + " is not supported");
        }
        synchronized (room) {
            RoomApi.Seat seat = seat(room, call.intParam("position", -1));
            if (lock) {
                seat.locked = state == 1;
            } else {
                seat.muted = state == 1;
            }
            JsonObject json = new JsonObject();
            json.add("mic_info", seatJson(seat));
            RoomApi.broadcast(room, lock ? 10002 : 10001, json);
        }
        return "";
    }

    /** The caller on a seat closes (open 1) or opens (open 0) their microphone; the room hears 10022 / 10021. */
    private static Object updateMicOpen(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        int open = call.intParam("open", -1);
        if (open != 0 && open != 1) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "open " + open + " is not supported");
        }
        synchronized (room) {
            if (room.seatOf(caller) == null) {
                throw new Backend.Fail(NOT_ON_SEAT, "You are not on a mic seat");
            }
            if (open == 1) {
                room.micClosed.add(caller);
            } else {
                room.micClosed.remove(caller);
            }
            RoomApi.broadcast(room, open == 1 ? 10022 : 10021, uidJson(caller));
        }
        return "";
    }

    /** Puts the target out of the room (off their seat too); the room hears 10041 with the reason. */
    static void putOut(Backend.Call call, RoomApi.Room room, long target, String reason) {
        RoomApi.Seat seat = room.seatOf(target);
        room.leave(target);
        if (seat != null) {
            RoomApi.broadcast(room, 10012, upMicJson(call, room, seat.position, target));
        }
        JsonObject json = uidJson(target);
        json.addProperty("reason", reason);
        RoomApi.broadcast(room, 10041, json);
    }

    private static Object kickOut(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        long target = Long.parseLong(call.require("targetUid"));
        synchronized (room) {
            if (!outranks(room, caller, target)) {
                throw new Backend.Fail(RoomApi.NOT_ALLOWED, "You can't kick this user out");
            }
            if (!room.online.contains(target)) {
                throw new Backend.Fail(NOT_IN_ROOM, "The user is not in the room");
            }
            putOut(call, room, target, "");
        }
        return "";
    }

    /** The owner or an admin keeps the target out for dateType's period; one in the room is put out. */
    private static Object blackAdd(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        long target = Long.parseLong(call.require("targetUid"));
        int dateType = call.intParam("dateType", 0);
        if (dateType < 0 || dateType >= BLACK_PERIODS.length) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "dateType " + dateType + " is not supported");
        }
        synchronized (room) {
            if (!outranks(room, caller, target)) {
                throw new Backend.Fail(RoomApi.NOT_ALLOWED, "You can't put this user on the blacklist");
            }
            room.black.put(target, dateType == 0 ? 0 : System.currentTimeMillis() + BLACK_PERIODS[dateType]);
            room.admins.remove(target);
            if (room.online.contains(target)) {
                putOut(call, room, target, "You have been blocked from this room");
            }
        }
        return "";
    }

    private static Object blackRemove(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        long target = Long.parseLong(call.require("targetUid"));
        if (!room.isAdminOrOwner(caller)) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "Only the room owner or an admin can do this");
        }
        synchronized (room) {
            if (room.black.remove(target) == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "The user is not on the blacklist");
            }
        }
        return "";
    }

    /** The owner makes (or unmakes) the target an admin; the room hears 10051 / 10052. */
    private static Object admin(Backend.Call call, boolean add) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        long target = Long.parseLong(call.require("targetUid"));
        synchronized (room) {
            setAdmin(call, room, caller, target, add);
        }
        return "";
    }

    static void setAdmin(Backend.Call call, RoomApi.Room room, long caller, long target, boolean add) {
        if (caller != room.owner) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "Only the room owner can do this");
        }
        if (target == room.owner || call.store.user(target) == null) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "This user can't be an admin");
        }
        if (add ? room.admins.add(target) : room.admins.remove(target)) {
            RoomApi.broadcast(room, add ? 10051 : 10052, uidJson(target));
        }
    }

    /** formType managerState: role 2 makes memberUid an admin, role 3 a plain member (by the owner). */
    private static Object memberUpdate(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        String formType = call.require("formType");
        if (!"managerState".equals(formType)) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "formType " + formType + " is not supported");
        }
        int role = call.intParam("role", 0);
        if (role != 2 && role != 3) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "role " + role + " is not supported");
        }
        synchronized (room) {
            setAdmin(call, room, caller, Long.parseLong(call.require("memberUid")), role == 2);
        }
        return "";
    }

    /** MemberJoinState of the target in the room (1: a member). */
    private static Object checkJoinTarget(Backend.Call call) {
        call.uid();
        RoomApi.Room room = RoomApi.room(call);
        JsonObject json = new JsonObject();
        json.addProperty("joinSatus", room.members.contains(call.longParam("targetUid", 0)) ? 1 : 0);
        return json;
    }

    static final class Page {
        final JsonArray members = new JsonArray();
    }

    /** A page of the users in the room as CapsuleMemberEntity: the owner, the admins, then the latest comers first. */
    static Page onlineList(Backend.Call call) {
        call.uid();
        RoomApi.Room room = RoomApi.room(call);
        List<Long> order = new ArrayList<>();
        synchronized (room) {
            List<Long> online = new ArrayList<>(room.online);
            if (online.contains(room.owner)) {
                order.add(room.owner);
            }
            for (Long uid : online) {
                if (room.admins.contains(uid)) {
                    order.add(uid);
                }
            }
            for (int i = online.size() - 1; i >= 0; i--) {
                if (!order.contains(online.get(i))) {
                    order.add(online.get(i));
                }
            }
        }
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        Page page = new Page();
        for (int i = from; i < Math.min(order.size(), from + size); i++) {
            page.members.add(RoomApi.member(call.store, room, order.get(i)));
        }
        return page;
    }

    /** CapOnlineEntity: the same page, each user with the entrance car they ride (carUrl / evaCarUrl). */
    private static Object onlineWithCar(Backend.Call call) {
        JsonObject json = new JsonObject();
        json.add("fetchMembeList", onlineList(call).members);
        return json;
    }
}
