// Part of the backend stand-in: the endpoints of P12, room gifts (catalog, backpack, giving to one,
// several or everyone in a room, lucky gift wins), emoji packs, room red packets (instant and timed:
// send, grab, records) and the room's contribution / charm ranking. Gifts spend coins from the
// Wallet and credit the receivers' charm in the room (RoomApi.Room.charm); the room and the whole
// app hear the server's part of it through the IM stand-in.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Serves the gift, emoji, red packet and room ranking routes that register binds; the handlers
 * fetch the shared Gifts object from the call's store and synchronize on it for most reads and
 * writes of the catalog, backpacks, lucky pool and packets. The three giving routes mainly differ
 * in how they pick targets, and each hands its list to the private give. That method checks
 * backpack stock or balance and records bills and Given entries. In a room it also updates charm,
 * takings, PK, home progress and the treasure chest, then runs any lucky draw and the app-wide
 * announcement. What is left of an expired red packet goes back to its sender only when a grab or
 * a record listing reaches it. Weekly takings and rankings are totals recomputed by scanning the
 * Given entries since the start of the day, week or month.
 */
public final class GiftApi {
    public static final int NOT_ENOUGH_GIFTS = 2104;
    /** The red packet has no share left (the app shows an empty result). */
    public static final int RED_EMPTY = 1003;
    public static final int RED_NOT_STARTED = 1004;
    /** Gift groups as the gift panel's tabs read them (GiftGroup) and the CP gift type (GiftType). */
    public static final int NORMAL = 2;
    public static final int ACTIVITY = 3;
    public static final int EXCLUSIVE = 4;
    public static final int COUNTRY = 5;
    public static final int MYSTIC = 7;
    public static final int LUCKY = 8;
    public static final int CP_TYPE = 11;
    /** The win rates of a lucky gift and, out of 1000 rolls, how many fall at or under each (the rest win nothing). */
    static final int[] LUCKY_RATES = {1000, 100, 50, 10, 5, 2, 1};
    static final int[] LUCKY_ROLLS = {1, 5, 15, 60, 150, 300, 500};
    /** How long a red packet can be grabbed after it opens; what is left then goes back to the sender. */
    public static final long RED_LIFETIME_MS = 24L * 60 * 60 * 1000;

    private GiftApi() {
    }

    /** A gift given in a room: when, where, from whom to whom, worth how much. */
    public static final class Given {
        public final long time = System.currentTimeMillis();
        public final long roomOwner;
        public final long from;
        public final long to;
        public final long gold;

        public Given(long roomOwner, long from, long to, long gold) {
            this.roomOwner = roomOwner;
            this.from = from;
            this.to = to;
            this.gold = gold;
        }
    }

    /** A room red packet: type 1 announced to the whole app, 2 in its room only, 3 timed. */
    public static final class Red {
        public final int id;
        public final long sender;
        public final RoomApi.Room room;
        public final int type;
        public final int goldNum;
        public final int num;
        /** The coins the grabbers share (goldNum less the fee). */
        public final int payout;
        public final long createTime = System.currentTimeMillis();
        public long receiveStartTime;
        public long expiresAt;
        /** Grabber uid -> {coins, time}, in grabbing order. */
        public final Map<Long, long[]> taken = new LinkedHashMap<>();
        public int recycled;

        Red(int id, long sender, RoomApi.Room room, int type, int goldNum, int num, int payout) {
            this.id = id;
            this.sender = sender;
            this.room = room;
            this.type = type;
            this.goldNum = goldNum;
            this.num = num;
            this.payout = payout;
        }

        /** The next share: an even split, the remainder going to the first grabber. */
        int nextShare() {
            return payout / num + (taken.isEmpty() ? payout % num : 0);
        }
    }

