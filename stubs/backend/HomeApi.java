// Part of the backend stand-in: the endpoints of P4 (home hot list, discovery, country rooms, my
// visited and followed rooms, search, leaderboards, daily sign-in and daily tasks), answered from
// the rooms (RoomApi.Rooms), the gift and recharge records (Wallet), the families and couples of the
// other parts, and this part's own state (Home).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HomeApi {
    private HomeApi() {
    }

    /** The server's answer to a second sign-in on the same day (SignInVM treats it as signed). */
    public static final int SIGNED_TODAY = 10084;

    /** One daily task: 1 minutes on a mic, 2 gold given in rooms, 3 posts with pictures, 4 rooms entered, 5 friends, 6 a recharge. */
    public static final class Task {
        public final int id;
        public int needNum;
        public int rewardNum;
        public String iconUrl;

        Task(int id, int needNum, int rewardNum) {
            this.id = id;
            this.needNum = needNum;
            this.rewardNum = rewardNum;
            this.iconUrl = Backend.url() + "/files/task/" + id + ".png";
        }
    }

    /** This part's state: home banners, room tags, sign-in rewards and streaks, daily tasks and their progress. */
    public static final class Home {
        /** The home banners (BannerInfoEntity fields), as the operators set them. */
        public final List<JsonObject> banners = new ArrayList<>();
        /** The room tags shown on Discover (DiscoverLabelEntity fields: id, name, type ...). */
        public final List<JsonObject> roomTags = new ArrayList<>();
        /** The gold of the seven sign-in days, day 1 first. */
        public final int[] signRewards = {10, 20, 30, 40, 50, 60, 100};
        public final List<Task> tasks = new ArrayList<>();
        final Map<Long, LocalDate> lastSign = new HashMap<>();
        final Map<Long, Integer> streak = new HashMap<>();
        /** Progress reported by other parts, per user and day: task id to the amount done. */
        final Map<String, Map<Integer, Integer>> progress = new HashMap<>();
        final Map<String, List<Integer>> claimed = new HashMap<>();
        /** Gifts given in rooms: {time, room owner, gold}, for the room leaderboard. */
        final List<long[]> roomGifts = new ArrayList<>();

        Home() {
            tasks.add(new Task(1, 30, 50));
            tasks.add(new Task(2, 1000, 100));
            tasks.add(new Task(3, 1, 20));
            tasks.add(new Task(4, 3, 30));
            tasks.add(new Task(5, 1, 30));
            tasks.add(new Task(6, 1, 200));
        }

        /** Records gold given in the room of this owner (the gift endpoints report here). */
        public synchronized void roomGift(long roomOwner, long gold) {
            roomGifts.add(new long[]{System.currentTimeMillis(), roomOwner, gold});
        }

        /** Adds to what the user did today towards task 1 (minutes on a mic) or 2 (gold given in rooms). */
        public synchronized void progress(long uid, int taskId, int amount) {
            progress.computeIfAbsent(today(uid), key -> new HashMap<>()).merge(taskId, amount, Integer::sum);
        }

        /** The days signed in a row up to today or yesterday; 0 after a missed day or a full week. */
        public synchronized int signNum(long uid) {
            LocalDate last = lastSign.get(uid);
            LocalDate today = LocalDate.now();
            if (last == null || last.isBefore(today.minusDays(1))) {
                return 0;
            }
            int days = streak.getOrDefault(uid, 0);
            return days >= signRewards.length && !last.equals(today) ? 0 : days;
        }

        public synchronized boolean signedToday(long uid) {
            return LocalDate.now().equals(lastSign.get(uid));
        }

        private static String today(long uid) {
            return uid + "@" + LocalDate.now();
        }
    }

    static void register(Backend.Routes routes) {
        routes.get("/yogo/index/v6/data", HomeApi::hot);
        routes.post("/yogo/index/v4/discoverHotRooms", HomeApi::discover);
        routes.post("/yogo/index/v2/discoverRoomsByTag", HomeApi::roomsByTag);
        routes.post("/yogo/index/areaRooms", HomeApi::areaRooms);
        routes.post("/visitRoom/list", HomeApi::myRooms);
        routes.get("/search/room", HomeApi::searchRoom);
        routes.get("/search/user", HomeApi::searchUser);
        routes.get("/ranking/list", HomeApi::ranking);
        routes.get("/tribe/rank", HomeApi::tribeRank);
        routes.get("/mcoin/getSignMission", HomeApi::signMission);
        routes.post("/mcoin/sign", HomeApi::sign);
        routes.get("/api/taskInfo/list", HomeApi::taskList);
        routes.post("/api/taskInfo/receiveReward", HomeApi::receiveReward);
    }

    private static Home home(Backend.Call call) {
        return call.store.part(Home.class);
    }

    // ---- rooms

    /** A room as SimpleRoomEntity reads it. */
    static JsonObject simpleRoom(Store store, RoomApi.Room room) {
        JsonObject json = RoomApi.roomJson(store, room);
        Store.User owner = store.user(room.owner);
        json.addProperty("roomId", room.roomId);
        if (owner != null) {
            json.addProperty("userAvatar", owner.avatar);
            json.addProperty("gender", owner.gender != null ? owner.gender : 0);
        }
        return json;
    }

    private static List<RoomApi.Room> rooms(Backend.Call call) {
        RoomApi.Rooms rooms = RoomApi.rooms(call);
        synchronized (rooms) {
            return new ArrayList<>(rooms.byOwner.values());
        }
    }

    /** The rooms with the most people in them first, then the ones with the most gifts. */
    private static List<RoomApi.Room> byOnline(List<RoomApi.Room> rooms) {
        rooms.sort(Comparator.<RoomApi.Room>comparingInt(room -> -room.online.size())
                .thenComparingLong(room -> -room.totalFlow).thenComparingLong(room -> room.roomId));
        return rooms;
    }

    private static List<JsonObject> simpleRooms(Backend.Call call, List<RoomApi.Room> rooms) {
        List<JsonObject> list = new ArrayList<>();
        rooms.forEach(room -> list.add(simpleRoom(call.store, room)));
        return list;
    }

    /** MainHomeEntity: banners, a page of rooms, this week's top three givers, a couple. */
    private static Object hot(Backend.Call call) {
        long caller = call.uid();
        JsonObject json = new JsonObject();
        JsonArray banners = new JsonArray();
        home(call).banners.forEach(banners::add);
        json.add("banners", banners);
        json.add("listRoom", page(call, simpleRooms(call, byOnline(rooms(call)))));
        JsonArray top = new JsonArray();
        for (Map.Entry<Long, Long> entry : totals(call, Wallet.GIVING, 2).entrySet()) {
            if (top.size() == 3) {
                break;
            }
            Store.User user = call.store.user(entry.getKey());
            RoomApi.Room room = RoomApi.rooms(call).byOwner(entry.getKey());
            JsonObject star = new JsonObject();
            star.addProperty("uid", String.valueOf(entry.getKey()));
            star.addProperty("avatar", user.avatar);
            star.addProperty("roomAvatar", room != null ? simpleRoom(call.store, room).get("avatar").getAsString() : "");
            top.add(star);
        }
        json.add("wealthRankTop", top);
        long[] couple = couple(call, caller);
        if (couple != null) {
            JsonObject cp = new JsonObject();
            cp.addProperty("avatar", call.store.user(couple[0]).avatar);
            cp.addProperty("cpAvatar", call.store.user(couple[1]).avatar);
            json.add("cpInfo", cp);
        }
        return json;
    }

    /** The caller and their CP, else the couple made last; null when there is none. */
    private static long[] couple(Backend.Call call, long caller) {
        MeApi.Cps cps = call.store.part(MeApi.Cps.class);
        MeApi.Couple mine = cps.couple(caller);
        if (mine != null) {
            return new long[]{caller, mine.left == caller ? mine.right : mine.left};
        }
        Map<Long, Long> couples = call.store.part(ImApi.Im.class).couples;
        if (couples.containsKey(caller)) {
            return new long[]{caller, couples.get(caller)};
        }
        if (!cps.couples.isEmpty()) {
            MeApi.Couple last = cps.couples.get(cps.couples.size() - 1);
            return new long[]{last.left, last.right};
        }
        Map.Entry<Long, Long> last = null;
        for (Map.Entry<Long, Long> entry : couples.entrySet()) {
            last = entry;
        }
        return last == null ? null : new long[]{last.getKey(), last.getValue()};
    }

    /** HomeDiscoverEntity: rooms by gifts received, the room tags, the countries that have rooms. */
    private static Object discover(Backend.Call call) {
        call.uid();
        List<RoomApi.Room> rooms = rooms(call);
        rooms.sort(Comparator.<RoomApi.Room>comparingLong(room -> -room.totalFlow)
                .thenComparingInt(room -> -room.online.size()).thenComparingLong(room -> room.roomId));
        JsonObject json = new JsonObject();
        json.add("hotRooms", page(call, simpleRooms(call, rooms)));
        JsonArray tags = new JsonArray();
        home(call).roomTags.forEach(tags::add);
        json.add("roomTagList", tags);
        Map<String, Integer> countries = new LinkedHashMap<>();
        for (RoomApi.Room room : rooms) {
            String code = country(call, room);
            if (code != null) {
                countries.merge(code, 1, Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        countries.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(entry -> {
            JsonObject country = new JsonObject();
            country.addProperty("code", list.size() + 1);
            country.addProperty("en", new Locale("", entry.getKey()).getDisplayCountry(Locale.ENGLISH));
            country.addProperty("locale", entry.getKey());
            list.add(country);
        });
        json.add("countryList", list);
        return json;
    }

    private static String country(Backend.Call call, RoomApi.Room room) {
        Store.User owner = call.store.user(room.owner);
        return owner == null || owner.countryCode == null || owner.countryCode.isEmpty()
                ? null : owner.countryCode.toUpperCase(Locale.ROOT);
    }

    private static Object roomsByTag(Backend.Call call) {
        call.uid();
        int tagId = call.intParam("tagId", 0);
        List<RoomApi.Room> rooms = byOnline(rooms(call));
        rooms.removeIf(room -> room.tagId == null || room.tagId != tagId);
        return page(call, simpleRooms(call, rooms));
    }

    /** The rooms whose owners are of the country (CapsuleInfoEntity). */
    private static Object areaRooms(Backend.Call call) {
        call.uid();
        String code = call.require("countryCode").toUpperCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (RoomApi.Room room : byOnline(rooms(call))) {
            if (code.equals(country(call, room))) {
                list.add(RoomApi.roomJson(call.store, room));
            }
        }
        return page(call, list);
    }

    /** footprintType 1: the rooms the caller visited, the last first; 2: the rooms the caller follows. */
    private static Object myRooms(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Rooms rooms = RoomApi.rooms(call);
        List<RoomApi.Room> list = new ArrayList<>();
        int type = call.intParam("footprintType", 0);
        if (type == 1) {
            List<Long> visited = new ArrayList<>(rooms.visits.getOrDefault(caller, new java.util.LinkedHashSet<>()));
            for (int i = visited.size() - 1; i >= 0; i--) {
                RoomApi.Room room = rooms.byOwner(visited.get(i));
                if (room != null) {
                    list.add(room);
                }
            }
        } else if (type == 2) {
            for (RoomApi.Room room : rooms(call)) {
                if (room.followers.contains(caller)) {
                    list.add(room);
                }
            }
        } else {
            throw new Backend.Fail(Backend.BAD_REQUEST, "footprintType " + type + " is not supported");
        }
        return page(call, simpleRooms(call, list));
    }

    /** Rooms whose ID is the key or whose name contains it. */
    private static Object searchRoom(Backend.Call call) {
        call.uid();
        String key = key(call);
        List<RoomApi.Room> found = new ArrayList<>();
        if (!key.isEmpty()) {
            for (RoomApi.Room room : byOnline(rooms(call))) {
                Store.User owner = call.store.user(room.owner);
                if (key.equals(String.valueOf(room.roomId)) || (owner != null && key.equals(owner.showNo))
                        || room.title.toLowerCase(Locale.ROOT).contains(key)) {
                    found.add(room);
                }
            }
        }
        return page(call, simpleRooms(call, found));
    }

    /** Users whose ID is the key or whose nickname contains it. */
    private static Object searchUser(Backend.Call call) {
        call.uid();
        String key = key(call);
        List<JsonObject> found = new ArrayList<>();
        if (!key.isEmpty()) {
            for (Store.User user : call.store.users()) {
                if (key.equals(user.showNo) || key.equals(String.valueOf(user.uid))
                        || (user.nick != null && user.nick.toLowerCase(Locale.ROOT).contains(key))) {
                    found.add(Backend.userJson(user));
                }
            }
        }
        return page(call, found);
    }

    private static String key(Backend.Call call) {
        return call.param("key") == null ? "" : call.param("key").trim().toLowerCase(Locale.ROOT);
    }

    private static JsonArray page(Backend.Call call, List<JsonObject> all) {
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    // ---- leaderboards

    /** The first moment of the period: 1 today, 2 this week (from Monday), 3 this month. */
    private static long since(int period) {
        LocalDate day = LocalDate.now();
        if (period == 2) {
            day = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        } else if (period == 3) {
            day = day.withDayOfMonth(1);
        } else if (period != 1) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "datetype " + period + " is not supported");
        }
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Gold per user in the gift records of one kind (GIVING or RECEIVING) since the period began, most first. */
    private static Map<Long, Long> totals(Backend.Call call, int billType, int period) {
        long from = since(period);
        Map<Long, Long> totals = new HashMap<>();
        Wallet wallet = call.store.part(Wallet.class);
        for (Store.User user : call.store.users()) {
            for (Wallet.Record record : wallet.records(user.uid, billType)) {
                if (record.recordTime >= from) {
                    totals.merge(user.uid, record.goldNum, Long::sum);
                }
            }
        }
        return sorted(totals);
    }

    /** Gold given in each room (by owner) since the period began, most first. */
    private static Map<Long, Long> roomTotals(Backend.Call call, int period) {
        long from = since(period);
        Map<Long, Long> totals = new HashMap<>();
        Home home = home(call);
        synchronized (home) {
            for (long[] gift : home.roomGifts) {
                if (gift[0] >= from) {
                    totals.merge(gift[1], gift[2], Long::sum);
                }
            }
        }
        return sorted(totals);
    }

    private static Map<Long, Long> sorted(Map<Long, Long> totals) {
        Map<Long, Long> sorted = new LinkedHashMap<>();
        totals.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed())
                .forEach(entry -> sorted.put(entry.getKey(), entry.getValue()));
        return sorted;
    }

    /** MainRankEntity: type 1 charm (gold received), 2 wealth (gold given), 3 rooms (gold given in them); datetype 1 day, 2 week, 3 month. */
    private static Object ranking(Backend.Call call) {
        call.uid();
        int type = call.intParam("type", 0);
        int period = call.intParam("datetype", 0);
        if (type < 1 || type > 3) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "type " + type + " is not supported");
        }
        Map<Long, Long> totals = type == 3 ? roomTotals(call, period) : totals(call, type == 2 ? Wallet.GIVING : Wallet.RECEIVING, period);
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> entry : totals.entrySet()) {
            JsonObject json;
            if (type == 3) {
                RoomApi.Room room = RoomApi.rooms(call).byOwner(entry.getKey());
                if (room == null) {
                    continue;
                }
                json = simpleRoom(call.store, room);
                json.addProperty("nick", room.title);
                json.addProperty("roomNo", room.roomId);
                json.addProperty("roomTitle", room.title);
                json.addProperty("roomAvatar", json.get("avatar").getAsString());
            } else {
                json = Backend.userJson(call.store.user(entry.getKey()));
            }
            json.addProperty("ranking", list.size() + 1);
            json.addProperty("totalNum", entry.getValue());
            json.addProperty("sumGold", entry.getValue());
            list.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("rankVoList", list);
        return json;
    }

    /** FamilyRankEntity: families by the gold their members gave (type 3 day, 1 week, 2 month), and the caller's family. */
    private static Object tribeRank(Backend.Call call) {
        long caller = call.uid();
        int type = call.intParam("type", 0);
        int period = type == 3 ? 1 : type == 1 ? 2 : type == 2 ? 3 : 0;
        Map<Long, Long> given = totals(call, Wallet.GIVING, period);
        ImApi.Im im = call.store.part(ImApi.Im.class);
        List<JsonObject> tribes = new ArrayList<>();
        JsonObject mine = null;
        for (ImApi.Tribe tribe : new ArrayList<>(im.tribes.values())) {
            long exp = 0;
            for (Long uid : tribe.members.keySet()) {
                exp += given.getOrDefault(uid, 0L);
            }
            JsonObject json = new JsonObject();
            json.addProperty("tribeId", String.valueOf(tribe.id));
            json.addProperty("tribeNo", String.valueOf(tribe.id));
            json.addProperty("avatar", tribe.avatar);
            json.addProperty("name", tribe.name);
            json.addProperty("exp", exp);
            tribes.add(json);
            if (tribe.members.containsKey(caller)) {
                mine = json;
            }
        }
        tribes.sort(Comparator.comparingLong(json -> -json.get("exp").getAsLong()));
        JsonArray list = new JsonArray();
        tribes.forEach(list::add);
        JsonObject json = new JsonObject();
        json.add("tribeExpList", list);
        if (mine != null) {
            json.add("currTribeExp", mine);
        }
        return json;
    }

    // ---- daily sign-in

    /** SignInEntity: the seven days, those of the current streak marked 2, the others 1. */
    private static Object signMission(Backend.Call call) {
        long uid = call.uid();
        Home home = home(call);
        int signNum = home.signNum(uid);
        JsonArray missions = new JsonArray();
        for (int i = 0; i < home.signRewards.length; i++) {
            JsonObject mission = new JsonObject();
            mission.addProperty("missionId", i + 1);
            mission.addProperty("missionName", "Day " + (i + 1));
            mission.addProperty("missionStatus", i < signNum ? 2 : 1);
            mission.addProperty("mcoinAmount", home.signRewards[i]);
            mission.addProperty("picUrl", Backend.url() + "/files/sign/gold.png");
            mission.addProperty("seq", i + 1);
            missions.add(mission);
        }
        JsonObject json = new JsonObject();
        json.addProperty("day", home.signedToday(uid) ? signNum : signNum + 1);
        json.add("missionList", missions);
        json.addProperty("signNum", signNum);
        json.addProperty("todaySignStatus", home.signedToday(uid));
        return json;
    }

    /** Signs today's day of the streak in and pays its gold: a list of SignInResultEntity (type 4 = gold). */
    private static Object sign(Backend.Call call) {
        long uid = call.uid();
        Home home = home(call);
        int missionId = call.intParam("missionId", 0);
        if (home.signedToday(uid)) {
            throw new Backend.Fail(SIGNED_TODAY, "You have already signed in today");
        }
        int signNum = home.signNum(uid);
        if (missionId != signNum + 1) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Today is day " + (signNum + 1) + " of your sign-in");
        }
        int gold = home.signRewards[signNum];
        synchronized (home) {
            home.lastSign.put(uid, LocalDate.now());
            home.streak.put(uid, signNum + 1);
        }
        call.store.part(Wallet.class).credit(uid, gold, "Daily sign-in");
        JsonObject reward = new JsonObject();
        reward.addProperty("busId", missionId);
        reward.addProperty("icon", Backend.url() + "/files/sign/gold.png");
        reward.addProperty("name", "Gold");
        reward.addProperty("num", gold);
        reward.addProperty("type", 4);
        JsonArray rewards = new JsonArray();
        rewards.add(reward);
        return rewards;
    }

    // ---- daily tasks

    /** What the user did today towards a task: from the other parts' records and the distinct rooms the server let the user into, or as reported (mic minutes, gold given in rooms). */
    private static int done(Backend.Call call, long uid, int taskId) {
        long from = since(1);
        Wallet wallet = call.store.part(Wallet.class);
        long done = 0;
        switch (taskId) {
            case 3:
                for (MomentApi.Moment moment : new ArrayList<>(call.store.part(MomentApi.Moments.class).byId.values())) {
                    done += moment.uid == uid && moment.createTime >= from && !moment.pictures.isEmpty() ? 1 : 0;
                }
                break;
            case 4:
                java.util.Set<String> entered = new java.util.HashSet<>();
                for (Backend.Received received : Backend.received()) {
                    if (received.path.equals("/yogoRoom/enter") && received.code == Backend.OK
                            && String.valueOf(uid).equals(received.params.get("uid"))
                            && Long.parseLong(received.params.getOrDefault("t", "0")) >= from) {
                        entered.add(received.params.get("roomUid"));
                    }
                }
                done += entered.size();
                break;
            case 5:
                MomentApi.Follows follows = call.store.part(MomentApi.Follows.class);
                for (Long other : new ArrayList<>(follows.of(uid))) {
                    done += follows.follows(other, uid) ? 1 : 0;
                }
                break;
            case 6:
                for (Wallet.Record record : wallet.records(uid, Wallet.RECHARGE)) {
                    done += record.recordTime >= from ? 1 : 0;
                }
                break;
            default:
                break;
        }
        Home home = home(call);
        synchronized (home) {
            done += taskId == 4 ? 0 : home.progress.getOrDefault(Home.today(uid), Map.of()).getOrDefault(taskId, 0);
        }
        return (int) Math.min(done, Integer.MAX_VALUE);
    }

    /** 1 to do, 2 done with its reward waiting, 3 reward taken. */
    private static int status(Backend.Call call, long uid, Task task) {
        Home home = home(call);
        synchronized (home) {
            if (home.claimed.getOrDefault(Home.today(uid), List.of()).contains(task.id)) {
                return 3;
            }
        }
        return done(call, uid, task.id) >= task.needNum ? 2 : 1;
    }

    /** DailyTaskEntity list. */
    private static Object taskList(Backend.Call call) {
        long uid = call.uid();
        JsonArray list = new JsonArray();
        for (Task task : home(call).tasks) {
            JsonObject json = new JsonObject();
            json.addProperty("id", task.id);
            json.addProperty("completedNum", Math.min(done(call, uid, task.id), task.needNum));
            json.addProperty("needNum", task.needNum);
            json.addProperty("rewardNum", task.rewardNum);
            json.addProperty("iconUrl", task.iconUrl);
            json.addProperty("status", status(call, uid, task));
            list.add(json);
        }
        return list;
    }

    /** Pays a done task's reward once; the answer is the gold paid. */
    private static Object receiveReward(Backend.Call call) {
        long uid = call.uid();
        Home home = home(call);
        int taskId = call.intParam("taskId", 0);
        Task task = home.tasks.stream().filter(t -> t.id == taskId).findFirst()
                .orElseThrow(() -> new Backend.Fail(Backend.NOT_FOUND, "Task not found"));
        int status = status(call, uid, task);
        if (status == 3) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The reward has already been received");
        }
        if (status != 2) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Complete the task first");
        }
        synchronized (home) {
            home.claimed.computeIfAbsent(Home.today(uid), key -> new ArrayList<>()).add(taskId);
        }
        call.store.part(Wallet.class).credit(uid, task.rewardNum, "Daily task reward");
        return task.rewardNum;
    }
}
