// Part of the backend stand-in: the endpoints of P13, room admin and settings (create a room, room
// tags, backgrounds bought or uploaded, switches, admin and black lists, room membership, mic
// themes, reports), answered from P10's rooms (RoomApi.Rooms) and the state below (Admin).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomAdminApi {
    /** A background or theme the room does not own, or a custom background that is not approved. */
    public static final int NOT_OWNED = 3005;
    private static final long DAY = 24L * 3600 * 1000;

    private RoomAdminApi() {
    }

    /** A background of the platform's catalogue. */
    public static final class Background {
        public final int id;
        public final String name;
        public final int gold;

        Background(int id, String name, int gold) {
            this.id = id;
            this.name = name;
            this.gold = gold;
        }
    }

    /** A background a user uploaded: status 3 waits for review, 2 approved, 4 refused. */
    public static final class CustomBg {
        public final int id;
        public final long uid;
        public final int picType;
        public final String picUrl;
        public int status = 3;

        CustomBg(int id, long uid, int picType, String picUrl) {
            this.id = id;
            this.uid = uid;
            this.picType = picType;
            this.picUrl = picUrl;
        }
    }

    /** A mic-seat theme; its id is the room type it lays the seats out as. */
    public static final class Theme {
        public final int themeId;
        public final int dayGold;
        public final int foreverGold;

        Theme(int themeId, int dayGold, int foreverGold) {
            this.themeId = themeId;
            this.dayGold = dayGold;
            this.foreverGold = foreverGold;
        }
    }

    /** P13's state: the catalogues, what rooms and users bought, uploads and reports. */
    public static final class Admin {
        public final Map<Integer, String> tags = new LinkedHashMap<>();
        public final Map<Integer, Background> backgrounds = new LinkedHashMap<>();
        /** Backgrounds each room (by owner) bought. */
        public final Map<Long, Set<Integer>> boughtBgs = new HashMap<>();
        public final List<CustomBg> customBgs = new ArrayList<>();
        public final Map<Integer, Theme> themes = new LinkedHashMap<>();
        /** Themes each user owns, to the time (ms) they end; 0 is for ever. */
        public final Map<Long, Map<Integer, Long>> ownedThemes = new HashMap<>();
        /** The reports received, as sent. */
        public final List<Map<String, String>> reports = new ArrayList<>();
        private int nextCustomId = 1;

        public Admin() {
            String[] names = {"Chat", "Music", "Friends", "Games", "Party"};
            for (int i = 0; i < names.length; i++) {
                tags.put(i + 1, names[i]);
            }
            backgrounds.put(1, new Background(1, "Blue night", 0));
            backgrounds.put(2, new Background(2, "Garden", 0));
            backgrounds.put(3, new Background(3, "Golden hall", 5000));
            backgrounds.put(4, new Background(4, "Palace", 20000));
            themes.put(3, new Theme(3, 0, 0));
            themes.put(8, new Theme(8, 3000, 60000));
            themes.put(9, new Theme(9, 5000, 100000));
        }

        public synchronized Background background(int id) {
            return backgrounds.get(id);
        }

        /** Whether the user owns the theme now (the free ones always). */
        public synchronized boolean owns(long uid, Theme theme) {
            if (theme.foreverGold == 0) {
                return true;
            }
            Long until = ownedThemes.getOrDefault(uid, new HashMap<>()).get(theme.themeId);
            return until != null && (until == 0 || until > System.currentTimeMillis());
        }
    }

    static void register(Backend.Routes routes) {
        routes.post("/room/tag/all", RoomAdminApi::tags);
        routes.post("/yogo/room/create", RoomAdminApi::create);
        routes.get("/room/bg/v3/list", RoomAdminApi::bgList);
        routes.get("/room/bg/purse", RoomAdminApi::bgPurse);
        routes.post("/room/bg/apply", RoomAdminApi::bgApply);
        routes.get("/room/bg/applyList", RoomAdminApi::bgApplyList);
        routes.post("/room/bg/del", RoomAdminApi::bgDel);
        routes.post("/redBag/updateSwitch", RoomAdminApi::redBagSwitch);
        routes.post("/room/updateCharmOpen", RoomAdminApi::charmOpen);
        routes.post("/tim/room/admin/list", call -> users(call, ownerOrAdmin(call).admins));
        routes.post("/tim/room/black/list", call -> users(call, ownerOrAdmin(call).black.keySet()));
        routes.post("/room/member/join", RoomAdminApi::memberJoin);
        routes.post("/room/member/exit", RoomAdminApi::memberExit);
        routes.post("/room/member/del", RoomAdminApi::memberDel);
        routes.post("/room/member/v2/list", RoomAdminApi::memberList);
        routes.post("/room/member/search", RoomAdminApi::memberSearch);
        routes.post("/micTheme/listMall", RoomAdminApi::themeList);
        routes.post("/micTheme/purse", RoomAdminApi::themePurse);
        routes.post("/micTheme/use", RoomAdminApi::themeUse);
        routes.post("/user/report/v3/save", RoomAdminApi::report);
        RoomApi.Rooms.roomFields.add((room, json) -> {
            if (room.backPic != null && room.backPic.matches("\\d+")) {
                Background bg = Backend.store().part(Admin.class).background(Integer.parseInt(room.backPic));
                if (bg != null) {
                    json.addProperty("backPicUrl", bgUrl(bg));
                }
            }
        });
    }

    static Admin admin(Backend.Call call) {
        return call.store.part(Admin.class);
    }

    static String bgUrl(Background bg) {
        return Backend.url() + "/files/room/bg" + bg.id + ".png";
    }

    private static RoomApi.Room ownerOrAdmin(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        if (!room.isAdminOrOwner(caller)) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "Only the room owner or an admin can do this");
        }
        return room;
    }

    private static RoomApi.Room owned(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        if (caller != room.owner) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "Only the room owner can do this");
        }
        return room;
    }

    private static Object tags(Backend.Call call) {
        JsonArray list = new JsonArray();
        admin(call).tags.forEach((id, name) -> {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", id);
            tag.addProperty("name", name);
            tag.addProperty("nameEN", name);
            list.add(tag);
        });
        return list;
    }

    /** The caller's room with its name, announcement, cover and tag; a user has one room. */
    private static Object create(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Rooms rooms = RoomApi.rooms(call);
        if (rooms.byOwner(caller) != null) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "You already have a room");
        }
        String title = call.require("title");
        RoomApi.Room room = rooms.create(caller, title);
        room.roomDesc = call.param("roomDesc") != null ? call.param("roomDesc") : "";
        String avatar = call.param("avatar");
        room.avatar = avatar != null && !avatar.equals("null") ? avatar : "";
        int tagId = call.intParam("tagId", 0);
        String tag = admin(call).tags.get(tagId);
        if (tag != null) {
            room.tagId = tagId;
            room.roomTag = tag;
        }
        if (call.param("backPic") != null) {
            room.backPic = call.param("backPic");
        }
        return RoomApi.roomJson(call.store, room);
    }

    /** CapsuleBgEntity: the catalogue, each marked bought (isPurse 1) for the room, free ones too. */
    private static Object bgList(Backend.Call call) {
        call.uid();
        RoomApi.Room room = RoomApi.room(call);
        Admin admin = admin(call);
        Set<Integer> bought = admin.boughtBgs.getOrDefault(room.owner, new HashSet<>());
        JsonArray list = new JsonArray();
        int sort = 0;
        for (Background bg : admin.backgrounds.values()) {
            JsonObject json = new JsonObject();
            json.addProperty("createDate", 0);
            json.addProperty("gold", bg.gold);
            json.addProperty("id", bg.id);
            json.addProperty("isPurse", bg.gold == 0 || bought.contains(bg.id) ? 1 : 0);
            json.addProperty("name", bg.name);
            json.addProperty("picType", 2);
            // each background's picture is hosted where bgUrl points, a tile in its own colour
            call.store.part(CommonApi.HostedFiles.class).put("room/bg" + bg.id + ".png", picture(BG_COLORS[bg.id % BG_COLORS.length]));
            json.addProperty("picUrl", bgUrl(bg));
            json.addProperty("silver", 0);
            json.addProperty("sortNo", sort++);
            json.addProperty("status", "1");
            json.addProperty("type", call.intParam("type", 1));
            json.addProperty("uid", (int) room.owner);
            list.add(json);
        }
        return list;
    }

    /** The owner buys a background for the room with coins. */
    private static Object bgPurse(Backend.Call call) {
        RoomApi.Room room = owned(call);
        Admin admin = admin(call);
        Background bg = admin.background(call.intParam("id", 0));
        if (bg == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "No such background");
        }
        Set<Integer> bought = admin.boughtBgs.computeIfAbsent(room.owner, key -> new HashSet<>());
        if (!bought.contains(bg.id)) {
            call.store.part(Wallet.class).spend(room.owner, bg.gold, "room background " + bg.name);
            bought.add(bg.id);
        }
        call.message("Purchase successful");
        return "";
    }

    /** An uploaded picture as a custom background, paid with roomBgApplyGold; it waits for review. */
    private static Object bgApply(Backend.Call call) {
        long caller = call.uid();
        String url = call.require("picUrl");
        Admin admin = admin(call);
        int limit = call.store.config.get("roomBgUploadNum").getAsInt();
        synchronized (admin) {
            if (admin.customBgs.stream().filter(bg -> bg.uid == caller).count() >= limit) {
                throw new Backend.Fail(RoomApi.NOT_ALLOWED, "You can upload at most " + limit + " backgrounds");
            }
        }
        call.store.part(Wallet.class).spend(caller, call.store.config.get("roomBgApplyGold").getAsLong(), "custom room background");
        CustomBg bg;
        synchronized (admin) {
            bg = new CustomBg(admin.nextCustomId++, caller, call.intParam("picType", 2), url);
            admin.customBgs.add(0, bg);
        }
        return customJson(bg);
    }

    private static JsonObject customJson(CustomBg bg) {
        JsonObject json = new JsonObject();
        json.addProperty("id", bg.id);
        json.addProperty("picType", bg.picType);
        json.addProperty("picUrl", bg.picUrl);
        json.addProperty("status", bg.status);
        return json;
    }

    private static Object bgApplyList(Backend.Call call) {
        long caller = call.uid();
        JsonArray list = new JsonArray();
        Admin admin = admin(call);
        synchronized (admin) {
            admin.customBgs.stream().filter(bg -> bg.uid == caller).forEach(bg -> list.add(customJson(bg)));
        }
        return list;
    }

    private static Object bgDel(Backend.Call call) {
        long caller = call.uid();
        int id = call.intParam("id", 0);
        Admin admin = admin(call);
        synchronized (admin) {
            if (!admin.customBgs.removeIf(bg -> bg.id == id && bg.uid == caller)) {
                throw new Backend.Fail(Backend.NOT_FOUND, "No such background");
            }
        }
        return "";
    }

    /** type 1 lets the server's red packets into the room, 2 keeps them out; the answer is an envelope in the envelope. */
    private static Object redBagSwitch(Backend.Call call) {
        RoomApi.Room room = ownerOrAdmin(call);
        int type = call.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "type " + type + " is not supported");
        }
        room.serverRedenvelopeSwitch = type;
        JsonObject inner = new JsonObject();
        inner.addProperty("code", 200);
        inner.addProperty("message", "success");
        inner.add("data", RoomApi.roomJson(call.store, room));
        return inner;
    }

    /** charmOpen 2 shows the seats' charm, 1 hides it. */
    private static Object charmOpen(Backend.Call call) {
        RoomApi.Room room = ownerOrAdmin(call);
        int open = call.intParam("charmOpen", 0);
        if (open != 1 && open != 2) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "charmOpen " + open + " is not supported");
        }
        room.charmOpen = open;
        JsonObject json = new JsonObject();
        json.addProperty("charmEnable", open);
        return json;
    }

    /** CapManagerEntity / CapBlackEntity pages. */
    private static Object users(Backend.Call call, Collection<Long> uids) {
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        List<Long> all = new ArrayList<>(uids);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            Store.User user = call.store.user(all.get(i));
            JsonObject json = new JsonObject();
            json.addProperty("account", String.valueOf(all.get(i)));
            json.addProperty("uid", all.get(i));
            json.addProperty("avatar", user != null ? user.avatar : "");
            json.addProperty("nick", user != null ? user.nick : "");
            json.addProperty("showNo", user != null ? user.showNo : "");
            json.addProperty("gender", user != null && user.gender != null ? user.gender : 0);
            json.addProperty("charm_level", user != null ? user.charmLevel : 0);
            json.addProperty("exper_level", user != null ? user.experLevel : 0);
            list.add(json);
        }
        return list;
    }

    /** The caller joins the room's members, paying the room's membership fee to the owner. */
    private static Object memberJoin(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        if (caller == room.owner || room.members.contains(caller)) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "You are already a member of this room");
        }
        long fee = Long.parseLong(room.joinMemberGold == null || room.joinMemberGold.isEmpty() ? "0" : room.joinMemberGold);
        if (fee > 0) {
            Wallet wallet = call.store.part(Wallet.class);
            wallet.spend(caller, fee, "room membership " + room.roomId);
            wallet.credit(room.owner, fee, "room membership " + room.roomId);
        }
        room.members.add(caller);
        call.message("Joined the room");
        return "";
    }

    private static Object memberExit(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = RoomApi.room(call);
        if (!room.members.remove(caller)) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "You are not a member of this room");
        }
        room.admins.remove(caller);
        call.message("Left the room");
        return "";
    }

    /** The owner or an admin removes a member (an admin only plain members). */
    private static Object memberDel(Backend.Call call) {
        long caller = call.uid();
        RoomApi.Room room = ownerOrAdmin(call);
        long target = call.longParam("memberUid", 0);
        if (target == room.owner || (caller != room.owner && room.admins.contains(target))) {
            throw new Backend.Fail(RoomApi.NOT_ALLOWED, "You cannot remove this member");
        }
        if (!room.members.remove(target)) {
            throw new Backend.Fail(Backend.NOT_FOUND, "Not a member of this room");
        }
        room.admins.remove(target);
        call.message("Removed");
        return "";
    }

    /** RoomMemberItemEntity: role 1 owner, 2 admin, 0 member. */
    private static JsonObject memberItem(Backend.Call call, RoomApi.Room room, long uid) {
        Store.User user = call.store.user(uid);
        JsonObject json = new JsonObject();
        json.addProperty("uid", uid);
        json.addProperty("showNo", user != null ? user.showNo : "");
        json.addProperty("avatar", user != null ? user.avatar : "");
        json.addProperty("nick", user != null ? user.nick : "");
        json.addProperty("role", uid == room.owner ? 1 : room.admins.contains(uid) ? 2 : 0);
        json.addProperty("memberLevel", user != null ? user.memberLevel : 0);
        json.addProperty("svipLevel", user != null ? user.svipLevel : 0);
        json.addProperty("onlineStatus", room.online.contains(uid) ? 1 : 0);
        return json;
    }

    /** The owner, the admins, then the members, a page of them, with the counts. */
    private static Object memberList(Backend.Call call) {
        call.uid();
        RoomApi.Room room = RoomApi.room(call);
        List<Long> all = new ArrayList<>();
        all.add(room.owner);
        room.admins.stream().filter(room.members::contains).forEach(all::add);
        room.members.stream().filter(uid -> !room.admins.contains(uid)).forEach(all::add);
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(memberItem(call, room, all.get(i)));
        }
        long admins = room.admins.stream().filter(room.members::contains).count();
        JsonObject json = new JsonObject();
        json.addProperty("memberNum", room.members.size() - admins);
        json.addProperty("totalMemberNum", room.members.size() + 1);
        json.addProperty("adminNum", admins);
        json.addProperty("totalAdminNum", admins + 1);
        json.add("list", list);
        return json;
    }

    /** Members whose nick or number holds the key. */
    private static Object memberSearch(Backend.Call call) {
        call.uid();
        RoomApi.Room room = RoomApi.room(call);
        String key = call.require("key").toLowerCase();
        List<Long> all = new ArrayList<>();
        all.add(room.owner);
        all.addAll(room.members);
        JsonArray list = new JsonArray();
        for (long uid : all) {
            Store.User user = call.store.user(uid);
            if (user != null && (user.nick.toLowerCase().contains(key) || String.valueOf(user.showNo).contains(key))) {
                list.add(memberItem(call, room, uid));
            }
        }
        return list;
    }

    /** MicThemeEntity: the themes on sale, isPurse 2 owned for ever, 1 for some days. */
    private static Object themeList(Backend.Call call) {
        long caller = call.uid();
        Admin admin = admin(call);
        JsonArray list = new JsonArray();
        for (Theme theme : admin.themes.values()) {
            JsonObject json = new JsonObject();
            json.addProperty("themeId", theme.themeId);
            json.addProperty("gold", String.valueOf(theme.dayGold));
            json.addProperty("foreverGold", String.valueOf(theme.foreverGold));
            json.addProperty("dayTime", "1");
            json.addProperty("picUrl", call.store.part(CommonApi.HostedFiles.class)
                    .put("theme/" + theme.themeId + ".png", picture(THEME_COLORS[theme.themeId % THEME_COLORS.length])));
            Long until = admin.ownedThemes.getOrDefault(caller, new HashMap<>()).get(theme.themeId);
            if (theme.foreverGold == 0 || (until != null && until == 0)) {
                json.addProperty("isPurse", 2);
            } else if (admin.owns(caller, theme)) {
                json.addProperty("isPurse", 1);
                json.addProperty("daysRemaining", String.valueOf((until - System.currentTimeMillis() + DAY - 1) / DAY));
            } else {
                json.addProperty("isPurse", 0);
            }
            list.add(json);
        }
        return list;
    }

    /** Each theme's picture is a plain tile in its own colour. */
    private static final int[] THEME_COLORS = {0x00897B, 0xC62828, 0x1565C0, 0x2E7D32, 0xF9A825, 0x6A1B9A, 0xEF6C00, 0x4E342E, 0xFFB300, 0xD81B60};

    private static final int[] BG_COLORS = {0x37474F, 0x283593, 0x1B5E20, 0x8D6E63, 0x4A148C, 0x006064};

    /** A 120 x 90 PNG of one colour. */
    static byte[] picture(int rgb) {
        return picture(rgb, null);
    }

    /** A 120 x 90 PNG of one colour, with a word in white across its middle when one is given. */
    static byte[] picture(int rgb, String word) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        if (word != null) {
            java.awt.Graphics2D g = image.createGraphics();
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(java.awt.Color.WHITE);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 16));
            java.awt.FontMetrics metrics = g.getFontMetrics();
            g.drawString(word, (120 - metrics.stringWidth(word)) / 2, (90 + metrics.getAscent() - metrics.getDescent()) / 2);
            g.dispose();
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static Theme theme(Backend.Call call) {
        Theme theme = admin(call).themes.get(call.intParam("themeId", 0));
        if (theme == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "No such mic theme");
        }
        return theme;
    }

    /** The caller's room lays its seats out as the theme; the room hears of it (10061). */
    private static void apply(Backend.Call call, long owner, Theme theme) {
        RoomApi.Room room = RoomApi.rooms(call).byOwner(owner);
        if (room == null) {
            throw new Backend.Fail(RoomApi.ROOM_NOT_FOUND, "You have no room");
        }
        room.type = theme.themeId;
        room.resizeSeats();
        RoomApi.broadcast(room, 10061, RoomApi.roomJson(call.store, room));
    }

    /** type 1 buys a day, 2 for ever; the theme is used at once. */
    private static Object themePurse(Backend.Call call) {
        long caller = call.uid();
        Theme theme = theme(call);
        int type = call.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "type " + type + " is not supported");
        }
        Admin admin = admin(call);
        Map<Integer, Long> owned = admin.ownedThemes.computeIfAbsent(caller, key -> new HashMap<>());
        call.store.part(Wallet.class).spend(caller, type == 1 ? theme.dayGold : theme.foreverGold, "mic theme " + theme.themeId);
        Long until = owned.get(theme.themeId);
        if (type == 2) {
            owned.put(theme.themeId, 0L);
        } else if (until == null || until != 0) {
            owned.put(theme.themeId, Math.max(until == null ? 0 : until, System.currentTimeMillis()) + DAY);
        }
        apply(call, caller, theme);
        JsonObject json = new JsonObject();
        json.addProperty("themeId", theme.themeId);
        json.addProperty("isPurse", owned.get(theme.themeId) == 0 ? 2 : 1);
        return json;
    }

    private static Object themeUse(Backend.Call call) {
        long caller = call.uid();
        Theme theme = theme(call);
        if (!admin(call).owns(caller, theme)) {
            throw new Backend.Fail(NOT_OWNED, "Buy this mic theme first");
        }
        apply(call, caller, theme);
        return "";
    }

    /** type 1 reports a user, 2 a room; the reason (reportType) and the screenshots are kept. */
    private static Object report(Backend.Call call) {
        long caller = call.uid();
        call.require("reportType");
        call.require("type");
        if (call.store.user(call.longParam("reportUid", 0)) == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        Map<String, String> report = new HashMap<>();
        for (String name : new String[]{"reportType", "type", "reportUid", "content", "imgArray", "busId"}) {
            if (call.param(name) != null) {
                report.put(name, call.param(name));
            }
        }
        report.put("uid", String.valueOf(caller));
        Admin admin = admin(call);
        synchronized (admin) {
            admin.reports.add(report);
        }
        call.message("Report submitted");
        return "";
    }
}