    /** P12's state: the catalog, backpacks, gifts given, lucky pool, emoji packs and red packets. */
    public static final class Gifts {
        /** The gift catalog (GiftItemEntity fields), as the operators set it. */
        public final List<JsonObject> catalog = new ArrayList<>();
        /** Backpack per user: gift id -> how many (gifts of the mystic group). */
        public final Map<Long, Map<Integer, Integer>> bags = new HashMap<>();
        public final List<Given> given = new ArrayList<>();
        /** Coins the lucky gifts gathered that wins are paid from; the draw of each lucky gift. */
        public long luckyPool;
        public Random luck = new Random();
        /** The emoji packs (EmojiEntity fields). */
        public final List<JsonObject> normalEmoji = new ArrayList<>();
        public final List<JsonObject> vipEmoji = new ArrayList<>();
        public final List<JsonObject> svipEmoji = new ArrayList<>();
        /** The choices of the red packet dialog (RedConfigEntity): coins, counts and minutes. */
        public final JsonObject redConfig = new JsonObject();
        public final Map<Integer, Red> reds = new LinkedHashMap<>();
        private int nextRedId = 1;
        private boolean hosted;

        Gifts() {
            String files = Backend.url() + "/files/";
            addGift(1, "Rose", NORMAL, 0, 10, false);
            addGift(2, "Heart", NORMAL, 0, 100, false);
            addGift(3, "Castle", NORMAL, 0, 5000, true);
            addGift(4, "Clover", LUCKY, 12, 20, false);
            addGift(5, "Star Wish", LUCKY, 12, 100, false);
            addGift(6, "Ring", NORMAL, CP_TYPE, 2000, true);
            addGift(7, "Lantern", ACTIVITY, 0, 300, false);
            addGift(8, "Flag", COUNTRY, 0, 50, false);
            addGift(9, "Crown", EXCLUSIVE, 0, 10000, true);
            addGift(10, "Mystery Box", MYSTIC, 3, 200, false);
            addGift(11, "Lucky Cat", MYSTIC, 3, 500, true);
            for (JsonObject gift : catalog) {
                if (gift.get("giftGroup").getAsInt() == LUCKY) {
                    gift.addProperty("actType", 1);
                    gift.addProperty("skipImg", files + "gift/lucky_rule.png");
                    gift.addProperty("skipUrl", Backend.url() + "/lucky/rule/index.html");
                }
            }
            for (int i = 1; i <= 8; i++) {
                normalEmoji.add(emoji(i, files, 0, 0));
                vipEmoji.add(emoji(100 + i, files, 3, 0));
                svipEmoji.add(emoji(200 + i, files, 0, (i + 1) / 2));
            }
            redConfig.addProperty("money", "1000,5000,10000");
            redConfig.addProperty("num", "10,20,50");
            redConfig.addProperty("moneyRoom", "500,1000,3000");
            redConfig.addProperty("numRoom", "5,10,20");
            redConfig.addProperty("moneyCountdown", "3000,5000,10000");
            redConfig.addProperty("numCountdown", "10,20,50");
            redConfig.addProperty("timeCountdown", "1,3,5");
        }

        private void addGift(int id, String name, int group, int type, int price, boolean effect) {
            JsonObject gift = new JsonObject();
            gift.addProperty("giftId", id);
            gift.addProperty("giftName", name);
            gift.addProperty("giftUrl", Backend.url() + "/files/gift/" + id + ".png");
            gift.addProperty("giftType", type);
            gift.addProperty("giftGroup", group);
            gift.addProperty("goldPrice", price);
            gift.addProperty("hasEffect", effect);
            gift.addProperty("hasLatest", false);
            gift.addProperty("hasTimeLimit", false);
            gift.addProperty("hasEvaPic", false);
            if (effect) {
                gift.addProperty("vggUrl", Backend.url() + "/files/gift/" + id + ".svga");
            }
            gift.addProperty("fullScreen", 1);
            gift.addProperty("actType", 0);
            catalog.add(gift);
        }

        private static JsonObject emoji(int id, String files, int vipLevel, int svipLevel) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("vipLevel", vipLevel);
            json.addProperty("svipLevel", svipLevel);
            json.addProperty("iconUrl", files + "emoji/" + id + ".png");
            json.addProperty("webpUrl", files + "emoji/" + id + ".webp");
            json.addProperty("seq", id);
            return json;
        }

        public synchronized JsonObject gift(int giftId) {
            for (JsonObject gift : catalog) {
                if (gift.get("giftId").getAsInt() == giftId) {
                    return gift;
                }
            }
            return null;
        }

