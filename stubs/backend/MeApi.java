// Part of the backend stand-in: the endpoints of the Me part (MeApi: profile page, visitors, fans and
// following lists, relation, CP invite, levels, birthday reward, login password, settings, users by
// uid), answered from the Store. Follows are MomentApi.Follows (POST /fans/like lives there), coins
// and gift records are the Wallet's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MeApi {
    /** The app's "SVIP level too low" answer to a setting the user may not change. */
    public static final int SVIP_REQUIRED = 3101;
    public static final int ALREADY_DONE = 3102;
    /** Days from the birthday (inclusive) in which its reward can be claimed. */
    public static final int BIRTHDAY_DAYS = 7;
    /** Wealth and charm experience needed for level n: LEVEL_STEP * n * n. */
    public static final long LEVEL_STEP = 1000;

    private MeApi() {
    }

    /** Who visited whose profile: visited uid -> (visitor uid -> last visit time), and when each user last looked. */
    public static final class Visitors {
        final Map<Long, LinkedHashMap<Long, Long>> visits = new HashMap<>();
        final Map<Long, Long> seen = new HashMap<>();

        public synchronized void visit(long visitor, long visited) {
            LinkedHashMap<Long, Long> list = visits.computeIfAbsent(visited, key -> new LinkedHashMap<>());
            list.remove(visitor);
            list.put(visitor, System.currentTimeMillis());
        }

        synchronized List<Map.Entry<Long, Long>> of(long uid) {
            List<Map.Entry<Long, Long>> list = new ArrayList<>(visits.getOrDefault(uid, new LinkedHashMap<>()).entrySet());
            java.util.Collections.reverse(list);
            return list;
        }

        /** The uids that visited the user, latest first. */
        public synchronized List<Long> visitorsOf(long uid) {
            List<Long> uids = new ArrayList<>();
            of(uid).forEach(entry -> uids.add(entry.getKey()));
            return uids;
        }

        synchronized int unseen(long uid) {
            long since = seen.getOrDefault(uid, 0L);
            return (int) of(uid).stream().filter(entry -> entry.getValue() > since).count();
        }
    }

    /** CP invitations (inviter -> invited) and couples (each pair once, with the day it began). */
    public static final class Cps {
        public final Map<Long, Set<Long>> invites = new HashMap<>();
        public final List<Couple> couples = new ArrayList<>();
        private int nextId = 1;

        public Couple couple(long uid) {
            for (Couple couple : couples) {
                if (couple.left == uid || couple.right == uid) {
                    return couple;
                }
            }
            return null;
        }

        /** Makes the two a couple, as an accepted invitation does. */
        public Couple pair(long left, long right, long since) {
            Couple couple = new Couple(nextId++, left, right, since);
            couples.add(couple);
            invites.getOrDefault(left, new HashSet<>()).remove(right);
            return couple;
        }
    }

    public static final class Couple {
        public final int id;
        public final long left;
        public final long right;
        public final long since;
        public int experience;

        Couple(int id, long left, long right, long since) {
            this.id = id;
            this.left = left;
            this.right = right;
            this.since = since;
        }
    }

    public static final class Reward {
        public final String name;
        public final int num;
        public final String picUrl;
        public final int type;

        public Reward(String name, int num, String picUrl, int type) {
            this.name = name;
            this.num = num;
            this.picUrl = picUrl;
            this.type = type;
        }
    }

    /** The birthday rewards (type 4 is coins, the others are items for num days) and who claimed which year's. */
    public static final class Birthdays {
        public final List<Reward> rewards = new ArrayList<>(List.of(
                new Reward("Birthday crown", 7, Backend.url() + "/files/birthday/crown.png", 1),
                new Reward("Coins", 1000, Backend.url() + "/files/birthday/coins.png", 4)));
        public final Set<String> claimed = new HashSet<>();
        /** Items granted by claims: uid -> "name xN". */
        public final Map<Long, List<String>> items = new HashMap<>();
    }

    /** Each user's switch settings by type ("hideInRoom" -> "1"). */
    public static final class Settings {
        final Map<Long, Map<String, String>> values = new HashMap<>();

        public String get(long uid, String type) {
            return values.getOrDefault(uid, Map.of()).getOrDefault(type, "0");
        }
    }

    static void register(Backend.Routes routes) {
        routes.get("/user/v3/dataAll", MeApi::profilePage);
        routes.post("/visitor/save", MeApi::visitorSave);
        routes.get("/visitor/list", MeApi::visitorList);
        routes.get("/fans/checkRelation", MeApi::checkRelation);
        routes.get("/fans/fanslist", MeApi::fansList);
        routes.get("/fans/following", MeApi::followingList);
        routes.post("/cp/event/invite", MeApi::inviteCp);
        routes.get("/level/exeperience/get", call -> level(call, false));
        routes.get("/level/charm/get", call -> level(call, true));
        routes.get("/birthday/reward/getList", MeApi::birthdayRewards);
        routes.post("/birthday/reward/receive", MeApi::birthdayReceive);
        routes.post("/qibla/user/checkPwd", call -> call.store.account(call.uid()).password != null);
        routes.post("/qibla/user/setPwd", MeApi::setPassword);
        routes.post("/qibla/user/modifyPwd", MeApi::changePassword);
        routes.get("/user/getAllSettings", MeApi::allSettings);
        routes.post("/user/updateSettings", MeApi::updateSettings);
        routes.get("/user/list", MeApi::userList);
        routes.userField((user, json) -> {
            Store store = Backend.store();
            json.addProperty("followNum", store.part(MomentApi.Follows.class).of(user.uid).size());
            json.addProperty("fansNum", fans(store, user.uid).size());
            Visitors visitors = store.part(Visitors.class);
            json.addProperty("visitorData", visitors.unseen(user.uid) + "_" + visitors.of(user.uid).size());
            json.addProperty("hideInRoom", Integer.parseInt(store.part(Settings.class).get(user.uid, "hideInRoom")));
            json.addProperty("experLevel", Math.max(user.experLevel, levelOf(wealth(store, user.uid))));
            json.addProperty("charmLevel", Math.max(user.charmLevel, levelOf(charm(store, user.uid))));
        });
    }

    private static Store.User user(Backend.Call call, long uid) {
        Store.User user = call.store.user(uid);
        if (user == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        return user;
    }

    private static List<Long> fans(Store store, long uid) {
        MomentApi.Follows follows = store.part(MomentApi.Follows.class);
        List<Long> fans = new ArrayList<>();
        for (Store.User user : store.users()) {
            if (follows.follows(user.uid, uid)) {
                fans.add(user.uid);
            }
        }
        return fans;
    }

    /** 0 none, 1 the caller follows the target, 2 the target follows the caller, 3 both. */
    private static int relation(Store store, long caller, long target) {
        MomentApi.Follows follows = store.part(MomentApi.Follows.class);
        return (follows.follows(caller, target) ? 1 : 0) + (follows.follows(target, caller) ? 2 : 0);
    }

    /** The fields the fans, following and visitor rows share. */
    private static JsonObject row(Store.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", user.uid);
        json.addProperty("avatar", user.avatar);
        json.addProperty("nick", user.nick);
        json.addProperty("showNo", user.showNo);
        json.addProperty("erbanNo", user.uid);
        json.addProperty("erbanNoLevel", 0);
        json.addProperty("prettyNo", "");
        json.addProperty("birth", user.birth != null ? user.birth : 0);
        json.addProperty("gender", user.gender != null ? user.gender : 0);
        json.addProperty("countryCode", user.countryCode != null ? user.countryCode : "");
        json.addProperty("memberLevel", user.memberLevel);
        json.addProperty("svipLevel", user.svipLevel);
        json.addProperty("onlineStatus", 0);
        JsonObject full = Backend.userJson(user);
        json.add("experLevel", full.get("experLevel"));
        json.add("charmLevel", full.get("charmLevel"));
        return json;
    }

    private static JsonObject followRow(Store store, Store.User user, long caller) {
        JsonObject json = row(user);
        json.addProperty("fansRelation", relation(store, caller, user.uid));
        json.addProperty("fan", store.part(MomentApi.Follows.class).follows(caller, user.uid));
        json.addProperty("fansNum", fans(store, user.uid).size());
        json.addProperty("operatorStatus", 0);
        json.addProperty("roomBack", "");
        json.addProperty("title", "");
        json.addProperty("type", 0);
        json.addProperty("userDesc", user.userDesc != null ? user.userDesc : "");
        json.addProperty("valid", true);
        json.addProperty("inRoomUid", 0);
        return json;
    }

    private static <T> List<T> page(Backend.Call call, String pageName, List<T> all) {
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam(pageName, 1)) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** UserInfoPageEntity: the user, the gifts they received (by gift, most first), their couple. */
    private static Object profilePage(Backend.Call call) {
        call.uid();
        Store.User user = user(call, call.longParam("queryUid", 0));
        Map<String, JsonObject> gifts = new LinkedHashMap<>();
        int total = 0;
        for (Wallet.Record record : call.store.part(Wallet.class).records(user.uid, Wallet.RECEIVING)) {
            JsonObject gift = gifts.computeIfAbsent(record.giftName, name -> {
                JsonObject json = new JsonObject();
                json.addProperty("giftName", name);
                json.addProperty("picUrl", record.giftPict);
                json.addProperty("reciveCount", 0);
                return json;
            });
            gift.addProperty("reciveCount", gift.get("reciveCount").getAsInt() + record.giftNum);
            total += record.giftNum;
        }
        List<JsonObject> sorted = new ArrayList<>(gifts.values());
        sorted.sort((a, b) -> b.get("reciveCount").getAsInt() - a.get("reciveCount").getAsInt());
        JsonArray giftList = new JsonArray();
        page(call, "pageNum", sorted).forEach(giftList::add);
        JsonObject json = new JsonObject();
        json.add("userInfo", Backend.userJson(user));
        json.add("gift", giftList);
        json.addProperty("totalReciveCount", total);
        ShopApi.profile(call.store, user.uid, json);
        Couple couple = call.store.part(Cps.class).couple(user.uid);
        if (couple != null) {
            json.add("couple", coupleJson(call.store, couple));
        }
        return json;
    }

    private static JsonObject coupleJson(Store store, Couple couple) {
        Store.User left = store.user(couple.left);
        Store.User right = store.user(couple.right);
        JsonObject json = new JsonObject();
        json.addProperty("id", couple.id);
        json.addProperty("leftUid", String.valueOf(left.uid));
        json.addProperty("leftName", left.nick);
        json.addProperty("leftAvatar", left.avatar);
        json.addProperty("leftErbanNo", left.uid);
        json.addProperty("rightUid", String.valueOf(right.uid));
        json.addProperty("rightName", right.nick);
        json.addProperty("rightAvatar", right.avatar);
        json.addProperty("rightErbanNo", right.uid);
        json.addProperty("cpExperience", couple.experience);
        json.addProperty("level", levelOf(couple.experience));
        json.addProperty("dateDiff", (System.currentTimeMillis() - couple.since) / 86_400_000L);
        return json;
    }

    private static Object visitorSave(Backend.Call call) {
        long visitor = call.uid();
        Store.User visited = user(call, call.longParam("beVisitorUid", 0));
        Visitors visitors = call.store.part(Visitors.class);
        if (visited.uid != visitor) {
            visitors.visit(visitor, visited.uid);
        }
        return visitors.of(visited.uid).size();
    }

    /** VisitorTopEntity: the caller's visitors, latest first; looking at them makes them seen. */
    private static Object visitorList(Backend.Call call) {
        long uid = call.uid();
        Visitors visitors = call.store.part(Visitors.class);
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> visit : visitors.of(uid)) {
            Store.User user = call.store.user(visit.getKey());
            JsonObject json = row(user);
            json.addProperty("visitorDate", visit.getValue());
            json.addProperty("visitorDate2", Instant.ofEpochMilli(visit.getValue()).atOffset(ZoneOffset.UTC).toLocalDate().toString());
            json.addProperty("visitorRelation", relation(call.store, uid, user.uid));
            list.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("memberLevel", call.store.user(uid).memberLevel);
        json.addProperty("newVisitorNum", visitors.unseen(uid));
        json.add("visitorList", list);
        synchronized (visitors) {
            visitors.seen.put(uid, System.currentTimeMillis());
        }
        return json;
    }

    private static Object checkRelation(Backend.Call call) {
        long caller = call.uid();
        return relation(call.store, caller, user(call, call.longParam("targetUid", 0)).uid);
    }

    /** FansListEntity: the users following the caller, a page (pageNo) at a time. */
    private static Object fansList(Backend.Call call) {
        long uid = call.uid();
        JsonArray list = new JsonArray();
        for (long fan : page(call, "pageNo", fans(call.store, uid))) {
            list.add(followRow(call.store, call.store.user(fan), uid));
        }
        JsonObject json = new JsonObject();
        json.add("fansList", list);
        return json;
    }

    private static Object followingList(Backend.Call call) {
        long uid = call.uid();
        JsonArray list = new JsonArray();
        for (long followed : page(call, "pageNo", new ArrayList<>(call.store.part(MomentApi.Follows.class).of(uid)))) {
            list.add(followRow(call.store, call.store.user(followed), uid));
        }
        return list;
    }

    /** Invites inviteUid to be the caller's CP; the invitation costs the config's cpInviteGold. */
    private static Object inviteCp(Backend.Call call) {
        long uid = call.uid();
        Store.User invited = user(call, call.longParam("inviteUid", 0));
        Cps cps = call.store.part(Cps.class);
        if (invited.uid == uid) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "You can't invite yourself");
        }
        if (cps.couple(uid) != null || cps.couple(invited.uid) != null) {
            throw new Backend.Fail(ALREADY_DONE, "One of you already has a CP");
        }
        Set<Long> invites = cps.invites.computeIfAbsent(uid, key -> new HashSet<>());
        if (invites.contains(invited.uid)) {
            throw new Backend.Fail(ALREADY_DONE, "You have already invited " + invited.nick);
        }
        JsonElement price = call.store.config.get("cpInviteGold");
        call.store.part(Wallet.class).spend(uid, price != null ? price.getAsLong() : 0, "CP invitation");
        invites.add(invited.uid);
        call.message("Invitation sent to " + invited.nick);
        return String.valueOf(invited.uid);
    }

    static long wealth(Store store, long uid) {
        long spent = 0;
        for (Wallet.Record record : store.part(Wallet.class).records(uid, Wallet.GOLD)) {
            if (record.type == Wallet.GOLD_OUT) {
                spent += record.gold;
            }
        }
        return spent;
    }

    static long charm(Store store, long uid) {
        long received = 0;
        for (Wallet.Record record : store.part(Wallet.class).records(uid, Wallet.RECEIVING)) {
            received += record.goldNum;
        }
        return received;
    }

    static int levelOf(long experience) {
        return (int) Math.floor(Math.sqrt(experience / (double) LEVEL_STEP));
    }

    /** UserLevelEntity: the level (stored or earned, the higher), how far into it, and what the next one needs. */
    private static Object level(Backend.Call call, boolean charm) {
        Store.User user = user(call, call.uid());
        long experience = charm ? charm(call.store, user.uid) : wealth(call.store, user.uid);
        int level = Math.max(charm ? user.charmLevel : user.experLevel, levelOf(experience));
        long start = LEVEL_STEP * level * level;
        long next = LEVEL_STEP * (level + 1) * (level + 1);
        long reached = Math.max(experience, start);
        JsonObject json = new JsonObject();
        json.addProperty("uid", user.uid);
        json.addProperty("avatar", user.avatar);
        json.addProperty("level", level);
        json.addProperty("levelName", "Lv." + level);
        json.addProperty("levelPercent", (reached - start) / (double) (next - start));
        json.addProperty("leftGoldNum", String.valueOf(next - reached));
        return json;
    }

    /** The year whose birthday window today lies in, or null. */
    private static Integer birthdayYear(Store.User user) {
        if (user.birth == null) {
            return null;
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        MonthDay day = MonthDay.from(Instant.ofEpochMilli(user.birth).atOffset(ZoneOffset.UTC));
        for (int year = today.getYear() - 1; year <= today.getYear(); year++) {
            LocalDate start = day.atYear(year);
            if (!today.isBefore(start) && today.isBefore(start.plusDays(BIRTHDAY_DAYS))) {
                return year;
            }
        }
        return null;
    }

    /** BirthDayGiftReWardEntity: whether today is in the caller's birthday window, claimed or not, and the rewards. */
    private static Object birthdayRewards(Backend.Call call) {
        Store.User user = user(call, call.uid());
        Birthdays birthdays = call.store.part(Birthdays.class);
        Integer year = birthdayYear(user);
        JsonArray rewards = new JsonArray();
        for (Reward reward : birthdays.rewards) {
            JsonObject json = new JsonObject();
            json.addProperty("name", reward.name);
            json.addProperty("num", reward.num);
            json.addProperty("picUrl", reward.picUrl);
            json.addProperty("type", reward.type);
            rewards.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("inBirthdayRange", year != null);
        json.addProperty("receive", year != null && birthdays.claimed.contains(user.uid + ":" + year));
        json.add("rewardList", rewards);
        return json;
    }

    private static Object birthdayReceive(Backend.Call call) {
        Store.User user = user(call, call.uid());
        Birthdays birthdays = call.store.part(Birthdays.class);
        Integer year = birthdayYear(user);
        if (year == null) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "It is not your birthday");
        }
        if (!birthdays.claimed.add(user.uid + ":" + year)) {
            throw new Backend.Fail(ALREADY_DONE, "You have already received your birthday gift");
        }
        for (Reward reward : birthdays.rewards) {
            if (reward.type == 4) {
                call.store.part(Wallet.class).credit(user.uid, reward.num, "Birthday gift");
            } else {
                birthdays.items.computeIfAbsent(user.uid, key -> new ArrayList<>()).add(reward.name + " x" + reward.num);
            }
        }
        call.message("Happy birthday! Your gift has been received");
        return true;
    }

    private static String password(Backend.Call call, String name) {
        String plain = Des.decrypt.apply(call.require(name));
        if (plain == null) {
            throw new Backend.Fail(Backend.BAD_REQUEST, name + " is not readable");
        }
        return plain;
    }

    private static String newPassword(Backend.Call call) {
        String password = password(call, "password");
        if (!password.equals(password(call, "confirmPwd"))) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The two passwords do not match");
        }
        if (password.length() < 6 || password.length() > 20) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The password must have 6 to 20 characters");
        }
        return password;
    }

    private static Object setPassword(Backend.Call call) {
        Store.Account account = call.store.account(call.uid());
        if (account.password != null) {
            throw new Backend.Fail(ALREADY_DONE, "A password is already set");
        }
        call.store.setPassword(account.uid, newPassword(call));
        call.message("Password set");
        return true;
    }

    private static Object changePassword(Backend.Call call) {
        Store.Account account = call.store.account(call.uid());
        if (account.password == null || !account.password.equals(password(call, "oldPwd"))) {
            throw new Backend.Fail(Backend.WRONG_PASSWORD, "The old password is incorrect");
        }
        call.store.setPassword(account.uid, newPassword(call));
        call.message("Password changed");
        return true;
    }

    private static Object allSettings(Backend.Call call) {
        long uid = call.uid();
        JsonObject json = new JsonObject();
        json.addProperty("hideInRoom", Integer.parseInt(call.store.part(Settings.class).get(uid, "hideInRoom")));
        return json;
    }

    /** hideInRoom ("0"/"1"): hiding in rooms needs SVIP level 4 or more. */
    private static Object updateSettings(Backend.Call call) {
        Store.User user = user(call, call.uid());
        String type = call.require("type");
        String value = call.require("value");
        if (!type.equals("hideInRoom")) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Unknown setting " + type);
        }
        if (!value.equals("0") && !value.equals("1")) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "value must be 0 or 1");
        }
        if (user.svipLevel < 4) {
            throw new Backend.Fail(SVIP_REQUIRED, "Available from SVIP4");
        }
        Settings settings = call.store.part(Settings.class);
        synchronized (settings) {
            settings.values.computeIfAbsent(user.uid, key -> new HashMap<>()).put(type, value);
        }
        return true;
    }

    /** The users of the comma-separated uids, in that order; unknown uids are left out. */
    private static Object userList(Backend.Call call) {
        call.uid();
        JsonArray list = new JsonArray();
        for (String uid : call.require("uids").split(",")) {
            try {
                Store.User user = call.store.user(Long.parseLong(uid.trim()));
                if (user != null) {
                    list.add(Backend.userJson(user));
                }
            } catch (NumberFormatException ignored) {
                // not a uid
            }
        }
        return list;
    }
}
