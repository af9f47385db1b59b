// Part of the backend stand-in: the endpoints of P5 (HomeApi: user events hall, detail, subscribe,
// publish and records, event prices; Google Play recharge products, orders and their check against
// the Play Store stand-in; MeApi: bill records) and the H5 pages served at H5_URL. Coins live in Wallet.
package backend;

import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class EventApi {
    /** An event's review status as the record list shows it. */
    public static final int UNDER_REVIEW = 1;
    public static final int APPROVED = 2;
    public static final int REJECTED = 3;
    /** The answer to a recharge order that was already credited (ChargeActivity counts it as paid). */
    static final int ORDER_DONE = 9019;
    private static final long DAY = 24L * 60 * 60 * 1000;

    private EventApi() {
    }

    /** P5's state: events, subscriptions, event prices, recharge products and orders. */
    public static final class Events {
        public final Map<Integer, Event> events = new LinkedHashMap<>();
        public final List<Subscription> subscriptions = new ArrayList<>();
        /** Publishing price per event type (1 general, 2 palace): {type, costCoin, viewDay}. */
        public final List<int[]> prices = new ArrayList<>(Arrays.asList(new int[]{1, 1000, 3}, new int[]{2, 5000, 7}));
        public final Map<String, Product> products = new LinkedHashMap<>();
        public final Map<String, Order> orders = new LinkedHashMap<>();
        private int nextEventId = 1;

        Events() {
            for (Product product : new Product[]{new Product("coins_6000", "6000", "0.99", 6000),
                    new Product("coins_32000", "32000", "4.99", 32000), new Product("coins_66000", "66000", "9.99", 66000)}) {
                products.put(product.prodId, product);
            }
        }

        /** An event published by a user, as the publish call stores it. */
        public synchronized Event add(long uid, int type, String title, String coverUrl, long start, long end, String roomNo) {
            Event event = new Event(nextEventId++, uid);
            event.type = type;
            event.title = title;
            event.coverUrl = coverUrl;
            event.startTime = start;
            event.endTime = end;
            event.roomNo = roomNo;
            events.put(event.id, event);
            return event;
        }

        /** The review's outcome (done by the operators, outside the app). */
        public synchronized void review(int id, boolean approved) {
            Event event = events.get(id);
            event.status = approved ? APPROVED : REJECTED;
            event.reviewTime = System.currentTimeMillis();
        }

        public synchronized Subscription subscribe(long uid, int eventId) {
            Subscription subscription = new Subscription(subscriptions.size() + 1, uid, eventId);
            subscriptions.add(subscription);
            return subscription;
        }

        /** A recharge order of the product, paid by uid for receiveUid. */
        public synchronized Order order(long uid, long receiveUid, String prodId) {
            Product product = products.get(prodId);
            if (product == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "The product does not exist");
            }
            Order order = new Order(uid, receiveUid, product);
            orders.put(order.id, order);
            return order;
        }

        int[] price(int type) {
            for (int[] price : prices) {
                if (price[0] == type) {
                    return price;
                }
            }
            throw new Backend.Fail(Backend.BAD_REQUEST, "Unknown event type " + type);
        }

        /** Approved, and within the days its type is shown for. */
        boolean shown(Event event, long now) {
            return event.status == APPROVED && now < event.reviewTime + price(event.type)[2] * DAY;
        }
    }

    public static final class Event {
        public final int id;
        public final long uid;
        public int type;
        public String title;
        public String coverUrl;
        public List<String> attachUrls = new ArrayList<>();
        public List<String> rewardUrls = new ArrayList<>();
        public long startTime;
        public long endTime;
        public String roomNo;
        public String contact = "";
        public String ruleDesc = "";
        public int status = UNDER_REVIEW;
        public long reviewTime;
        public long createTime = System.currentTimeMillis();

        Event(int id, long uid) {
            this.id = id;
            this.uid = uid;
        }
    }

    public static final class Subscription {
        public final long id;
        public final long uid;
        public final int eventId;
        public final long createTime = System.currentTimeMillis();

        Subscription(long id, long uid, int eventId) {
            this.id = id;
            this.uid = uid;
            this.eventId = eventId;
        }
    }

    public static final class Product {
        public final String prodId;
        public final String name;
        public final String money;
        public final long coins;

        public Product(String prodId, String name, String money, long coins) {
            this.prodId = prodId;
            this.name = name;
            this.money = money;
            this.coins = coins;
        }
    }

    public static final class Order {
        public final String id = UUID.randomUUID().toString().replace("-", "");
        public final long uid;
        public final long receiveUid;
        public final Product product;
        /** The Play order id, once the purchase was checked and the coins credited. */
        public String googleOrderId;

        Order(long uid, long receiveUid, Product product) {
            this.uid = uid;
            this.receiveUid = receiveUid;
            this.product = product;
        }
    }

    static void register(Backend.Routes routes) {
        routes.get("/userDefinedActivity/hall/list", EventApi::hall);
        routes.get("/userDefinedActivity/recommend/list", EventApi::recommend);
        routes.get("/userDefinedActivity/detail/{id}", EventApi::detail);
        routes.post("/userDefinedActivity/subscribe", EventApi::subscribe);
        routes.get("/userDefinedActivity/subscribeList", EventApi::subscribeList);
        routes.get("/userDefinedActivity/publish/recordList", EventApi::publishRecords);
        routes.get("/userDefinedActivity/price", EventApi::prices);
        routes.post("/userDefinedActivity/publish", call -> publish(call, null));
        routes.post("/userDefinedActivity/republish", call -> publish(call, call.require("id")));
        routes.get("/qibla/rechargeProd/v5/list", EventApi::rechargeProducts);
        routes.post("/oauthPay/v2/googlePayCreate", EventApi::googlePayCreate);
        routes.post("/oauthPay/googlePayNotify", EventApi::googlePayNotify);
        routes.get("/bill/recordList/get", EventApi::bills);
        for (String page : new String[]{"/{page}/index.html", "/{dir}/{page}/index.html", "/agreement/{page}"}) {
            routes.unsigned("GET", page, EventApi::h5Page);
        }
    }

    private static Events events(Backend.Call call) {
        return call.store.part(Events.class);
    }

    /** The palace events being shown: the hall's carousel. */
    private static Object hall(Backend.Call call) {
        call.uid();
        Events state = events(call);
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (Event event : newestFirst(state)) {
            if (event.type == 2 && state.shown(event, now)) {
                JsonObject json = new JsonObject();
                json.addProperty("id", event.id);
                json.addProperty("coverUrl", event.coverUrl);
                list.add(json);
            }
        }
        return list;
    }

    /** Every event being shown, newest first, by pageNum/pageSize. */
    private static Object recommend(Backend.Call call) {
        call.uid();
        Events state = events(call);
        long now = System.currentTimeMillis();
        List<Event> shown = new ArrayList<>();
        for (Event event : newestFirst(state)) {
            if (state.shown(event, now)) {
                shown.add(event);
            }
        }
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.max(0, call.intParam("pageNum", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (Event event : shown.subList(Math.min(from, shown.size()), Math.min(from + size, shown.size()))) {
            JsonObject json = new JsonObject();
            json.addProperty("id", event.id);
            json.addProperty("title", event.title);
            json.addProperty("coverUrl", event.coverUrl);
            json.addProperty("roomNo", event.roomNo);
            json.addProperty("arStartDate", event.startTime);
            json.addProperty("arEndDate", event.endTime);
            list.add(json);
        }
        return list;
    }

    /** UserEventDetailEntity: an approved event, or one of the caller's own in any state. */
    private static Object detail(Backend.Call call) {
        long uid = call.uid();
        Event event = event(call, call.pathParams.get("id"));
        if (event.uid != uid && event.status != APPROVED) {
            throw new Backend.Fail(Backend.NOT_FOUND, "The event does not exist");
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", event.id);
        json.addProperty("uid", event.uid);
        json.addProperty("type", event.type);
        json.addProperty("title", event.title);
        json.addProperty("coverUrl", event.coverUrl);
        json.add("attachUrlList", strings(event.attachUrls));
        json.add("rewardUrlList", strings(event.rewardUrls));
        json.addProperty("roomNo", event.roomNo);
        json.addProperty("contact", event.contact);
        json.addProperty("ruleDesc", event.ruleDesc);
        json.addProperty("arStartDate", event.startTime);
        json.addProperty("arEndDate", event.endTime);
        JsonArray joiners = new JsonArray();
        for (Subscription subscription : events(call).subscriptions) {
            Store.User user = call.store.user(subscription.uid);
            if (subscription.eventId == event.id && user != null) {
                JsonObject joiner = new JsonObject();
                joiner.addProperty("uid", String.valueOf(user.uid));
                joiner.addProperty("nick", user.nick);
                joiner.addProperty("avatar", user.avatar);
                joiners.add(joiner);
            }
        }
        json.add("subscribeList", joiners);
        return json;
    }

    private static Object subscribe(Backend.Call call) {
        long uid = call.uid();
        Events state = events(call);
        Event event = event(call, call.require("activityId"));
        if (event.status != APPROVED) {
            throw new Backend.Fail(Backend.NOT_FOUND, "The event does not exist");
        }
        if (System.currentTimeMillis() >= event.endTime + DAY) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The event has ended");
        }
        for (Subscription subscription : state.subscriptions) {
            if (subscription.uid == uid && subscription.eventId == event.id) {
                throw new Backend.Fail(Backend.BAD_REQUEST, "You have already subscribed to this event");
            }
        }
        state.subscribe(uid, event.id);
        call.message("Subscribed successfully");
        return true;
    }

    /** The caller's subscriptions (UserEventRecordEntity: id = subscription, activityId = event), before preId. */
    private static Object subscribeList(Backend.Call call) {
        long uid = call.uid();
        Events state = events(call);
        long preId = call.longParam("preId", Long.MAX_VALUE);
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (int i = state.subscriptions.size() - 1; i >= 0 && list.size() < call.intParam("pageSize", 20); i--) {
            Subscription subscription = state.subscriptions.get(i);
            if (subscription.uid != uid || subscription.id >= preId) {
                continue;
            }
            Event event = state.events.get(subscription.eventId);
            JsonObject json = record(event);
            json.addProperty("id", subscription.id);
            json.addProperty("activityId", event.id);
            json.addProperty("createTime", subscription.createTime);
            json.addProperty("clientStatus", now < event.startTime ? 1 : now < event.endTime + DAY ? 2 : 3);
            list.add(json);
        }
        return list;
    }

    /** The caller's published events with their review status, before preId. */
    private static Object publishRecords(Backend.Call call) {
        long uid = call.uid();
        long preId = call.longParam("preId", Long.MAX_VALUE);
        JsonArray list = new JsonArray();
        for (Event event : newestFirst(events(call))) {
            if (event.uid == uid && event.id < preId && list.size() < call.intParam("pageSize", 20)) {
                JsonObject json = record(event);
                json.addProperty("id", event.id);
                json.addProperty("createTime", event.createTime);
                json.addProperty("status", event.status);
                list.add(json);
            }
        }
        return list;
    }

    private static Object prices(Backend.Call call) {
        call.uid();
        JsonArray list = new JsonArray();
        for (int[] price : events(call).prices) {
            JsonObject json = new JsonObject();
            json.addProperty("type", price[0]);
            json.addProperty("costCoin", price[1]);
            json.addProperty("viewDay", price[2]);
            list.add(json);
        }
        return list;
    }

    /** A new event (or a rejected one sent again) goes to review; the type's price is paid in coins. */
    private static Object publish(Backend.Call call, String republishId) {
        long uid = call.uid();
        Events state = events(call);
        int type = call.intParam("type", 0);
        int[] price = state.price(type);
        long start = call.longParam("startTime", 0);
        long end = call.longParam("endTime", 0);
        if (start <= 0 || end < start) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Please choose the event time");
        }
        Event event = null;
        if (republishId != null) {
            event = event(call, republishId);
            if (event.uid != uid) {
                throw new Backend.Fail(Backend.NOT_FOUND, "The event does not exist");
            }
            if (event.status == UNDER_REVIEW || event.status == APPROVED) {
                throw new Backend.Fail(Backend.BAD_REQUEST, "The event can't be published again");
            }
        }
        String title = call.require("title");
        String coverUrl = call.require("coverUrl");
        String roomNo = call.require("roomNo");
        String contact = call.require("contact");
        String ruleDesc = call.require("ruleDesc");
        call.store.part(Wallet.class).spend(uid, price[1], "Event: " + title);
        if (event == null) {
            event = state.add(uid, type, title, coverUrl, start, end, roomNo);
        } else {
            event.type = type;
            event.title = title;
            event.coverUrl = coverUrl;
            event.startTime = start;
            event.endTime = end;
            event.roomNo = roomNo;
            event.status = UNDER_REVIEW;
            event.createTime = System.currentTimeMillis();
        }
        event.contact = contact;
        event.ruleDesc = ruleDesc;
        event.attachUrls = urls(call.param("attachUrl"));
        event.rewardUrls = urls(call.param("rewardUrl"));
        call.message("Published, waiting for review");
        return event.id;
    }

    /** ChargePageInfoEntity: the Google Play products. */
    private static Object rechargeProducts(Backend.Call call) {
        call.uid();
        JsonArray list = new JsonArray();
        for (Product product : events(call).products.values()) {
            JsonObject json = new JsonObject();
            json.addProperty("chargeProdId", product.prodId);
            json.addProperty("prodName2", product.name);
            json.addProperty("money2", product.money);
            list.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("googleChannel", call.param("channelType"));
        json.add("prodList", list);
        json.add("banner", new JsonArray());
        return json;
    }

    /** ChargeRecordEntity: a new order for the product, paid by the caller for receiveUid. */
    private static Object googlePayCreate(Backend.Call call) {
        long uid = call.uid();
        String prodId = call.require("prodId");
        long receiveUid = call.longParam("receiveUid", uid);
        if (call.store.user(receiveUid) == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        return orderJson(events(call).order(uid, receiveUid, prodId), call.require("payChannel"));
    }

    /** Checks the purchase token with the Play Store (its stand-in) and credits the order's coins once. */
    private static Object googlePayNotify(Backend.Call call) {
        long uid = call.uid();
        Order order = events(call).orders.get(call.require("orderId"));
        if (order == null || order.uid != uid) {
            throw new Backend.Fail(Backend.NOT_FOUND, "The order does not exist");
        }
        if (order.googleOrderId != null) {
            throw new Backend.Fail(ORDER_DONE, "The order has been paid");
        }
        String token = call.require("purchaseToken");
        Purchase purchase = null;
        for (Purchase owned : PlayStoreStandIn.getOwnedPurchases()) {
            if (owned.getPurchaseToken().equals(token)) {
                purchase = owned;
            }
        }
        if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                || !order.id.equals(purchase.getAccountIdentifiers().getObfuscatedAccountId())
                || !order.product.prodId.equals(purchase.getAccountIdentifiers().getObfuscatedProfileId())) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "The purchase could not be verified");
        }
        order.googleOrderId = purchase.getOrderId();
        call.store.part(Wallet.class).recharge(order.receiveUid, order.product.money, "GooglePay", order.product.coins,
                order.product.name + " coins");
        return orderJson(order, "GooglePay");
    }

    /** BillOutEntity: the caller's records of one type up to the time `year`, by page, grouped by day. */
    private static Object bills(Backend.Call call) {
        long uid = call.uid();
        long until = call.longParam("year", Long.MAX_VALUE);
        List<Wallet.Record> records = new ArrayList<>();
        for (Wallet.Record record : call.store.part(Wallet.class).records(uid, call.intParam("billRecord", 0))) {
            if (record.recordTime <= until) {
                records.add(record);
            }
        }
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.min(records.size(), Math.max(0, call.intParam("pageNum", 1) - 1) * size);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (Wallet.Record record : records.subList(from, Math.min(from + size, records.size()))) {
            days.computeIfAbsent(day.format(new Date(record.recordTime)), key -> new JsonArray()).add(billJson(record));
        }
        JsonArray billList = new JsonArray();
        days.forEach((key, items) -> {
            JsonObject group = new JsonObject();
            group.add(key, items);
            billList.add(group);
        });
        JsonObject json = new JsonObject();
        json.add("billList", billList);
        return json;
    }

    /** A plain H5 page for any page path under H5_URL: its name, and the user the native bridge gives. */
    private static Object h5Page(Backend.Call call) {
        String name = call.path.substring(1).replace("/index.html", "").replace(".html", "");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                + "<h1>" + name + "</h1><p id=\"user\"></p><script>"
                + "function getMessage(method, data) { if (method == 'getUserInfo') "
                + "document.getElementById('user').textContent = JSON.parse(atob(data)).nick; }"
                + "if (window.pandaJs) { pandaJs.getUserInfo(); }</script></body></html>";
        return new Backend.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject billJson(Wallet.Record record) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", record.uid);
        json.addProperty("billType", record.billType);
        json.addProperty("subType", record.type);
        json.addProperty("type", record.type);
        json.addProperty("recordTime", record.recordTime);
        json.addProperty("date", record.recordTime);
        json.addProperty("giftName", record.giftName);
        json.addProperty("giftPict", record.giftPict);
        json.addProperty("giftNum", record.giftNum);
        json.addProperty("goldNum", record.goldNum);
        json.addProperty("srcNick", record.srcNick);
        json.addProperty("targetNick", record.targetNick);
        json.addProperty("money", record.money);
        json.addProperty("channel", record.channel);
        json.addProperty("showStr", record.showStr);
        json.addProperty("gold", record.gold);
        json.addProperty("beforeGold", record.beforeGold);
        json.addProperty("afterGold", record.afterGold);
        return json;
    }

    private static JsonObject orderJson(Order order, String channel) {
        JsonObject json = new JsonObject();
        json.addProperty("chargeRecordId", order.id);
        json.addProperty("uid", order.uid);
        json.addProperty("chargeProdId", order.product.prodId);
        json.addProperty("channel", channel);
        json.addProperty("appChannel", "appstore");
        return json;
    }

    private static JsonObject record(Event event) {
        JsonObject json = new JsonObject();
        json.addProperty("title", event.title);
        json.addProperty("coverUrl", event.coverUrl);
        json.addProperty("roomNo", event.roomNo);
        json.addProperty("contact", event.contact);
        json.addProperty("arStartDate", event.startTime);
        json.addProperty("arEndDate", event.endTime);
        return json;
    }

    private static Event event(Backend.Call call, String id) {
        Event event = null;
        try {
            event = events(call).events.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (event == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "The event does not exist");
        }
        return event;
    }

    private static List<Event> newestFirst(Events state) {
        List<Event> list = new ArrayList<>(state.events.values());
        list.sort((a, b) -> Integer.compare(b.id, a.id));
        return list;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    private static List<String> urls(String joined) {
        List<String> urls = new ArrayList<>();
        if (joined != null) {
            for (String url : joined.split(",")) {
                if (!url.trim().isEmpty()) {
                    urls.add(url.trim());
                }
            }
        }
        return urls;
    }
}
