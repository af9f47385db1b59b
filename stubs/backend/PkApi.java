// Part of the backend stand-in: the endpoints of P14, room entertainment: cross-room PK (invite,
// answer, fight, surrender, supporters, records, bonus pool), YouTube co-watching (unlock, open or
// change the room's video, the room's video history), the hot music list and the room games; and the
// YouTube Data API's videos call, which the app sends here when backend.url is set. A PK's other room
// is the server's side: its invitations, answers, its supporters' gifts and the end of the fight are
// pushed into both rooms with RoomApi.broadcast, as the server does.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PkApi {
    /** Seconds an invitation waits for an answer. */
    public static final int INVITE_COUNTDOWN = 30;
    public static final int PK_BUSY = 3101;
    public static final int PK_GONE = 3102;
    public static final int NOTHING_TO_DRAW = 3103;
    public static final int YT_LOCKED = 3104;
    /** PK states as the room events carry them (CrossPKInfoEntity.status). */
    public static final int INVITED = 1;
    public static final int REFUSED = 2;
    public static final int NO_ANSWER = 3;
    public static final int FIGHTING = 4;
    public static final int ENDED = 5;
    /** PK results: the red (invited) room won, a draw, the blue (inviting) room won. */
    public static final int RED_WON = 1;
    public static final int DRAW = 2;
    public static final int BLUE_WON = 3;
    /** The room type of a room in a PK, and of a room playing a video. */
    public static final int PK_ROOM = 7;
    public static final int VIDEO_ROOM = 4;
    static final int NORMAL_GIFT = 2;

    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "backend-pk-clock");
        thread.setDaemon(true);
        return thread;
    });

    private PkApi() {
    }

    /** One PK: the inviting (blue) room against the invited (red) room. */
    public static final class Pk {
        public final int recordId;
        public final RoomApi.Room blue;
        public final RoomApi.Room red;
        /** Seconds the fight lasts. */
        public final int duration;
        /** The share of each big normal gift that goes to the bonus pool (0 to 0.5). */
        public final double bonusPoolRatio;
        public final long createTime = System.currentTimeMillis();
        public int status = INVITED;
        public int result;
        public long startedAt;
        public long bonusPool;
        /** Gold given by each supporter of a side during the fight. */
        public final Map<Long, Long> blueSupport = new LinkedHashMap<>();
        public final Map<Long, Long> redSupport = new LinkedHashMap<>();
        /** Gold each user received on a seat during the fight. */
        public final Map<Long, Long> received = new HashMap<>();
        /** The users on each side's seats when the fight ended. */
        final List<Long> blueSeats = new ArrayList<>();
        final List<Long> redSeats = new ArrayList<>();
        /** Who may still draw from the bonus pool, and the share each draws. */
        public final Set<Long> drawers = new LinkedHashSet<>();
        public long share;
        int blueType;
        int blueSubType;
        int redType;
        int redSubType;

        Pk(int recordId, RoomApi.Room blue, RoomApi.Room red, int duration, double bonusPoolRatio) {
            this.recordId = recordId;
            this.blue = blue;
            this.red = red;
            this.duration = duration;
            this.bonusPoolRatio = bonusPoolRatio;
        }

        public boolean isBlue(RoomApi.Room room) {
            return room == blue;
        }

        public long total(boolean blueSide) {
            long sum = 0;
            for (long value : (blueSide ? blueSupport : redSupport).values()) {
                sum += value;
            }
            return sum;
        }
    }

    /** This part's PK state: the durations offered and every PK by record id. */
    public static final class Pks {
        /** The durations (seconds) the invite dialog offers, as the operators set them. */
        public final List<Integer> durations = new ArrayList<>(Arrays.asList(300, 600, 900, 1800));
        public final Map<Integer, Pk> records = new LinkedHashMap<>();
        private int nextId = 1;

        private Pks() {
        }

        /** The PK the room is fighting, or null. */
        public synchronized Pk fighting(RoomApi.Room room) {
            for (Pk pk : records.values()) {
                if (pk.status == FIGHTING && (pk.blue == room || pk.red == room)) {
                    return pk;
                }
            }
            return null;
        }

        synchronized Pk add(RoomApi.Room blue, RoomApi.Room red, int duration, double ratio) {
            Pk pk = new Pk(nextId++, blue, red, duration, ratio);
            records.put(pk.recordId, pk);
            return pk;
        }

        synchronized Pk get(int recordId) {
            return records.get(recordId);
        }
    }

    /** The videos the YouTube stand-in knows (items of the Data API's videos list) and each room's played videos. */
    public static final class Videos {
        public final List<JsonObject> items = new ArrayList<>();
        /** Per room id, the videos played in it (YtbVideoEntity fields), the latest first. */
        public final Map<Long, List<JsonObject>> history = new HashMap<>();

        private Videos() {
        }

        /** A video as the Data API lists it: snippet, contentDetails (ISO 8601 duration) and statistics. */
        public synchronized JsonObject add(String id, String title, String categoryId, long seconds, long views) {
            JsonObject medium = new JsonObject();
            medium.addProperty("url", Backend.url() + "/files/ytb/" + id + ".jpg");
            JsonObject thumbnails = new JsonObject();
            thumbnails.add("medium", medium);
            JsonObject snippet = new JsonObject();
            snippet.addProperty("title", title);
            snippet.add("thumbnails", thumbnails);
            snippet.addProperty("categoryId", categoryId);
            JsonObject details = new JsonObject();
            details.addProperty("duration", "PT" + (seconds / 3600 > 0 ? seconds / 3600 + "H" : "")
                    + (seconds % 3600 / 60 > 0 ? seconds % 3600 / 60 + "M" : "") + seconds % 60 + "S");
            JsonObject statistics = new JsonObject();
            statistics.addProperty("viewCount", String.valueOf(views));
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#video");
            item.addProperty("id", id);
            item.add("snippet", snippet);
            item.add("contentDetails", details);
            item.add("statistics", statistics);
            items.add(item);
            return item;
        }
    }

    /** The room games (GameEntity fields) and the hot music list (MusicEntity fields), as the operators set them. */
    public static final class Extras {
        public final List<JsonObject> games = new ArrayList<>();
        public final List<JsonObject> music = new ArrayList<>();
        private boolean hosted;

        private Extras() {
            games.add(game("ludo", "Ludo", 10, "1"));
            games.add(game("fruit", "Fruit Party", 2, Backend.url() + "/games/fruit/index.html"));
            games.add(game("wheel", "Lucky Wheel", 5, Backend.url() + "/games/wheel/index.html"));
            String[][] songs = {{"Desert Rose", "Layla"}, {"Night Drive", "The Echoes"}, {"Sunrise", "Mira"}};
            for (int i = 0; i < songs.length; i++) {
                JsonObject song = new JsonObject();
                song.addProperty("id", 9001 + i);
                song.addProperty("musicName", songs[i][0]);
                song.addProperty("musicAuthor", songs[i][1]);
                song.addProperty("musicUrl", Backend.url() + "/files/music/" + (9001 + i) + ".mp3");
                song.addProperty("musicTime", 180_000L + 30_000L * i);
                song.addProperty("musicSize", String.valueOf(2_880_000 + 480_000 * i));
                song.addProperty("uploadName", "system");
                music.add(song);
            }
        }

        public static JsonObject game(String id, String name, int skipType, String skipUrl) {
            JsonObject game = new JsonObject();
            game.addProperty("actId", id);
            game.addProperty("actName", name);
            game.addProperty("alertWinPic", Backend.url() + "/files/game/" + id + ".png");
            game.addProperty("alertWinLoc", 0);
            game.addProperty("skipType", skipType);
            game.addProperty("skipUrl", skipUrl);
            return game;
        }

        /** The songs' files, hosted where their URLs point (a silent track of the song's length at 128 kbps),
         *  and each game's tile picture, a plain tile with the game's name. */
        synchronized void host(Store store) {
            if (hosted) {
                return;
            }
            hosted = true;
            int[] colors = {0x2E7D32, 0xC62828, 0x1565C0};
            for (int i = 0; i < games.size(); i++) {
                JsonObject game = games.get(i);
                store.part(CommonApi.HostedFiles.class).put("game/" + game.get("actId").getAsString() + ".png",
                        RoomAdminApi.picture(colors[i % colors.length], game.get("actName").getAsString()));
            }
            for (JsonObject song : music) {
                String url = song.get("musicUrl").getAsString();
                String prefix = Backend.url() + "/files/";
                if (url.startsWith(prefix)) {
                    store.part(CommonApi.HostedFiles.class).put(url.substring(prefix.length()),
                            new byte[Integer.parseInt(song.get("musicSize").getAsString())]);
                }
            }
        }
    }

    static void register(Backend.Routes routes) {
        routes.get("/room/pk/v2/getDuration", call -> {
            call.uid();
            return pks(call).durations;
        });
        routes.get("/qibla/home/hotRoomList", PkApi::hotRooms);
        routes.post("/room/pk/v2/invite", PkApi::invite);
        routes.post("/room/pk/v2/acceptInvite", PkApi::accept);
        routes.post("/room/pk/v2/refuseInvite", PkApi::refuse);
        routes.get("/room/pk/v2/pkingDetail", PkApi::pkingDetail);
        routes.post("/room/pk/v2/defeat", PkApi::defeat);
        routes.get("/room/pk/v2/getSupportList", PkApi::supportList);
        routes.get("/room/pk/v2/recordList", PkApi::recordList);
        routes.get("/room/pk/v2/recordDetail", PkApi::recordDetail);
        routes.post("/room/pk/v2/bonusPoolDraw", PkApi::bonusPoolDraw);
        routes.post("/room/pk/v2/getContributeList", PkApi::contributeList);
        routes.post("/room/ytVideo/unlock", PkApi::ytUnlock);
        routes.post("/room/ytVideo/open", call -> ytOpen(call, false));
        routes.post("/room/ytVideo/change", call -> ytOpen(call, true));
        routes.post("/room/ytVideo/history/list", PkApi::ytHistory);
        routes.post("/room/ytVideo/history/del", PkApi::ytHistoryDel);
        routes.unsigned("GET", "/youtube/v3/videos", PkApi::youtubeVideos);
        routes.post("/sysMusic/list", PkApi::sysMusic);
        routes.get("/activity/v2/query", PkApi::games);
        RoomApi.Rooms.roomFields.add((room, json) -> {
            Pk pk = Backend.store().part(Pks.class).fighting(room);
            json.addProperty("pking", pk != null);
        });
    }

    static Pks pks(Backend.Call call) {
        return call.store.part(Pks.class);
    }

    private static RoomApi.Room roomById(Backend.Call call, String param) {
        RoomApi.Room room = RoomApi.rooms(call).byId(call.longParam(param, 0));
        if (room == null) {
            throw new Backend.Fail(RoomApi.ROOM_NOT_FOUND, "The room does not exist");
        }
        return room;
    }

    private static void requireManager(RoomApi.Room room, long uid) {
        if (!room.isAdminOrOwner(uid)) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "Only the room owner or an admin can do this");
        }
    }

    /** Why the room cannot fight a PK now, or null. */
    private static String busy(Pks pks, RoomApi.Room room) {
        if (pks.fighting(room) != null) {
            return "is already in a PK";
        }
        if (room.type == VIDEO_ROOM) {
            return "is playing a video";
        }
        if (room.type == 2) {
            return "is playing a game";
        }
        return null;
    }

    // ---- PK: the server's side

    /**
     * The blue room invites the red room (what /room/pk/v2/invite does for an app, and what another
     * room's host does on the server's side): the red room hears the invitation (1397, status 1);
     * without an answer in INVITE_COUNTDOWN seconds both rooms hear that it went unanswered.
     */
    public static Pk invite(Store store, RoomApi.Room blue, RoomApi.Room red, int duration, double ratio) {
        synchronized (store) {
            Pks pks = store.part(Pks.class);
            Pk pk = pks.add(blue, red, duration, ratio);
            RoomApi.broadcast(red, 1397, info(store, pk, red));
            CLOCK.schedule(() -> {
                synchronized (store) {
                    if (Backend.store() == store && pk.status == INVITED) {
                        pk.status = NO_ANSWER;
                        RoomApi.broadcast(pk.blue, 1397, info(store, pk, pk.blue));
                        RoomApi.broadcast(pk.red, 1397, info(store, pk, pk.red));
                    }
                }
            }, INVITE_COUNTDOWN, TimeUnit.SECONDS);
            return pk;
        }
    }

    /** Whether the invitation is past its countdown. */
    static boolean expired(Pk pk) {
        return System.currentTimeMillis() - pk.createTime > INVITE_COUNTDOWN * 1000L;
    }

    /**
     * The red room accepts: both rooms turn into PK rooms (10061, type 7) and hear the fight start
     * (1397, status 4, with the other room's seats); the fight ends by itself after its duration.
     */
    public static void accept(Store store, Pk pk) {
        synchronized (store) {
            pk.status = FIGHTING;
            pk.startedAt = System.currentTimeMillis();
            pk.blueType = pk.blue.type;
            pk.blueSubType = pk.blue.subType;
            pk.redType = pk.red.type;
            pk.redSubType = pk.red.subType;
            for (RoomApi.Room room : new RoomApi.Room[]{pk.blue, pk.red}) {
                room.type = PK_ROOM;
                room.resizeSeats();
                RoomApi.broadcast(room, 10061, RoomApi.roomJson(store, room));
            }
            RoomApi.broadcast(pk.blue, 1397, info(store, pk, pk.blue));
            RoomApi.broadcast(pk.red, 1397, info(store, pk, pk.red));
            CLOCK.schedule(() -> {
                synchronized (store) {
                    if (Backend.store() == store && pk.status == FIGHTING) {
                        end(store, pk, null);
                    }
                }
            }, pk.duration, TimeUnit.SECONDS);
        }
    }

    /** The red room refuses: both rooms hear it (1397, status 2). */
    public static void refuse(Store store, Pk pk) {
        synchronized (store) {
            pk.status = REFUSED;
            RoomApi.broadcast(pk.blue, 1397, info(store, pk, pk.blue));
            RoomApi.broadcast(pk.red, 1397, info(store, pk, pk.red));
        }
    }

    /**
     * Gifts given in a room (GiftApi reports each one here): in a fighting room each gift counts
     * for the room's side, less the bonus pool's share of a normal gift of 100 gold or more; both
     * rooms hear the new score (1398) and the other room the receivers' seat charm (13911).
     */
    public static void gift(Store store, RoomApi.Room room, long from, List<Long> targets, long each, boolean normal) {
        synchronized (store) {
            Pks pks = store.part(Pks.class);
            Pk pk = pks.fighting(room);
            if (pk == null || targets.isEmpty()) {
                return;
            }
            long pool = normal && each >= 100 ? (long) (pk.bonusPoolRatio * each) : 0;
            long value = each - pool;
            synchronized (pks) {
                pk.bonusPool += pool * targets.size();
                (pk.isBlue(room) ? pk.blueSupport : pk.redSupport).merge(from, value * targets.size(), Long::sum);
                for (long target : targets) {
                    pk.received.merge(target, value, Long::sum);
                }
            }
            JsonObject score = new JsonObject();
            score.addProperty("totalRedValue", pk.total(false));
            score.addProperty("totalBlueValue", pk.total(true));
            score.addProperty("bonusPoolCoin", pk.bonusPool);
            score.add("redSendAvatarList", avatars(store, pk.redSupport));
            score.add("blueSendAvatarList", avatars(store, pk.blueSupport));
            RoomApi.broadcast(pk.blue, 1398, score);
            RoomApi.broadcast(pk.red, 1398, score);
            JsonObject charm = new JsonObject();
            charm.addProperty("recordId", pk.recordId);
            JsonArray uids = new JsonArray();
            targets.forEach(uids::add);
            charm.add("uidList", uids);
            charm.addProperty("incrMicValue", value);
            RoomApi.broadcast(pk.isBlue(room) ? pk.red : pk.blue, 13911, charm);
        }
    }

    /**
     * The fight ends (its time is up, or the loser's room surrendered): the side with more wins
     * (equal: a draw), the winners in their room share the bonus pool, both rooms hear the result
     * (1397, status 5) and go back to their own room type (10061).
     */
    public static void end(Store store, Pk pk, RoomApi.Room loser) {
        synchronized (store) {
            long blue = pk.total(true);
            long red = pk.total(false);
            if (loser != null) {
                pk.result = loser == pk.blue ? RED_WON : BLUE_WON;
            } else {
                pk.result = blue > red ? BLUE_WON : red > blue ? RED_WON : DRAW;
            }
            pk.status = ENDED;
            for (RoomApi.Seat seat : pk.blue.seats) {
                if (seat.uid != null) {
                    pk.blueSeats.add(seat.uid);
                }
            }
            for (RoomApi.Seat seat : pk.red.seats) {
                if (seat.uid != null) {
                    pk.redSeats.add(seat.uid);
                }
            }
            if (pk.result != RED_WON) {
                pk.drawers.addAll(pk.blue.online);
            }
            if (pk.result != BLUE_WON) {
                pk.drawers.addAll(pk.red.online);
            }
            pk.share = pk.drawers.isEmpty() ? 0 : pk.bonusPool / pk.drawers.size();
            RoomApi.broadcast(pk.blue, 1397, info(store, pk, pk.blue));
            RoomApi.broadcast(pk.red, 1397, info(store, pk, pk.red));
            pk.blue.type = pk.blueType;
            pk.blue.subType = pk.blueSubType;
            pk.red.type = pk.redType;
            pk.red.subType = pk.redSubType;
            for (RoomApi.Room room : new RoomApi.Room[]{pk.blue, pk.red}) {
                room.resizeSeats();
                RoomApi.broadcast(room, 10061, RoomApi.roomJson(store, room));
            }
        }
    }

    /** The top three supporters' avatars of a side, the biggest first. */
    private static JsonArray avatars(Store store, Map<Long, Long> support) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> entry : ranked(support)) {
            if (list.size() == 3) {
                break;
            }
            Store.User user = store.user(entry.getKey());
            list.add(user != null ? user.avatar : "");
        }
        return list;
    }

    private static List<Map.Entry<Long, Long>> ranked(Map<Long, Long> values) {
        List<Map.Entry<Long, Long>> list = new ArrayList<>(values.entrySet());
        list.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        return list;
    }

    private static JsonObject roomInfo(Store store, Pk pk, RoomApi.Room room) {
        Store.User owner = store.user(room.owner);
        JsonObject json = new JsonObject();
        json.addProperty("recordId", pk.recordId);
        json.addProperty("roomAvatar", room.avatar.isEmpty() && owner != null ? owner.avatar : room.avatar);
        json.addProperty("roomId", room.roomId);
        json.addProperty("roomTitle", room.title);
        json.addProperty("roomUid", room.owner);
        json.addProperty("showNo", owner != null ? owner.showNo : String.valueOf(room.owner));
        return json;
    }

    /** The seats of a room as the mic list has them: the owner's entry (-1), then one per seat. */
    private static JsonArray micList(Store store, Pk pk, RoomApi.Room room) {
        JsonArray list = new JsonArray();
        JsonObject owner = new JsonObject();
        owner.addProperty("key", "-1");
        JsonObject ownerValue = new JsonObject();
        ownerValue.add("member", RoomApi.member(store, room, room.owner));
        owner.add("value", ownerValue);
        list.add(owner);
        for (RoomApi.Seat seat : room.seats) {
            JsonObject mic = new JsonObject();
            mic.addProperty("position", seat.position);
            mic.addProperty("posState", seat.locked ? 1 : 0);
            mic.addProperty("micState", seat.muted ? 1 : 0);
            JsonObject value = new JsonObject();
            value.add("mic_info", mic);
            if (seat.uid != null) {
                value.add("member", RoomApi.member(store, room, seat.uid));
                JsonObject charm = new JsonObject();
                charm.addProperty("value", pk.received.getOrDefault(seat.uid, 0L));
                charm.addProperty("micStatus", room.micClosed.contains(seat.uid) ? 1 : 0);
                value.add("charmInfo", charm);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("key", String.valueOf(seat.position));
            entry.add("value", value);
            list.add(entry);
        }
        return list;
    }

    /** BlueOrRedSendEntity: a side's supporters, the biggest first. */
    private static JsonArray senders(Store store, Map<Long, Long> support) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> entry : ranked(support)) {
            Store.User user = store.user(entry.getKey());
            JsonObject json = new JsonObject();
            json.addProperty("avatar", user != null ? user.avatar : "");
            json.addProperty("nick", user != null ? user.nick : "");
            json.addProperty("uid", entry.getKey());
            json.addProperty("value", String.valueOf(entry.getValue()));
            list.add(json);
        }
        return list;
    }

    /** BlueOrRedLastInMicUidInfo: the users on a side's seats at the end, with what they received. */
    private static JsonArray lastOnSeats(Store store, Pk pk, List<Long> seated) {
        JsonArray list = new JsonArray();
        for (long uid : seated) {
            Store.User user = store.user(uid);
            JsonObject json = new JsonObject();
            json.addProperty("avatar", user != null ? user.avatar : "");
            json.addProperty("campValue", String.valueOf(pk.received.getOrDefault(uid, 0L)));
            json.addProperty("uid", uid);
            json.addProperty("nick", user != null ? user.nick : "");
            list.add(json);
        }
        return list;
    }

    /** CrossPKInfoEntity of the PK as the given room sees it (targetRoomMicList: the other room's seats). */
    static JsonObject info(Store store, Pk pk, RoomApi.Room viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("recordId", pk.recordId);
        json.addProperty("status", pk.status);
        json.addProperty("result", pk.result);
        json.addProperty("duration", pk.status == FIGHTING
                ? (int) Math.max(0, pk.duration - (System.currentTimeMillis() - pk.startedAt) / 1000) : pk.duration);
        json.addProperty("bonusPoolRatio", pk.bonusPoolRatio);
        json.addProperty("inviteCountdown", pk.status == INVITED
                ? (int) Math.max(0, INVITE_COUNTDOWN - (System.currentTimeMillis() - pk.createTime) / 1000) : 0);
        json.add("blueRoomInfo", roomInfo(store, pk, pk.blue));
        json.add("redRoomInfo", roomInfo(store, pk, pk.red));
        long blue = pk.total(true);
        long red = pk.total(false);
        json.addProperty("blueValue", String.valueOf(blue));
        json.addProperty("redValue", String.valueOf(red));
        json.addProperty("totalBlueValue", blue);
        json.addProperty("totalRedValue", red);
        json.addProperty("bonusPoolCoin", String.valueOf(pk.bonusPool));
        json.add("blueSendAvatarList", avatars(store, pk.blueSupport));
        json.add("redSendAvatarList", avatars(store, pk.redSupport));
        json.add("blueSendValueList", senders(store, pk.blueSupport));
        json.add("redSendValueList", senders(store, pk.redSupport));
        json.add("blueLastInMicUidInfo", lastOnSeats(store, pk, pk.blueSeats));
        json.add("redLastInMicUidInfo", lastOnSeats(store, pk, pk.redSeats));
        if (viewer != null && pk.status == FIGHTING) {
            json.add("targetRoomMicList", micList(store, pk, pk.isBlue(viewer) ? pk.red : pk.blue));
        }
        return json;
    }

    // ---- PK endpoints

    /** CrossPKHotRoomEntity: the rooms with people in them, the fullest first, a page at a time. */
    private static Object hotRooms(Backend.Call call) {
        call.uid();
        List<RoomApi.Room> rooms;
        RoomApi.Rooms all = RoomApi.rooms(call);
        synchronized (all) {
            rooms = new ArrayList<>(all.byOwner.values());
        }
        rooms.removeIf(room -> room.online.isEmpty());
        rooms.sort(Comparator.<RoomApi.Room>comparingInt(room -> -room.online.size()).thenComparingLong(room -> room.roomId));
        int page = Math.max(1, call.intParam("pageNum", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < rooms.size() && i < page * size; i++) {
            list.add(HomeApi.simpleRoom(call.store, rooms.get(i)));
        }
        JsonObject json = new JsonObject();
        json.addProperty("end", page * size >= rooms.size());
        json.add("roomList", list);
        json.addProperty("pageNum", page);
        return json;
    }

    private static Object invite(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = roomById(call, "roomId");
        requireManager(room, caller);
        RoomApi.Room target = roomById(call, "targetRoomId");
        if (target == room) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "You can't invite your own room");
        }
        int duration = call.intParam("duration", 0);
        if (duration < 300 || duration > 180 * 60) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The PK lasts 5 to 180 minutes");
        }
        double ratio;
        try {
            ratio = Double.parseDouble(call.require("bonusPoolRatio"));
        } catch (NumberFormatException e) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "bonusPoolRatio is not a number");
        }
        if (ratio < 0 || ratio > 0.5) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The bonus pool takes 0 to 50%");
        }
        Pks pks = pks(call);
        for (RoomApi.Room side : new RoomApi.Room[]{room, target}) {
            String why = busy(pks, side);
            if (why != null) {
                throw new Backend.Fail(PK_BUSY, (side == room ? "Your room " : "This room ") + why);
            }
        }
        invite(call.store, room, target, duration, ratio);
        call.message("The PK invitation has been sent");
        return true;
    }

    /** The invitation of recordId to the caller's room (roomId) from targetRoomId, still waiting. */
    private static Pk invitation(Backend.Call call, long caller) {
        RoomApi.Room room = roomById(call, "roomId");
        requireManager(room, caller);
        Pk pk = pks(call).get(call.intParam("recordId", 0));
        if (pk == null || pk.red != room || pk.blue.roomId != call.longParam("targetRoomId", 0)) {
            throw new Backend.Fail(PK_GONE, "The PK invitation does not exist");
        }
        if (pk.status != INVITED || expired(pk)) {
            throw new Backend.Fail(PK_GONE, "The PK invitation has expired");
        }
        return pk;
    }

    private static Object accept(Backend.Call call) {
        Pk pk = invitation(call, call.uid());
        Pks pks = pks(call);
        for (RoomApi.Room side : new RoomApi.Room[]{pk.red, pk.blue}) {
            String why = busy(pks, side);
            if (why != null) {
                throw new Backend.Fail(PK_BUSY, (side == pk.red ? "Your room " : "The other room ") + why);
            }
        }
        accept(call.store, pk);
        return true;
    }

    private static Object refuse(Backend.Call call) {
        refuse(call.store, invitation(call, call.uid()));
        return true;
    }

    /** The PK the room is fighting (as that room sees it); 3102 when it fights none. */
    private static Object pkingDetail(Backend.Call call) {
        call.uid();
        RoomApi.Room room = roomById(call, "roomId");
        Pk pk = pks(call).fighting(room);
        if (pk == null) {
            throw new Backend.Fail(PK_GONE, "The room is not in a PK");
        }
        return info(call.store, pk, room);
    }

    /** An owner or admin ends the room's PK by giving it up: the other room wins. */
    private static Object defeat(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = roomById(call, "roomId");
        requireManager(room, caller);
        Pk pk = pks(call).get(call.intParam("recordId", 0));
        if (pk == null || pk.status != FIGHTING || (pk.blue != room && pk.red != room)) {
            throw new Backend.Fail(PK_GONE, "The room is not in this PK");
        }
        end(call.store, pk, room);
        return "";
    }

    /** CrossGiftSupEntity: the room's side in the PK and its supporters, the biggest first. */
    private static Object supportList(Backend.Call call) {
        call.uid();
        RoomApi.Room room = roomById(call, "roomId");
        Pk pk = pks(call).get(call.intParam("recordId", 0));
        if (pk == null || (pk.blue != room && pk.red != room)) {
            throw new Backend.Fail(PK_GONE, "The room is not in this PK");
        }
        JsonObject side = roomInfo(call.store, pk, room);
        JsonObject roomInfo = new JsonObject();
        roomInfo.add("roomAvatar", side.get("roomAvatar"));
        roomInfo.add("roomTitle", side.get("roomTitle"));
        roomInfo.add("showNo", side.get("showNo"));
        JsonArray all = senders(call.store, pk.isBlue(room) ? pk.blueSupport : pk.redSupport);
        int page = Math.max(1, call.intParam("pageNum", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            list.add(all.get(i));
        }
        JsonObject json = new JsonObject();
        json.add("roomInfo", roomInfo);
        json.add("sendValueList", list);
        return json;
    }

    /** CrossPKRecordEntity: the room's finished PKs, the latest first, after the record preId. */
    private static Object recordList(Backend.Call call) {
        call.uid();
        RoomApi.Room room = roomById(call, "roomId");
        int preId = call.intParam("preId", Integer.MAX_VALUE);
        int size = Math.max(1, call.intParam("pageSize", 20));
        List<Pk> all;
        Pks pks = pks(call);
        synchronized (pks) {
            all = new ArrayList<>(pks.records.values());
        }
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && list.size() < size; i--) {
            Pk pk = all.get(i);
            if (pk.status != ENDED || pk.recordId >= preId || (pk.blue != room && pk.red != room)) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", pk.recordId);
            json.addProperty("blueRoomId", pk.blue.roomId);
            json.addProperty("blueRoomAvatar", roomInfo(call.store, pk, pk.blue).get("roomAvatar").getAsString());
            json.addProperty("redRoomId", pk.red.roomId);
            json.addProperty("redRoomAvatar", roomInfo(call.store, pk, pk.red).get("roomAvatar").getAsString());
            json.addProperty("createTime", pk.createTime);
            json.addProperty("result", pk.result);
            list.add(json);
        }
        return list;
    }

    private static Object recordDetail(Backend.Call call) {
        call.uid();
        Pk pk = pks(call).get(call.intParam("recordId", 0));
        if (pk == null || pk.status != ENDED) {
            throw new Backend.Fail(PK_GONE, "The PK record does not exist");
        }
        return info(call.store, pk, null);
    }

    /** The caller's share of an ended PK's bonus pool, once, for the winners who were in their room at the end. */
    private static Object bonusPoolDraw(Backend.Call call) {
        long caller = call.uid();
        Pk pk = pks(call).get(call.intParam("recordId", 0));
        if (pk == null || pk.status != ENDED) {
            throw new Backend.Fail(PK_GONE, "The PK record does not exist");
        }
        if (!pk.drawers.remove(caller)) {
            throw new Backend.Fail(NOTHING_TO_DRAW, "There is nothing in the bonus pool for you");
        }
        if (pk.share > 0) {
            call.store.part(Wallet.class).credit(caller, pk.share, "PK bonus pool " + pk.recordId);
        }
        return pk.share;
    }

    /** CrossPKBounsPoolEntity of the caller's room's PK: the pool and who filled it. */
    private static Object contributeList(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.rooms(call).where(caller);
        Pk pk = room == null ? null : pks(call).fighting(room);
        if (pk == null) {
            throw new Backend.Fail(PK_GONE, "The room is not in a PK");
        }
        Map<Long, Long> both = new LinkedHashMap<>(pk.blueSupport);
        pk.redSupport.forEach((uid, value) -> both.merge(uid, value, Long::sum));
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> entry : ranked(both)) {
            Store.User user = call.store.user(entry.getKey());
            JsonObject json = new JsonObject();
            json.addProperty("avatar", user != null ? user.avatar : "");
            json.addProperty("nick", user != null ? user.nick : "");
            json.addProperty("uid", entry.getKey());
            json.addProperty("value", entry.getValue());
            list.add(json);
        }
        JsonObject side = roomInfo(call.store, pk, room);
        JsonObject roomInfo = new JsonObject();
        roomInfo.add("roomAvatar", side.get("roomAvatar"));
        roomInfo.add("roomId", side.get("roomId"));
        roomInfo.add("roomNo", side.get("showNo"));
        roomInfo.add("roomTitle", side.get("roomTitle"));
        roomInfo.add("roomUid", side.get("roomUid"));
        JsonObject json = new JsonObject();
        json.addProperty("coin", pk.bonusPool);
        json.add("contributeList", list);
        json.add("roomInfo", roomInfo);
        return json;
    }

    // ---- YouTube co-watching

    /** Unlocks co-watching for the caller: free from the needed wealth or charm level, else for its price in coins. */
    private static Object ytUnlock(Backend.Call call) {
        long caller = call.uid();
        if (!String.valueOf(caller).equals(call.param("uid"))) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "You can only unlock for yourself");
        }
        RoomApi.Rooms rooms = RoomApi.rooms(call);
        if (rooms.ytUnlocked.contains(caller)) {
            call.message("YouTube co-watching is already unlocked");
            return "";
        }
        Store.User user = call.store.user(caller);
        if (user.experLevel < RoomApi.YT_NEED_LEVEL && user.charmLevel < RoomApi.YT_NEED_LEVEL) {
            call.store.part(Wallet.class).spend(caller, RoomApi.YT_UNLOCK_GOLD, "YouTube co-watching");
        }
        rooms.ytUnlocked.add(caller);
        call.message("YouTube co-watching unlocked");
        return "";
    }

    /**
     * An owner or admin who unlocked co-watching opens a video in the room (it turns into a video
     * room: 10061, then 1361 with the video) or changes the one playing (1363); the video joins the
     * room's history.
     */
    private static Object ytOpen(Backend.Call call, boolean change) {
        long caller = call.uid();
        RoomApi.Room room = roomById(call, "roomId");
        requireManager(room, caller);
        if (!RoomApi.rooms(call).ytUnlocked.contains(caller)) {
            throw new Backend.Fail(YT_LOCKED, "Unlock YouTube co-watching first");
        }
        String why = room.type == VIDEO_ROOM ? null : busy(pks(call), room);
        if (why != null) {
            throw new Backend.Fail(PK_BUSY, "The room " + why);
        }
        if (change && room.video == null) {
            throw new Backend.Fail(RoomApi.ROOM_NOT_FOUND, "No video is playing in this room");
        }
        JsonObject video = new JsonObject();
        video.addProperty("videoId", call.require("videoId"));
        video.addProperty("title", call.param("title"));
        video.addProperty("thumbnailUrl", call.param("thumbnailUrl"));
        video.addProperty("duration", call.longParam("duration", 0));
        video.addProperty("progress", 0);
        video.addProperty("playerState", "PLAYING");
        video.addProperty("roomId", String.valueOf(room.roomId));
        video.addProperty("uid", String.valueOf(caller));
        room.video = video;
        if (room.type != VIDEO_ROOM) {
            room.type = VIDEO_ROOM;
            room.resizeSeats();
            RoomApi.broadcast(room, 10061, RoomApi.roomJson(call.store, room));
        }
        RoomApi.broadcast(room, change ? 1363 : 1361, video);
        Videos videos = call.store.part(Videos.class);
        synchronized (videos) {
            List<JsonObject> played = videos.history.computeIfAbsent(room.roomId, key -> new ArrayList<>());
            played.removeIf(old -> old.get("videoId").getAsString().equals(video.get("videoId").getAsString()));
            JsonObject entry = video.deepCopy();
            entry.remove("playerState");
            entry.remove("progress");
            played.add(0, entry);
        }
        call.message(change ? "The video was changed" : "The video is playing");
        return "";
    }

    /** The videos played in the room, the latest first. */
    private static Object ytHistory(Backend.Call call) {
        call.uid();
        RoomApi.Room room = roomById(call, "roomId");
        Videos videos = call.store.part(Videos.class);
        List<JsonObject> played;
        synchronized (videos) {
            played = new ArrayList<>(videos.history.getOrDefault(room.roomId, new ArrayList<>()));
        }
        int page = Math.max(1, call.intParam("pageNum", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < played.size() && i < page * size; i++) {
            list.add(played.get(i));
        }
        return list;
    }

    /** The room owner removes a video from the room's history. */
    private static Object ytHistoryDel(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = roomById(call, "roomId");
        if (caller != room.owner) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "Only the room owner can do this");
        }
        String videoId = call.require("videoId");
        Videos videos = call.store.part(Videos.class);
        synchronized (videos) {
            List<JsonObject> played = videos.history.get(room.roomId);
            if (played == null || !played.removeIf(old -> old.get("videoId").getAsString().equals(videoId))) {
                throw new Backend.Fail(Backend.NOT_FOUND, "The video is not in the history");
            }
        }
        call.message("Deleted");
        return "";
    }

    /**
     * The YouTube Data API's videos list, answered from the videos it knows: by id, or the most
     * popular chart (the most viewed first, of one category when videoCategoryId is given), maxResults
     * a page, pageToken being where the next page starts. Without a key it refuses, as the API does.
     */
    private static Object youtubeVideos(Backend.Call call) {
        if (call.param("key") == null || call.param("key").isEmpty()) {
            return youtubeError(403, "The request is missing a valid API key.");
        }
        Videos videos = call.store.part(Videos.class);
        List<JsonObject> all;
        synchronized (videos) {
            all = new ArrayList<>(videos.items);
        }
        List<JsonObject> found = new ArrayList<>();
        String ids = call.param("id");
        JsonObject json = new JsonObject();
        json.addProperty("kind", "youtube#videoListResponse");
        if (ids != null && !ids.isEmpty()) {
            Set<String> wanted = new HashSet<>(Arrays.asList(ids.split(",")));
            for (JsonObject item : all) {
                if (wanted.contains(item.get("id").getAsString())) {
                    found.add(item);
                }
            }
        } else if ("mostPopular".equals(call.param("chart"))) {
            String category = call.param("videoCategoryId");
            for (JsonObject item : all) {
                if (category == null || category.equals(item.getAsJsonObject("snippet").get("categoryId").getAsString())) {
                    found.add(item);
                }
            }
            found.sort(Comparator.comparingLong((JsonObject item) -> -item.getAsJsonObject("statistics").get("viewCount").getAsLong()));
            int start;
            try {
                start = call.param("pageToken") == null ? 0 : Integer.parseInt(call.param("pageToken"));
            } catch (NumberFormatException e) {
                return youtubeError(400, "The request specifies an invalid page token.");
            }
            int size = Math.max(1, Math.min(50, call.intParam("maxResults", 5)));
            int end = Math.min(found.size(), start + size);
            if (end < found.size()) {
                json.addProperty("nextPageToken", String.valueOf(end));
            }
            found = start >= found.size() ? new ArrayList<>() : new ArrayList<>(found.subList(start, end));
        } else {
            return youtubeError(400, "No filter selected. Expected one of: id, chart.");
        }
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        json.add("items", items);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", items.size());
        pageInfo.addProperty("resultsPerPage", items.size());
        json.add("pageInfo", pageInfo);
        return new Backend.Raw("application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Backend.Raw youtubeError(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject json = new JsonObject();
        json.add("error", error);
        return new Backend.Raw(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- music and games

    /** SystemMusicEntity: the hot music list (songs whose name contains musicName), 20 a page. */
    private static Object sysMusic(Backend.Call call) {
        call.uid();
        Extras extras = call.store.part(Extras.class);
        extras.host(call.store);
        String name = call.param("musicName");
        List<JsonObject> found = new ArrayList<>();
        synchronized (extras) {
            for (JsonObject song : extras.music) {
                if (name == null || name.isEmpty()
                        || song.get("musicName").getAsString().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                    found.add(song);
                }
            }
        }
        int page = Math.max(1, call.intParam("pageNum", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
            list.add(found.get(i));
        }
        JsonObject json = new JsonObject();
        json.addProperty("count", found.size());
        json.add("list", list);
        return json;
    }

    /** The games and activities a room offers (type 7: the room's game list). */
    private static Object games(Backend.Call call) {
        call.uid();
        roomById(call, "roomId");
        if (call.intParam("type", 0) != 7) {
            return new JsonArray();
        }
        Extras extras = call.store.part(Extras.class);
        extras.host(call.store);
        JsonArray list = new JsonArray();
        synchronized (extras) {
            for (JsonElement game : extras.games) {
                list.add(game);
            }
        }
        return list;
    }
}