        /** Puts gifts of the catalog into a user's backpack (what rewards and the store do). */
        public synchronized void addToBag(long uid, int giftId, int count) {
            bags.computeIfAbsent(uid, key -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
        }

        public synchronized int inBag(long uid, int giftId) {
            return bags.getOrDefault(uid, new HashMap<>()).getOrDefault(giftId, 0);
        }

        /** The effect files of the catalog's gifts, hosted where their URLs point. */
        synchronized void host(Store store) {
            if (hosted) {
                return;
            }
            hosted = true;
            for (JsonObject gift : catalog) {
                if (gift.has("vggUrl")) {
                    String name = "gift/" + gift.get("giftId").getAsInt() + ".svga";
                    store.part(CommonApi.HostedFiles.class).put(name, ("effect of " + gift.get("giftName").getAsString())
                            .getBytes(StandardCharsets.UTF_8));
                }
            }
        }

        /** The win rate of one lucky gift: a roll of the dice, paid only while the pool holds the win. */
        synchronized int drawLucky(long price) {
            int roll = luck.nextInt(1000);
            for (int i = 0; i < LUCKY_RATES.length; i++) {
                if (roll < LUCKY_ROLLS[i]) {
                    return LUCKY_RATES[i] * price <= luckyPool ? LUCKY_RATES[i] : 0;
                }
            }
            return 0;
        }

        synchronized Red newRed(long sender, RoomApi.Room room, int type, int goldNum, int num, int payout) {
            Red red = new Red(nextRedId++, sender, room, type, goldNum, num, payout);
            reds.put(red.id, red);
            return red;
        }
    }

    static void register(Backend.Routes routes) {
        routes.get("/yogo/gift/listV3", GiftApi::giftList);
        routes.get("/yogo/gift/listMystic", GiftApi::bag);
        routes.post("/yogo/gift/giveV3", GiftApi::give);
        routes.post("/yogo/gift/v2/giveInTheRoom", GiftApi::giveInTheRoom);
        routes.post("/yogo/gift/v2/giveMultiple", GiftApi::giveMultiple);
        routes.post("/user/emoji/normal", call -> emojis(call, gifts(call).normalEmoji));
        routes.post("/vip/emoji", call -> emojis(call, gifts(call).vipEmoji));
        routes.get("/svip/emojis", call -> emojis(call, gifts(call).svipEmoji));
        routes.get("/redBag/v2/getGold", GiftApi::redConfig);
        routes.post("/redBag/send", call -> sendRed(call, false));
        routes.post("/redBag/v2/send", call -> sendRed(call, true));
        routes.post("/redBag/v2/receive", GiftApi::receiveRed);
        routes.get("/redBag/sendRecord", call -> redRecords(call, true));
        routes.get("/redBag/receiveRecord", call -> redRecords(call, false));
        routes.get("/roomRank/v3/queryByType", GiftApi::roomRank);
    }

    static Gifts gifts(Backend.Call call) {
        return call.store.part(Gifts.class);
    }

    /** GiftInfoEntity: the whole catalog. */
    private static Object giftList(Backend.Call call) {
        call.uid();
        Gifts gifts = gifts(call);
        gifts.host(call.store);
        JsonArray list = new JsonArray();
        synchronized (gifts) {
            gifts.catalog.forEach(gift -> list.add(gift.deepCopy()));
        }
        JsonObject json = new JsonObject();
        json.add("gift", list);
        return json;
    }

    /** The caller's backpack: the catalog's gifts with how many are held (userGiftPurseNum). */
    private static Object bag(Backend.Call call) {
        long uid = call.uid();
        Gifts gifts = gifts(call);
        JsonArray list = new JsonArray();
        synchronized (gifts) {
            for (Map.Entry<Integer, Integer> entry : gifts.bags.getOrDefault(uid, new HashMap<>()).entrySet()) {
                JsonObject gift = gifts.gift(entry.getKey());
                if (gift != null && entry.getValue() > 0) {
                    JsonObject item = gift.deepCopy();
                    item.addProperty("giftGroup", MYSTIC);
                    item.addProperty("userGiftPurseNum", entry.getValue());
                    list.add(item);
                }
            }
        }
        return list;
    }

