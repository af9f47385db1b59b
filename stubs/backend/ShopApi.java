// Part of the backend stand-in: the endpoints of P7 (MeApi: the store and backpack of headwear, entrance
// cars and chat bubbles bought by days, relationship cards, VIP levels bought or given, SVIP levels
// reached with recharge points, medals and the ones a user wears). Coins move through the Wallet; a
// used relationship card reaches its target as the server's IM card (ImApi.Im). What a user owns and
// wears goes into every user written by Backend.userJson and into the profile page (profile()).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ShopApi {
    public static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Decoration kinds, as the app's type codes (0 headwear, 1 car, 2 bubble). */
    public static final int HEADWEAR = 0;
    public static final int CAR = 1;
    public static final int BUBBLE = 2;
    /** Relationship card types: 1 ends the user's CP, 2 asks a friend to be the CP again. */
    public static final int RELEASE_CARD = 1;
    public static final int RECOVERY_CARD = 2;
    /** How many medals a user can wear (the slots of the medal page). */
    public static final int MEDAL_SLOTS = 10;
    public static final int VIP_DAYS = 30;
    public static final int SVIP_DAYS = 30;

    /** The id field of each kind in ShopEntity / ShopBuyEntity and the name of its part in ShopMixBuyEntity. */
    static final String[] ID_FIELDS = {"headwearId", "carId", "bubbleId"};
    static final String[] DATE_FIELDS = {"headwearDate", "carDate", "bubbleDate"};
    static final String[] BUY_PARTS = {"hearwear", "giftcar", "bubble"};

    private ShopApi() {
    }

    /** A decoration on sale: its price a day (discounted when discountGold > 0) and the day counts offered. */
    public static final class Goods {
        public final int kind;
        public final int id;
        public final String name;
        public final int goldPrice;
        public int discountGold;
        public String selects = "7,15,30";
        /** 1 can be bought with coins; other types come from events only. */
        public int type = 1;
        public boolean allowPurse = true;

        public Goods(int kind, int id, String name, int goldPrice) {
            this.kind = kind;
            this.id = id;
            this.name = name;
            this.goldPrice = goldPrice;
        }

        String file(String extension) {
            return Backend.url() + "/files/shop/" + new String[]{"headwear", "car", "bubble"}[kind] + id + extension;
        }

        String picUrl() {
            return file(".png");
        }

        String webpUrl() {
            return kind == HEADWEAR ? file(".webp") : null;
        }

        /** The car's effect: even ids play an EVA mp4, odd ids an SVGA file. */
        String evaUrl() {
            return kind == CAR && id % 2 == 0 ? file(".mp4") : null;
        }

        String vggUrl() {
            return kind == CAR ? file(".svga") : null;
        }

        int dayPrice() {
            return discountGold > 0 ? discountGold : goldPrice;
        }
    }

    public static final class Card {
        public final int id;
        public final int type;
        public final String name;
        public final int goldPrice;

        public Card(int id, int type, String name, int goldPrice) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.goldPrice = goldPrice;
        }
    }

    /** The store: the goods and cards on sale, what each user owns (until when) and wears. */
    public static final class Shop {
        public final List<Goods> goods = new ArrayList<>(Arrays.asList(
                new Goods(HEADWEAR, 1, "Golden crown", 100), new Goods(HEADWEAR, 2, "Rose wreath", 60),
                new Goods(HEADWEAR, 3, "Festival halo", 0), new Goods(CAR, 1, "Carriage", 200),
                new Goods(CAR, 2, "Sports car", 300), new Goods(BUBBLE, 1, "Star bubble", 30),
                new Goods(BUBBLE, 2, "Heart bubble", 50)));
        public final List<Card> cards = new ArrayList<>(Arrays.asList(
                new Card(1, RELEASE_CARD, "Release card", 5000), new Card(2, RECOVERY_CARD, "Recovery card", 8000)));
        /** uid -> "kind:id" -> owned until (ms). */
        final Map<Long, Map<String, Long>> owned = new HashMap<>();
        /** uid -> the goods id worn of each kind (0 none). */
        final Map<Long, int[]> worn = new HashMap<>();
        /** uid -> card id -> how many. */
        final Map<Long, Map<Integer, Integer>> ownedCards = new HashMap<>();
        private boolean hosted;

        Shop() {
            goods.get(1).discountGold = 45;
            goods.get(2).type = 2;
            goods.get(2).allowPurse = false;
        }

        public synchronized Goods find(int kind, int id) {
            for (Goods item : goods) {
                if (item.kind == kind && item.id == id) {
                    return item;
                }
            }
            return null;
        }

        /** Gives the user the goods for some more days (as a purchase or an event reward does). */
        public synchronized void give(long uid, int kind, int id, int days) {
            Map<String, Long> mine = owned.computeIfAbsent(uid, key -> new HashMap<>());
            long until = Math.max(System.currentTimeMillis(), mine.getOrDefault(kind + ":" + id, 0L));
            mine.put(kind + ":" + id, until + days * DAY_MS);
        }

        /** Until when the user owns the goods; 0 when not owned or expired. */
        public synchronized long ownedUntil(long uid, int kind, int id) {
            long until = owned.getOrDefault(uid, Map.of()).getOrDefault(kind + ":" + id, 0L);
            return until > System.currentTimeMillis() ? until : 0;
        }

        /** The goods of that kind the user wears (and still owns), or null. */
        public synchronized Goods worn(long uid, int kind) {
            int id = worn.getOrDefault(uid, new int[3])[kind];
            return id != 0 && ownedUntil(uid, kind, id) > 0 ? find(kind, id) : null;
        }

        public synchronized void wear(long uid, int kind, int id) {
            worn.computeIfAbsent(uid, key -> new int[3])[kind] = id;
        }

        public synchronized int cards(long uid, int cardId) {
            return ownedCards.getOrDefault(uid, Map.of()).getOrDefault(cardId, 0);
        }

        public synchronized void addCards(long uid, int cardId, int change) {
            ownedCards.computeIfAbsent(uid, key -> new TreeMap<>()).merge(cardId, change, Integer::sum);
        }

        /** The user's goods of a kind, latest bought first. */
        synchronized List<Goods> ownedOf(long uid, int kind) {
            List<Goods> list = new ArrayList<>();
            for (Goods item : goods) {
                if (item.kind == kind && ownedUntil(uid, kind, item.id) > 0) {
                    list.add(item);
                }
            }
            return list;
        }

        /** The pictures and effects of the goods, hosted where their URLs point. */
        synchronized void host(Store store) {
            if (hosted) {
                return;
            }
            hosted = true;
            CommonApi.HostedFiles files = store.part(CommonApi.HostedFiles.class);
            for (Goods item : goods) {
                for (String url : new String[]{item.webpUrl(), item.evaUrl(), item.vggUrl()}) {
                    if (url != null) {
                        files.put(url.substring(url.indexOf("/files/") + 7), ("effect of " + item.name).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        }
    }

    /** VIP levels (1..6) and their rights; SVIP levels (1..5) reached with points, their rights. */
    public static final class Vip {
        public final int[] vipPrices = {3000, 10000, 30000, 80000, 200000, 500000};
        /** A right and the lowest VIP level that has it. */
        public final Map<String, Integer> vipRights = new LinkedHashMap<>();
        /** The points each SVIP level needs; points are the coins a user has recharged. */
        public final long[] svipScores = {10000, 50000, 150000, 400000, 1000000};
        /** An SVIP right, its type (7 is the level's medal) and the lowest level that has it. */
        public final Map<String, int[]> svipRights = new LinkedHashMap<>();
        final Map<Long, Long> vipUntil = new HashMap<>();
        final Map<Long, Long> svipUntil = new HashMap<>();
        private boolean hosted;

        Vip() {
            vipRights.put("VIP badge", 1);
            vipRights.put("VIP headwear", 1);
            vipRights.put("Colourful nickname", 2);
            vipRights.put("Entrance car", 3);
            vipRights.put("VIP chat bubble", 3);
            vipRights.put("Chat with anyone", 4);
            vipRights.put("Anti-kick", 5);
            vipRights.put("VIP gifts", 6);
            svipRights.put("SVIP medal", new int[]{7, 1});
            svipRights.put("SVIP nameplate", new int[]{1, 1});
            svipRights.put("Shining nickname", new int[]{2, 2});
            svipRights.put("Entrance effect", new int[]{3, 3});
            svipRights.put("Hide in rooms", new int[]{5, 4});
            svipRights.put("SVIP emoji", new int[]{4, 5});
        }

        synchronized void host(Store store) {
            if (hosted) {
                return;
            }
            hosted = true;
            CommonApi.HostedFiles files = store.part(CommonApi.HostedFiles.class);
            for (int level = 1; level <= vipPrices.length; level++) {
                files.put("vip/medal" + level + ".mp4", ("VIP" + level + " medal").getBytes(StandardCharsets.UTF_8));
            }
            for (int level = 1; level <= svipScores.length; level++) {
                files.put("svip/medal" + level + ".mp4", ("SVIP" + level + " medal").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    public static final class Medal {
        public final int id;
        /** 1 achievement, 2 activity, 3 honor. */
        public final int type;
        public final String name;
        /** "svga" or "eva" for an animated medal, else null. */
        public final String effect;

        public Medal(int id, int type, String name, String effect) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.effect = effect;
        }

        String imageUrl() {
            return Backend.url() + "/files/medal/" + id + ".png";
        }

        String effectUrl() {
            return effect == null ? null : Backend.url() + "/files/medal/" + id + (effect.equals("eva") ? ".mp4" : ".svga");
        }
    }

    /** The medals there are, the ones each user was granted (until when) and wears (slot 1.. -> medal id). */
    public static final class Medals {
        public final List<Medal> medals = new ArrayList<>(Arrays.asList(
                new Medal(1, 1, "Newcomer", null), new Medal(2, 1, "Big spender", "svga"),
                new Medal(3, 2, "Spring festival", "eva"), new Medal(4, 2, "Party king", null),
                new Medal(5, 3, "Top host", "eva"), new Medal(6, 3, "Official", null)));
        final Map<Long, Map<Integer, Long>> granted = new HashMap<>();
        final Map<Long, TreeMap<Integer, Integer>> adorned = new HashMap<>();
        private boolean hosted;

        public synchronized Medal find(int id) {
            for (Medal medal : medals) {
                if (medal.id == id) {
                    return medal;
                }
            }
            return null;
        }

        /** Grants the user a medal for some days (as an achievement or event does). */
        public synchronized void grant(long uid, int medalId, int days) {
            granted.computeIfAbsent(uid, key -> new LinkedHashMap<>()).put(medalId, System.currentTimeMillis() + days * DAY_MS);
        }

        public synchronized boolean owns(long uid, int medalId) {
            return granted.getOrDefault(uid, Map.of()).getOrDefault(medalId, 0L) > System.currentTimeMillis();
        }

        /** The medals the user wears, by slot (1-based). */
        public synchronized Map<Integer, Integer> worn(long uid) {
            Map<Integer, Integer> worn = new TreeMap<>();
            adorned.getOrDefault(uid, new TreeMap<>()).forEach((seq, id) -> {
                if (owns(uid, id)) {
                    worn.put(seq, id);
                }
            });
            return worn;
        }

        synchronized void host(Store store) {
            if (hosted) {
                return;
            }
            hosted = true;
            for (Medal medal : medals) {
                if (medal.effect != null) {
                    String url = medal.effectUrl();
                    store.part(CommonApi.HostedFiles.class).put(url.substring(url.indexOf("/files/") + 7),
                            ("medal " + medal.name).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    static void register(Backend.Routes routes) {
        String[] paths = {"/headwear", "/giftCar", "/bubble"};
        for (int kind = HEADWEAR; kind <= BUBBLE; kind++) {
            int k = kind;
            routes.post(paths[kind] + "/listMall", call -> mall(call, k));
            routes.post(paths[kind] + "/user/list", call -> backpack(call, k));
            routes.post(paths[kind] + "/purse", call -> buy(call, k));
            routes.post(paths[kind] + "/use", call -> use(call, k));
        }
        routes.get("/relationshipCard/list", ShopApi::cardList);
        routes.post("/relationshipCard/buy", ShopApi::buyCard);
        routes.get("/userRelationshipCard/findList", ShopApi::myCards);
        routes.get("/userRelationshipCard/relationshipList", ShopApi::cardTargets);
        routes.post("/userRelationshipCard/use", ShopApi::useCard);
        routes.post("/vip/info", ShopApi::vipInfo);
        routes.post("/vip/buy", ShopApi::buyVip);
        routes.get("/svip/mySVipInfo", ShopApi::mySvip);
        routes.get("/svip/rightList", ShopApi::svipRights);
        routes.post("/svip/manualConvert", ShopApi::convertSvip);
        routes.get("/medal/getList", ShopApi::medalList);
        routes.get("/medal/use/purse", ShopApi::myMedals);
        routes.post("/medal/use/saveAdorn", ShopApi::saveMedals);
        routes.userField((user, json) -> {
            Store store = Backend.store();
            Shop shop = store.part(Shop.class);
            Goods headwear = shop.worn(user.uid, HEADWEAR);
            if (headwear != null) {
                json.addProperty("headwearUrl", headwear.picUrl());
                json.addProperty("webpHeadwearUrl", headwear.webpUrl());
            }
            Goods car = shop.worn(user.uid, CAR);
            if (car != null) {
                json.addProperty("carUrl", car.vggUrl());
                json.addProperty("evaCarUrl", car.evaUrl());
            }
            Goods bubble = shop.worn(user.uid, BUBBLE);
            if (bubble != null) {
                json.addProperty("bubblePicUrl", bubble.picUrl());
            }
            Medals medals = store.part(Medals.class);
            StringBuilder images = new StringBuilder();
            for (int id : medals.worn(user.uid).values()) {
                images.append(medals.find(id).imageUrl()).append(';');
            }
            if (images.length() > 0) {
                json.addProperty("medalImgStr", images.toString());
            }
        });
    }

    /** UserInfoPageEntity's headwear, giftCar and medal sections: what the user owns. */
    public static void profile(Store store, long uid, JsonObject page) {
        Shop shop = store.part(Shop.class);
        JsonArray headwear = new JsonArray();
        for (Goods item : shop.ownedOf(uid, HEADWEAR)) {
            headwear.add(info(item));
        }
        JsonArray cars = new JsonArray();
        for (Goods item : shop.ownedOf(uid, CAR)) {
            cars.add(info(item));
        }
        Medals medals = store.part(Medals.class);
        JsonArray owned = new JsonArray();
        for (Medal medal : medals.medals) {
            if (medals.owns(uid, medal.id)) {
                owned.add(medalJson(medals, uid, medal));
            }
        }
        page.add("headwear", headwear);
        page.add("giftCar", cars);
        page.add("medal", owned);
    }

    private static JsonObject info(Goods item) {
        JsonObject json = new JsonObject();
        json.addProperty("picUrl", item.picUrl());
        json.addProperty("webpUrl", item.webpUrl());
        json.addProperty("vggUrl", item.vggUrl());
        json.addProperty("evaUrl", item.evaUrl());
        return json;
    }

    private static <T> List<T> page(Backend.Call call, List<T> all) {
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** ShopEntity of a decoration: its pictures, effects and prices. */
    private static JsonObject goodsJson(Goods item) {
        JsonObject json = info(item);
        json.addProperty("id", item.id);
        json.addProperty(ID_FIELDS[item.kind], item.id);
        json.addProperty("type", item.type);
        json.addProperty("goldPrice", item.goldPrice);
        json.addProperty("discountGold", item.discountGold);
        json.addProperty("selects", item.selects);
        json.addProperty("effectiveTime", Integer.parseInt(item.selects.split(",")[0]));
        json.addProperty("allowPurse", item.allowPurse);
        return json;
    }

    /** isPurse of the goods for the user: 0 not owned, 1 owned, 2 worn. */
    private static int purse(Shop shop, long uid, Goods item) {
        return shop.ownedUntil(uid, item.kind, item.id) == 0 ? 0 : shop.worn(uid, item.kind) == item ? 2 : 1;
    }

    private static Object mall(Backend.Call call, int kind) {
        long uid = call.uid();
        Shop shop = call.store.part(Shop.class);
        shop.host(call.store);
        List<Goods> onSale = new ArrayList<>();
        for (Goods item : shop.goods) {
            if (item.kind == kind) {
                onSale.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (Goods item : page(call, onSale)) {
            JsonObject json = goodsJson(item);
            json.addProperty("isPurse", purse(shop, uid, item));
            list.add(json);
        }
        return list;
    }

    /** The goods of that kind queryUid owns, with the days left. */
    private static Object backpack(Backend.Call call, int kind) {
        call.uid();
        long owner = call.longParam("queryUid", 0);
        if (call.store.user(owner) == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        Shop shop = call.store.part(Shop.class);
        shop.host(call.store);
        JsonArray list = new JsonArray();
        for (Goods item : page(call, shop.ownedOf(owner, kind))) {
            JsonObject json = goodsJson(item);
            long left = shop.ownedUntil(owner, kind, item.id) - System.currentTimeMillis();
            json.addProperty("daysRemaining", (int) ((left + DAY_MS - 1) / DAY_MS));
            json.addProperty("isPurse", purse(shop, owner, item));
            list.add(json);
        }
        return list;
    }

    /**
     * Buys the goods for `day` days (one of its selects) at its day price; a second purchase adds days.
     * The first goods of a kind are worn at once (isUse 1).
     */
    private static Object buy(Backend.Call call, int kind) {
        long uid = call.uid();
        Shop shop = call.store.part(Shop.class);
        Goods item = shop.find(kind, call.intParam(ID_FIELDS[kind], 0));
        if (item == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "The item is not on sale");
        }
        if (item.type != 1 || !item.allowPurse) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "This item can't be bought");
        }
        int day = call.intParam("day", 0);
        if (!Arrays.asList(item.selects.split(",")).contains(String.valueOf(day))) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Choose how many days to buy");
        }
        long price = (long) item.dayPrice() * day;
        call.store.part(Wallet.class).spend(uid, price, item.name);
        shop.give(uid, kind, item.id, day);
        boolean wear = shop.worn(uid, kind) == null;
        if (wear) {
            shop.wear(uid, kind, item.id);
        }
        JsonObject bought = new JsonObject();
        bought.addProperty(ID_FIELDS[kind], item.id);
        bought.addProperty(DATE_FIELDS[kind], day);
        bought.addProperty("isUse", wear ? 1 : 0);
        bought.addProperty("totalGoldNum", price);
        bought.addProperty("uid", uid);
        bought.addProperty("createTime", System.currentTimeMillis());
        JsonObject json = new JsonObject();
        json.add(BUY_PARTS[kind], bought);
        call.message("Purchase successful");
        return json;
    }

    /** Wears an owned decoration, or takes off the worn one of that kind with id -1. */
    private static Object use(Backend.Call call, int kind) {
        long uid = call.uid();
        Shop shop = call.store.part(Shop.class);
        int id = call.intParam(ID_FIELDS[kind], 0);
        if (id == -1) {
            shop.wear(uid, kind, 0);
            call.message("Taken off");
            return id;
        }
        if (shop.find(kind, id) == null || shop.ownedUntil(uid, kind, id) == 0) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "You don't own this item");
        }
        shop.wear(uid, kind, id);
        call.message("Worn successfully");
        return id;
    }

    private static JsonObject cardJson(Card card) {
        JsonObject json = new JsonObject();
        json.addProperty("relationshipCardId", card.id);
        json.addProperty("type", card.type);
        json.addProperty("iconUrl", Backend.url() + "/files/shop/card" + card.id + ".png");
        json.addProperty("goldPrice", card.goldPrice);
        return json;
    }

    private static Object cardList(Backend.Call call) {
        call.uid();
        JsonArray list = new JsonArray();
        for (Card card : call.store.part(Shop.class).cards) {
            JsonObject json = cardJson(card);
            json.addProperty("id", card.id);
            list.add(json);
        }
        return list;
    }

    private static Card card(Shop shop, int id) {
        for (Card card : shop.cards) {
            if (card.id == id) {
                return card;
            }
        }
        throw new Backend.Fail(Backend.NOT_FOUND, "No such relationship card");
    }

    private static Object buyCard(Backend.Call call) {
        long uid = call.uid();
        Shop shop = call.store.part(Shop.class);
        Card card = card(shop, call.intParam("relationshipCardId", 0));
        call.store.part(Wallet.class).spend(uid, card.goldPrice, card.name);
        shop.addCards(uid, card.id, 1);
        call.message("Purchase successful");
        return shop.cards(uid, card.id);
    }

    /** The caller's cards, each with how many are left. */
    private static Object myCards(Backend.Call call) {
        long uid = call.uid();
        Shop shop = call.store.part(Shop.class);
        JsonArray list = new JsonArray();
        for (Card card : shop.cards) {
            int num = shop.cards(uid, card.id);
            if (num > 0) {
                JsonObject json = cardJson(card);
                json.addProperty("id", card.id);
                json.addProperty("num", num);
                list.add(json);
            }
        }
        return list;
    }

    /** The caller's CP partner (made by a CP invitation or a recovery card), or 0. */
    static long partner(Store store, long uid) {
        Long partner = store.part(ImApi.Im.class).couples.get(uid);
        if (partner != null) {
            return partner;
        }
        MeApi.Couple couple = store.part(MeApi.Cps.class).couple(uid);
        return couple == null ? 0 : couple.left == uid ? couple.right : couple.left;
    }

    /**
     * Whom a card of that type can be used on: a release card on the caller's CP; a recovery card,
     * while the caller has no CP, on a friend (mutual follow) who has none either.
     */
    private static List<Long> targets(Store store, long uid, int type) {
        List<Long> list = new ArrayList<>();
        long partner = partner(store, uid);
        if (type == RELEASE_CARD) {
            if (partner != 0) {
                list.add(partner);
            }
        } else if (type == RECOVERY_CARD && partner == 0) {
            MomentApi.Follows follows = store.part(MomentApi.Follows.class);
            for (long friend : follows.of(uid)) {
                if (follows.follows(friend, uid) && partner(store, friend) == 0) {
                    list.add(friend);
                }
            }
        }
        return list;
    }

    /** UserEntity rows of the card's targets, pageSize at a time after preUid. */
    private static Object cardTargets(Backend.Call call) {
        long uid = call.uid();
        List<Long> all = targets(call.store, uid, call.intParam("type", 0));
        int from = 0;
        if (call.param("preUid") != null) {
            int last = all.indexOf(call.longParam("preUid", 0));
            from = last < 0 ? all.size() : last + 1;
        }
        JsonArray list = new JsonArray();
        for (long target : all.subList(from, Math.min(all.size(), from + Math.max(1, call.intParam("pageSize", 20))))) {
            list.add(Backend.userJson(call.store.user(target)));
        }
        return list;
    }

    /**
     * Uses one of the caller's cards on targetUid: a release card ends their CP at once (card 1491 in
     * their chat), a recovery card asks the friend to be the CP again (card 1492, answered in the chat).
     */
    private static Object useCard(Backend.Call call) {
        long uid = call.uid();
        Shop shop = call.store.part(Shop.class);
        Card card = card(shop, call.intParam("relationshipCardId", 0));
        if (shop.cards(uid, card.id) == 0) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "You don't have this card");
        }
        long target = call.longParam("targetUid", 0);
        if (!targets(call.store, uid, card.type).contains(target)) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "This card can't be used on this user");
        }
        shop.addCards(uid, card.id, -1);
        if (card.type == RELEASE_CARD) {
            ImApi.Im im = call.store.part(ImApi.Im.class);
            synchronized (im) {
                im.couples.remove(uid);
                im.couples.remove(target);
            }
            MeApi.Cps cps = call.store.part(MeApi.Cps.class);
            cps.couples.remove(cps.couple(uid));
        }
        call.store.part(ImApi.Im.class).relationshipCard(call.store, uid, target, card.type);
        call.message("The card was sent to " + call.store.user(target).nick);
        return shop.cards(uid, card.id);
    }

    /** VipEntity of one level: its rights, its price and the caller's level. */
    private static Object vipInfo(Backend.Call call) {
        Store.User user = call.store.user(call.uid());
        Vip vip = call.store.part(Vip.class);
        vip.host(call.store);
        int level = call.intParam("memberLevel", 0);
        if (level < 1 || level > vip.vipPrices.length) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "No such VIP level");
        }
        JsonArray rights = new JsonArray();
        int seq = 0;
        for (Map.Entry<String, Integer> right : vip.vipRights.entrySet()) {
            seq++;
            if (right.getValue() > level) {
                continue;
            }
            String image = Backend.url() + "/files/vip/right" + seq + ".png";
            JsonObject json = new JsonObject();
            for (String name : new String[]{"configName", "detailDesc", "detailDescAr", "detailDescEn", "remark", "remarkAr",
                    "remarkEn", "rightDesc", "rightDescAr", "rightDescEn"}) {
                json.addProperty(name, right.getKey());
            }
            json.addProperty("id", seq);
            json.addProperty("mid", level);
            json.addProperty("seq", seq);
            json.addProperty("memberLevel", right.getValue());
            json.addProperty("hasRight", 1);
            json.addProperty("iconImage", image);
            json.addProperty("iconGrayImage", image);
            json.addProperty("rightImage", Backend.url() + "/files/vip/right" + seq + "_big.png");
            json.addProperty("createTime", 0);
            json.addProperty("updateTime", 0);
            rights.add(json);
        }
        JsonObject member = new JsonObject();
        member.addProperty("id", "vip" + level);
        member.addProperty("memberLevel", level);
        member.addProperty("gold", vip.vipPrices[level - 1]);
        member.addProperty("validTime", VIP_DAYS);
        member.addProperty("renewRate", 100);
        JsonObject json = new JsonObject();
        json.addProperty("evaMedalUrl", Backend.url() + "/files/vip/medal" + level + ".mp4");
        json.add("memberRight", rights);
        json.addProperty("rightCount", vip.vipRights.size());
        json.addProperty("userLevel", user.memberLevel);
        json.add("userMember", member);
        return json;
    }

    /**
     * Buys the VIP level of memberId for giveUid (the caller or someone the caller gives it to), for
     * VIP_DAYS more days; a user who has a higher level can't be given a lower one.
     */
    private static Object buyVip(Backend.Call call) {
        long uid = call.uid();
        Vip vip = call.store.part(Vip.class);
        String memberId = call.require("memberId");
        int level;
        try {
            level = Integer.parseInt(memberId.replace("vip", ""));
        } catch (NumberFormatException e) {
            level = 0;
        }
        if (!memberId.startsWith("vip") || level < 1 || level > vip.vipPrices.length) {
            throw new Backend.Fail(Backend.NOT_FOUND, "No such VIP");
        }
        Store.User owner = call.store.user(call.longParam("giveUid", uid));
        if (owner == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        if (owner.memberLevel > level) {
            throw new Backend.Fail(Backend.BAD_REQUEST, (owner.uid == uid ? "You already have" : owner.nick + " already has")
                    + " a higher VIP level");
        }
        call.store.part(Wallet.class).spend(uid, vip.vipPrices[level - 1], "VIP" + level);
        long until;
        synchronized (vip) {
            long from = owner.memberLevel == level ? Math.max(System.currentTimeMillis(), vip.vipUntil.getOrDefault(owner.uid, 0L))
                    : System.currentTimeMillis();
            until = from + VIP_DAYS * DAY_MS;
            vip.vipUntil.put(owner.uid, until);
        }
        owner.memberLevel = level;
        call.message(owner.uid == uid ? "You are now VIP" + level : "VIP" + level + " was given to " + owner.nick);
        JsonObject json = new JsonObject();
        json.addProperty("memberLevel", level);
        json.addProperty("validTime", until);
        json.addProperty("memberId", memberId);
        return json;
    }

    /** SVIP points: the coins the user has recharged. */
    public static long svipScore(Store store, long uid) {
        long score = 0;
        for (Wallet.Record record : store.part(Wallet.class).records(uid, Wallet.RECHARGE)) {
            score += record.gold;
        }
        return score;
    }

    /** The highest SVIP level the points reach, 0 for none. */
    static int reachable(Vip vip, long score) {
        int level = 0;
        while (level < vip.svipScores.length && vip.svipScores[level] <= score) {
            level++;
        }
        return level;
    }

    private static int svipRightCount(Vip vip, int level) {
        int count = 0;
        for (int[] right : vip.svipRights.values()) {
            count += right[1] <= level ? 1 : 0;
        }
        return count;
    }

    /** MineSVIPEntity: the caller's level, points, the points of each level and what they can redeem. */
    private static Object mySvip(Backend.Call call) {
        Store.User user = call.store.user(call.uid());
        Vip vip = call.store.part(Vip.class);
        long score = svipScore(call.store, user.uid);
        int canConvert = reachable(vip, score);
        JsonArray levels = new JsonArray();
        for (int i = 0; i < vip.svipScores.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("level", i + 1);
            level.addProperty("score", vip.svipScores[i]);
            levels.add(level);
        }
        JsonObject json = new JsonObject();
        json.addProperty("uid", String.valueOf(user.uid));
        json.addProperty("nick", user.nick);
        json.addProperty("avatar", user.avatar);
        json.addProperty("svipLevel", user.svipLevel);
        json.addProperty("svipLevelName", "SVIP" + user.svipLevel);
        json.addProperty("svipScore", score);
        json.addProperty("svipExpireTime", vip.svipUntil.getOrDefault(user.uid, 0L));
        json.add("levelScoreList", levels);
        json.addProperty("svipAllRightNum", vip.svipRights.size());
        json.addProperty("svipRightNum", svipRightCount(vip, user.svipLevel));
        json.addProperty("canConvertLevel", canConvert);
        json.addProperty("canConvertLevelName", "SVIP" + canConvert);
        json.addProperty("canConvertLevelScore", canConvert == 0 ? 0 : vip.svipScores[canConvert - 1]);
        if (user.svipLevel < vip.svipScores.length) {
            json.addProperty("nextLevel", user.svipLevel + 1);
            json.addProperty("nextLevelName", "SVIP" + (user.svipLevel + 1));
            json.addProperty("nextLevelScore", vip.svipScores[user.svipLevel]);
        }
        if (user.svipLevel > 0) {
            json.addProperty("medalEva", Backend.url() + "/files/svip/medal" + user.svipLevel + ".mp4");
        }
        return json;
    }

    /** SVIPRightEntity: the rights of each level (svip1..svip5), the level's medal (type 7) with its effect. */
    private static Object svipRights(Backend.Call call) {
        call.uid();
        Vip vip = call.store.part(Vip.class);
        vip.host(call.store);
        JsonObject json = new JsonObject();
        for (int level = 1; level <= vip.svipScores.length; level++) {
            JsonArray rights = new JsonArray();
            int seq = 0;
            for (Map.Entry<String, int[]> right : vip.svipRights.entrySet()) {
                seq++;
                if (right.getValue()[1] > level) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("nameEn", right.getKey());
                item.addProperty("svipName", "SVIP" + level);
                item.addProperty("seq", seq);
                item.addProperty("type", right.getValue()[0]);
                item.addProperty("iconUrl", Backend.url() + "/files/svip/right" + seq + ".png");
                item.addProperty("bigImageUrl", Backend.url() + "/files/svip/right" + seq + "_big.png");
                if (right.getValue()[0] == 7) {
                    item.addProperty("evaUrl", Backend.url() + "/files/svip/medal" + level + ".mp4");
                }
                rights.add(item);
            }
            json.add("svip" + level, rights);
        }
        return json;
    }

    /** Redeems the points for the highest SVIP level they reach, for SVIP_DAYS; it must be above the current one. */
    private static Object convertSvip(Backend.Call call) {
        Store.User user = call.store.user(call.uid());
        Vip vip = call.store.part(Vip.class);
        int level = reachable(vip, svipScore(call.store, user.uid));
        if (level <= user.svipLevel) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Not enough points for a higher SVIP level");
        }
        user.svipLevel = level;
        synchronized (vip) {
            vip.svipUntil.put(user.uid, System.currentTimeMillis() + SVIP_DAYS * DAY_MS);
        }
        call.message("You are now SVIP" + level);
        return level;
    }

    /** UsersMedalInfoEntity of a medal, with the days the user has it when granted. */
    private static JsonObject medalJson(Medals medals, long uid, Medal medal) {
        JsonObject json = new JsonObject();
        json.addProperty("medalId", medal.id);
        json.addProperty("medalName", medal.name);
        json.addProperty("medalNameEn", medal.name);
        json.addProperty("medalNameAr", medal.name);
        json.addProperty("medalDesc", medal.name);
        json.addProperty("medalDescEn", medal.name);
        json.addProperty("medalType", medal.type);
        json.addProperty("imageUrl", medal.imageUrl());
        json.addProperty("medalImage", medal.imageUrl());
        if ("eva".equals(medal.effect)) {
            json.addProperty("medalEvaurlArray", medal.effectUrl() + ";");
        } else if ("svga".equals(medal.effect)) {
            json.addProperty("medalVggurlArray", medal.effectUrl() + ";");
        }
        Long until = medals.granted.getOrDefault(uid, Map.of()).get(medal.id);
        if (until != null) {
            json.addProperty("invalidDay", (int) Math.max(0, (until - System.currentTimeMillis() + DAY_MS - 1) / DAY_MS));
        }
        return json;
    }

    private static JsonObject grouped(Medals medals, long uid, boolean ownedOnly) {
        JsonArray[] groups = {new JsonArray(), new JsonArray(), new JsonArray()};
        for (Medal medal : medals.medals) {
            if (!ownedOnly || medals.owns(uid, medal.id)) {
                groups[medal.type - 1].add(medalJson(medals, uid, medal));
            }
        }
        JsonObject json = new JsonObject();
        json.add("achievementMedal", groups[0]);
        json.add("activityMedal", groups[1]);
        json.add("honorMedal", groups[2]);
        return json;
    }

    /** MedalAllEntity: every medal there is, by kind. */
    private static Object medalList(Backend.Call call) {
        long uid = call.uid();
        Medals medals = call.store.part(Medals.class);
        medals.host(call.store);
        return grouped(medals, uid, false);
    }

    /** MedalAllEntity: the caller's medals by kind and the ones worn (userAdornMedal, with adornSeq). */
    private static Object myMedals(Backend.Call call) {
        long uid = call.uid();
        Medals medals = call.store.part(Medals.class);
        medals.host(call.store);
        JsonObject json = grouped(medals, uid, true);
        JsonArray worn = new JsonArray();
        medals.worn(uid).forEach((seq, id) -> {
            JsonObject medal = medalJson(medals, uid, medals.find(id));
            medal.addProperty("adornSeq", seq);
            worn.add(medal);
        });
        json.add("userAdornMedal", worn);
        return json;
    }

    /** Wears the medals of medalIds ("seq_medalId,..."; seq 1..MEDAL_SLOTS), all owned, each once. */
    private static Object saveMedals(Backend.Call call) {
        long uid = call.uid();
        Medals medals = call.store.part(Medals.class);
        TreeMap<Integer, Integer> worn = new TreeMap<>();
        for (String pair : call.require("medalIds").split(",")) {
            String[] parts = pair.trim().split("_");
            int seq;
            int id;
            try {
                seq = Integer.parseInt(parts[0]);
                id = parts.length == 2 ? Integer.parseInt(parts[1]) : 0;
            } catch (NumberFormatException e) {
                throw new Backend.Fail(Backend.BAD_REQUEST, "medalIds is not valid");
            }
            if (seq < 1 || seq > MEDAL_SLOTS || worn.containsKey(seq) || worn.containsValue(id)) {
                throw new Backend.Fail(Backend.BAD_REQUEST, "medalIds is not valid");
            }
            if (!medals.owns(uid, id)) {
                throw new Backend.Fail(Backend.BAD_REQUEST, "You don't have this medal");
            }
            worn.put(seq, id);
        }
        synchronized (medals) {
            medals.adorned.put(uid, worn);
        }
        call.message("Medals saved");
        JsonObject inner = new JsonObject();
        inner.addProperty("code", Backend.OK);
        inner.addProperty("message", "Medals saved");
        inner.addProperty("data", call.param("medalIds"));
        return inner;
    }
}