    /** One gift to targetUid: in a room (type 1, roomUid) or on a moment (type 5). */
    private static Object give(Backend.Call call) {
        long caller = call.uid();
        long target = call.longParam("targetUid", 0);
        if (call.store.user(target) == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        RoomApi.Room room = call.param("roomUid") != null ? RoomApi.room(call) : null;
        JsonObject json = give(call, caller, room, List.of(target));
        Store.User user = call.store.user(target);
        json.addProperty("targetUid", target);
        json.addProperty("targetNick", user.nick);
        json.addProperty("targetAvatar", user.avatar);
        return json;
    }

    /** The gift to everyone else in the room. */
    private static Object giveInTheRoom(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        List<Long> targets = new ArrayList<>(room.online);
        targets.remove(caller);
        if (targets.isEmpty()) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "There is nobody else in the room");
        }
        return withTargets(call, give(call, caller, room, targets), targets);
    }

    /** The gift to each of targetUids (comma separated). */
    private static Object giveMultiple(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        Set<Long> targets = new LinkedHashSet<>();
        for (String uid : call.require("targetUids").split(",")) {
            try {
                targets.add(Long.parseLong(uid.trim()));
            } catch (NumberFormatException e) {
                throw new Backend.Fail(Backend.BAD_REQUEST, "targetUids is not a list of users");
            }
        }
        for (long target : targets) {
            if (call.store.user(target) == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
            }
        }
        List<Long> list = new ArrayList<>(targets);
        return withTargets(call, give(call, caller, room, list), list);
    }

    private static JsonObject withTargets(Backend.Call call, JsonObject json, List<Long> targets) {
        JsonArray uids = new JsonArray();
        JsonArray nicks = new JsonArray();
        JsonArray avatars = new JsonArray();
        for (long target : targets) {
            Store.User user = call.store.user(target);
            uids.add(target);
            nicks.add(user.nick);
            avatars.add(user.avatar);
        }
        json.add("targetUids", uids);
        json.add("targetNicks", nicks);
        json.add("targetAvatars", avatars);
        return json;
    }

    /**
     * giftNum of giftId to each target: a mystic gift comes out of the backpack, any other is paid
     * in coins (2103 when short). Each receiver gets the charm (a lucky gift gives the
     * giftLuckyGoldRate share; the rest feeds the lucky pool) and both sides a bill record; in a
     * room the takings, the treasure chest and the ranking grow, and a lucky gift may win.
     */
    private static JsonObject give(Backend.Call call, long caller, RoomApi.Room room, List<Long> targets) {
        Gifts gifts = gifts(call);
        int giftId = call.intParam("giftId", 0);
        int giftNum = call.intParam("giftNum", 0);
        JsonObject gift = gifts.gift(giftId);
        if (gift == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "Gift not found");
        }
        if (giftNum <= 0) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "giftNum must be at least 1");
        }
        int group = gift.get("giftGroup").getAsInt();
        long price = gift.get("goldPrice").getAsLong();
        long each = price * giftNum;
        Store.User sender = call.store.user(caller);
        String name = gift.get("giftName").getAsString();
        String pic = gift.get("giftUrl").getAsString();
        Wallet wallet = call.store.part(Wallet.class);
        synchronized (gifts) {
            if (group == MYSTIC) {
                int held = gifts.inBag(caller, giftId);
                if (held < giftNum * targets.size()) {
                    throw new Backend.Fail(NOT_ENOUGH_GIFTS, "Not enough " + name + " in your backpack");
                }
                gifts.bags.get(caller).put(giftId, held - giftNum * targets.size());
            } else if (wallet.gold(caller) < each * targets.size()) {
                throw new Backend.Fail(Backend.NOT_ENOUGH_MONEY, "Insufficient balance");
            }
            for (long target : targets) {
                String targetNick = call.store.user(target).nick;
                if (group == MYSTIC) {
                    wallet.giftRecords(caller, sender.nick, target, targetNick, name, pic, giftNum, each);
                } else {
                    wallet.gift(caller, sender.nick, target, targetNick, name, pic, giftNum, each);
                }
                if (room != null) {
                    gifts.given.add(new Given(room.owner, caller, target, each));
                }
            }
        }
        long total = each * targets.size();
        long charm = each;
        if (group == LUCKY) {
            long rate = Long.parseLong(call.store.config.get("giftLuckyGoldRate").getAsString());
            charm = each * rate / 100;
            synchronized (gifts) {
                gifts.luckyPool += total - charm * targets.size();
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("uid", caller);
        json.addProperty("nick", sender.nick);
        json.addProperty("avatar", sender.avatar);
        json.addProperty("giftId", giftId);
        json.addProperty("giftName", name);
        json.addProperty("giftPic", pic);
        json.addProperty("giftNum", giftNum);
        json.addProperty("goldPrice", price);
        json.addProperty("giftGroup", group);
        json.addProperty("fullScreen", gift.get("fullScreen").getAsInt());
        if (room == null) {
            return json;
        }
        json.addProperty("roomUid", String.valueOf(room.owner));
        synchronized (room) {
            for (long target : targets) {
                room.charm.merge(target, charm, Long::sum);
            }
            room.totalFlow += total;
        }
        PkApi.gift(call.store, room, caller, targets, charm, group == NORMAL);
        JsonObject flow = new JsonObject();
        flow.addProperty("roomTotalFlow", room.totalFlow);
        flow.addProperty("roomWeekFlow", roomGold(gifts, room.owner, since(2)));
        flow.addProperty("roomId", String.valueOf(room.roomId));
        flow.addProperty("roomUid", String.valueOf(room.owner));
        RoomApi.broadcast(room, 1211, flow);
        HomeApi.Home home = call.store.part(HomeApi.Home.class);
        home.roomGift(room.owner, total);
        home.progress(caller, 2, (int) total);
        RoomApi.addTreasureEnergy(call.store, room, caller, total);
        if (group == LUCKY) {
            lucky(call, gifts, room, sender, gift, giftNum);
        }
        superGift(call, room, sender, json, total);
        return json;
    }

    /** A lucky gift's draw: a win is paid to the sender from the pool; the room hears of it (151), the app of a big one (91). */
    private static void lucky(Backend.Call call, Gifts gifts, RoomApi.Room room, Store.User sender, JsonObject gift, int giftNum) {
        long price = gift.get("goldPrice").getAsLong();
        int rate = gifts.drawLucky(price);
        if (rate == 0) {
            return;
        }
        long win = price * rate;
        synchronized (gifts) {
            gifts.luckyPool -= win;
        }
        call.store.part(Wallet.class).credit(sender.uid, win, "Lucky gift x" + rate);
        JsonObject json = new JsonObject();
        json.addProperty("avatar", sender.avatar);
        json.addProperty("giftId", gift.get("giftId").getAsInt());
        json.addProperty("giftName", gift.get("giftName").getAsString());
        json.addProperty("giftNum", giftNum);
        json.addProperty("goldPrice", price);
        json.addProperty("isFull", rate >= 100);
        json.addProperty("luckyRate", rate);
        json.addProperty("nick", sender.nick);
        json.addProperty("picUrl", gift.get("giftUrl").getAsString());
        json.addProperty("roomUid", String.valueOf(room.owner));
        json.addProperty("uid", sender.uid);
        json.addProperty("winGold", win);
        json.addProperty("areaId", RoomApi.areaId(sender));
        RoomApi.broadcast(room, 151, json);
        if (rate >= 10) {
            world(call.store, 91, json);
        }
    }

    /** A send worth at least the first of allRoomPushGiftMsgGoldPriceRange is announced to the whole app (90). */
    private static void superGift(Backend.Call call, RoomApi.Room room, Store.User sender, JsonObject given, long total) {
        String range = call.store.config.has("allRoomPushGiftMsgGoldPriceRange")
                ? call.store.config.get("allRoomPushGiftMsgGoldPriceRange").getAsString() : "";
        if (range.isEmpty() || total < Long.parseLong(range.split(",")[0].trim())) {
            return;
        }
        JsonObject json = given.deepCopy();
        json.addProperty("roomUid", room.owner);
        json.addProperty("areaId", RoomApi.areaId(sender));
        world(call.store, 90, json);
    }

    /** A server message (text, {"first": type, "data"}) in the app-wide group of the client config, when it names one. */
    static void world(Store store, int first, JsonObject data) {
        if (!store.config.has("allTimGroupId")) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("first", first);
        message.addProperty("second", 0);
        message.add("data", data);
        V2TIMManager.getInstance().simulateIncomingMessage(V2TIMManager.getMessageManager().createTextMessage(message.toString()),
                RoomApi.SERVER_IM_ID, store.config.get("allTimGroupId").getAsString());
    }

    private static Object emojis(Backend.Call call, List<JsonObject> pack) {
        call.uid();
        JsonArray list = new JsonArray();
        synchronized (gifts(call)) {
            pack.forEach(list::add);
        }
        return list;
    }

    private static Object redConfig(Backend.Call call) {
        call.uid();
        return gifts(call).redConfig;
    }

    /**
     * A room red packet of goldNum coins in sendNum shares, from the choices of the dialog. The
     * coins leave the sender's wallet; the grabbers share them less the roomRedBagFeeRate. Type 1
     * is announced to the whole app (92), type 2 in the room (931); a timed one (3) opens after
     * `minute` minutes, is announced to the whole app (134) and waits in the room's countdown list.
     */
    private static Object sendRed(Backend.Call call, boolean timed) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        if (call.longParam("sendUid", caller) != caller) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "sendUid is not the caller");
        }
        int type = timed ? 3 : call.intParam("type", 0);
        if (type != 1 && type != 2 && type != 3) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "type " + type + " is not supported");
        }
        Gifts gifts = gifts(call);
        String prefix = type == 1 ? "" : type == 2 ? "Room" : "Countdown";
        int gold = choice(call, gifts, "goldNum", type == 1 ? "money" : "money" + prefix);
        int num = choice(call, gifts, "sendNum", type == 1 ? "num" : "num" + prefix);
        int minute = timed ? choice(call, gifts, "minute", "timeCountdown") : 0;
        sendRed(call.store, caller, room, type, gold, num, minute);
        call.message("The red packet was sent");
        return "";
    }

    /** A red packet of the sender's coins: kept, announced and (timed) listed in the room's countdowns. */
    public static Red sendRed(Store store, long sender, RoomApi.Room room, int type, int gold, int num, int minute) {
        store.part(Wallet.class).spend(sender, gold, "Room red packet");
        int fee = store.config.get("roomRedBagFeeRate").getAsInt();
        Red red = store.part(Gifts.class).newRed(sender, room, type, gold, num, gold - gold * fee / 100);
        red.receiveStartTime = red.createTime + minute * 60_000L;
        red.expiresAt = red.receiveStartTime + RED_LIFETIME_MS;
        JsonObject json = redJson(store, red, fee);
        if (type == 3) {
            synchronized (room) {
                room.redList.add(json);
            }
            world(store, 134, json);
        } else if (type == 1) {
            world(store, 92, json);
        } else {
            RoomApi.broadcast(room, 931, json);
        }
        return red;
    }

    private static int choice(Backend.Call call, Gifts gifts, String param, String configName) {
        String value = call.require(param).trim();
        if (!Arrays.asList(gifts.redConfig.get(configName).getAsString().split(",")).contains(value)) {
            throw new Backend.Fail(Backend.BAD_REQUEST, param + " " + value + " is not one of the choices");
        }
        return Integer.parseInt(value);
    }

    /** RedPackEntity: the sender and the packet (RedenvelopeInfo). */
    private static JsonObject redJson(Store store, Red red, int fee) {
        Store.User sender = store.user(red.sender);
        JsonObject info = new JsonObject();
        info.addProperty("id", red.id);
        info.addProperty("roomId", String.valueOf(red.room.roomId));
        info.addProperty("roomUid", String.valueOf(red.room.owner));
        info.addProperty("sendUid", String.valueOf(red.sender));
        info.addProperty("goldNum", red.goldNum);
        info.addProperty("sendGoldNum", red.payout);
        info.addProperty("sendNum", red.num);
        info.addProperty("type", red.type);
        info.addProperty("supportFeeRate", fee);
        info.addProperty("countDownTime", (int) ((red.receiveStartTime - red.createTime) / 1000));
        info.addProperty("createTime", String.valueOf(red.createTime));
        info.addProperty("receiveStartTime", String.valueOf(red.receiveStartTime));
        info.addProperty("remark", "");
        JsonObject json = new JsonObject();
        json.addProperty("uid", String.valueOf(red.sender));
        json.addProperty("userName", sender.nick);
        json.addProperty("headImg", sender.avatar);
        json.addProperty("showNo", sender.showNo);
        json.addProperty("sex", sender.gender == null ? 0 : sender.gender);
        json.addProperty("charmLevel", sender.charmLevel);
        json.addProperty("experienceLevel", sender.experLevel);
        json.addProperty("wealthLevel", sender.experLevel);
        json.addProperty("memberLevel", sender.memberLevel);
        json.addProperty("svipLevel", sender.svipLevel);
        json.addProperty("redenvelopeSwitch", red.room.serverRedenvelopeSwitch);
        json.addProperty("countDownTime", info.get("countDownTime").getAsInt());
        json.addProperty("receiveStartTime", red.receiveStartTime);
        json.addProperty("status", 0);
        json.addProperty("areaId", RoomApi.areaId(sender));
        json.add("redenvelopeInfo", info);
        return json;
    }

    /**
     * A grab in the packet's room: one share, once per user, while shares are left (else 1003); a
     * timed packet not before it opens (1004); an expired one answers hasExpired and gives what is
     * left back to the sender.
     */
    private static Object receiveRed(Backend.Call call) {
        long caller = call.uid();
        Gifts gifts = gifts(call);
        Red red = gifts.reds.get(call.intParam("redenvelopeId", 0));
        if (red == null || !String.valueOf(red.room.roomId).equals(call.param("roomId"))) {
            throw new Backend.Fail(Backend.NOT_FOUND, "Red packet not found");
        }
        long now = System.currentTimeMillis();
        long share = 0;
        boolean expired;
        synchronized (gifts) {
            expired = now >= red.expiresAt;
            if (expired) {
                recycle(call.store, red);
            } else if (red.taken.containsKey(caller)) {
                share = red.taken.get(caller)[0];
            } else {
                if (now < red.receiveStartTime) {
                    throw new Backend.Fail(RED_NOT_STARTED, "The red packet opens in " + ((red.receiveStartTime - now + 999) / 1000) + " s");
                }
                if (red.taken.size() >= red.num) {
                    throw new Backend.Fail(RED_EMPTY, "All the red packets have been taken");
                }
                share = red.nextShare();
                red.taken.put(caller, new long[]{share, now});
                call.store.part(Wallet.class).credit(caller, share, "Room red packet");
                if (red.taken.size() == red.num) {
                    dropFromRoom(red);
                }
            }
        }
        Store.User sender = call.store.user(red.sender);
        JsonArray detail = new JsonArray();
        for (Map.Entry<Long, long[]> entry : red.taken.entrySet()) {
            Store.User user = call.store.user(entry.getKey());
            JsonObject json = new JsonObject();
            json.addProperty("gender", user.gender == null ? 0 : user.gender);
            json.addProperty("headImg", user.avatar);
            json.addProperty("receiveGoldNum", entry.getValue()[0]);
            json.addProperty("receiverTime", entry.getValue()[1]);
            json.addProperty("redenvelopeCount", red.num);
            json.addProperty("redenvelopeTotal", red.goldNum);
            json.addProperty("userName", user.nick);
            detail.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("avatar", sender.avatar);
        json.addProperty("gender", sender.gender == null ? 0 : sender.gender);
        json.addProperty("money", share);
        json.addProperty("receiveId", caller);
        json.addProperty("receiverNum", red.taken.size());
        json.addProperty("redenvelopeId", red.id);
        json.addProperty("sendNick", sender.nick);
        json.addProperty("sendNo", sender.showNo);
        json.addProperty("sendNum", red.num);
        json.addProperty("hasExpired", expired);
        json.add("detail", detail);
        if (expired) {
            call.message("The red packet has expired");
        }
        return json;
    }

    /** The coins nobody grabbed go back to the sender, once. */
    private static void recycle(Store store, Red red) {
        if (red.recycled > 0 || red.taken.size() >= red.num) {
            return;
        }
        long grabbed = 0;
        for (long[] taken : red.taken.values()) {
            grabbed += taken[0];
        }
        red.recycled = (int) (red.payout - grabbed);
        store.part(Wallet.class).credit(red.sender, red.recycled, "Room red packet returned");
        dropFromRoom(red);
    }

    private static void dropFromRoom(Red red) {
        synchronized (red.room) {
            red.room.redList.removeIf(json -> json.getAsJsonObject("redenvelopeInfo").get("id").getAsInt() == red.id);
        }
    }

    /** RedRecordEntity pages: the packets the caller sent, or grabbed, the latest first. */
    private static Object redRecords(Backend.Call call, boolean sent) {
        long caller = call.uid();
        Gifts gifts = gifts(call);
        long now = System.currentTimeMillis();
        List<JsonObject> records = new ArrayList<>();
        synchronized (gifts) {
            List<Red> reds = new ArrayList<>(gifts.reds.values());
            for (int i = reds.size() - 1; i >= 0; i--) {
                Red red = reds.get(i);
                if (now >= red.expiresAt) {
                    recycle(call.store, red);
                }
                if (sent ? red.sender == caller : red.taken.containsKey(caller)) {
                    records.add(recordJson(call.store, red, caller, now));
                }
            }
        }
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        records.subList(Math.min(from, records.size()), Math.min(from + size, records.size())).forEach(list::add);
        return list;
    }

    /** status 1 waiting, 2 all grabbed, 3 expired. */
    private static JsonObject recordJson(Store store, Red red, long caller, long now) {
        Store.User sender = store.user(red.sender);
        Store.User owner = store.user(red.room.owner);
        long[] taken = red.taken.get(caller);
        JsonObject json = new JsonObject();
        json.addProperty("createTime", red.createTime);
        json.addProperty("goldNum", red.goldNum);
        json.addProperty("recycleGoldNum", red.recycled);
        json.addProperty("remark", "");
        json.addProperty("roomAvatar", red.room.avatar.isEmpty() && owner != null ? owner.avatar : red.room.avatar);
        json.addProperty("roomId", red.room.roomId);
        json.addProperty("roomShowNo", owner != null ? Long.parseLong(owner.showNo) : red.room.owner);
        json.addProperty("roomNo", red.room.roomId);
        json.addProperty("roomTitle", red.room.title);
        json.addProperty("sendNick", sender.nick);
        json.addProperty("sendNo", sender.showNo);
        json.addProperty("sendAvatar", sender.avatar);
        json.addProperty("sendNum", red.num);
        json.addProperty("sendUid", red.sender);
        json.addProperty("status", red.taken.size() >= red.num ? 2 : now >= red.expiresAt ? 3 : 1);
        json.addProperty("type", red.type);
        json.addProperty("receiveGoldNum", taken != null ? taken[0] : 0);
        json.addProperty("receiveTime", taken != null ? taken[1] : 0);
        return json;
    }

    /** The start (ms) of the day (1), week (2) or month (3) now is in. */
    static long since(int dataType) {
        LocalDate day = LocalDate.now();
        if (dataType == 2) {
            day = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        } else if (dataType == 3) {
            day = day.withDayOfMonth(1);
        } else if (dataType != 1) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "dataType " + dataType + " is not supported");
        }
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static long roomGold(Gifts gifts, long owner, long from) {
        long gold = 0;
        synchronized (gifts) {
            for (Given given : gifts.given) {
                if (given.roomOwner == owner && given.time >= from) {
                    gold += given.gold;
                }
            }
        }
        return gold;
    }

    /** RankEntity pages of a room: type 1 what each user gave in it, 2 what each received; dataType 1 day, 2 week, 3 month. */
    private static Object roomRank(Backend.Call call) {
        call.uid();
        long owner = call.longParam("roomUid", 0);
        int type = call.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "type " + type + " is not supported");
        }
        long from = since(call.intParam("dataType", 0));
        Gifts gifts = gifts(call);
        Map<Long, Long> totals = new HashMap<>();
        synchronized (gifts) {
            for (Given given : gifts.given) {
                if (given.roomOwner == owner && given.time >= from) {
                    totals.merge(type == 1 ? given.from : given.to, given.gold, Long::sum);
                }
            }
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        int size = Math.max(1, call.intParam("pageSize", 20));
        int start = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = start; i < Math.min(start + size, sorted.size()); i++) {
            JsonObject json = Backend.userJson(call.store.user(sorted.get(i).getKey()));
            json.addProperty("ranking", i + 1);
            json.addProperty("sumGold", sorted.get(i).getValue());
            list.add(json);
        }
        return list;
    }
}
