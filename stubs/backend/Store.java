// Part of the backend stand-in: its in-memory state for the run. Accounts and users are created at
// login, access tokens and tickets are issued by the login and ticket endpoints, mail codes by the
// code endpoint. A part keeps its own state in a class of its own file, reached with part(Type.class).
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class Store {
    public static final class Account {
        public final long uid;
        /** Plain password of the ID login, null until one is set. */
        public String password;
        final List<String> accessTokens = new ArrayList<>();
        /** The IM user signature the app logs into the IM SDK with (AccountEntity.netEaseToken). */
        public final String imUserSig = UUID.randomUUID().toString().replace("-", "");

        Account(long uid) {
            this.uid = uid;
        }
    }

    public static final class User {
        public final long uid;
        public String showNo;
        public String nick = "";
        public String avatar = "";
        public Integer gender;
        public Long birth;
        public String countryCode;
        public String userDesc;
        public String email;
        public String inviteCode;
        public int simulator;
        public int virtualSpace;
        public int experLevel;
        public int charmLevel;
        public int memberLevel;
        public int svipLevel;
        public int defUser;
        public int launches;

        User(long uid) {
            this.uid = uid;
            this.showNo = String.valueOf(uid);
        }
    }

    public static final class Feedback {
        public final Long uid;
        public final String contact;
        public final String desc;

        Feedback(Long uid, String contact, String desc) {
            this.uid = uid;
            this.contact = contact;
            this.desc = desc;
        }
    }

    private final Random random = new Random();
    private long nextUid = 100001;
    private final Map<String, Account> accountsByLogin = new HashMap<>();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tickets = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();

    /** The client config (ServiceConfigEntity fields) that /client/config answers with. */
    public final JsonObject config = new JsonObject();
    /** Splash entries (SplashItemBean fields) that /client/init answers with. */
    public final List<JsonObject> splash = new ArrayList<>();
    public String latestVersion = "1.0.0";
    public String minVersion = "1.0.0";
    /** A version under store review (answered with status 2), or null. */
    public String reviewVersion;
    public String updateDesc = "";
    public String downloadUrl = "";

    Store() {
        config.addProperty("momentPublishLevel", "2");
        config.addProperty("privateChatRedBagLevel", "2");
        config.addProperty("oneRedBagFeeRate", "25");
        config.addProperty("oneRedBagLimit", "500");
        config.addProperty("roomAwardSwitch", 0);
        config.addProperty("roomBgApplyGold", 100000);
        config.addProperty("roomBgUploadNum", 3);
        config.addProperty("giftLuckyGoldRate", "10");
        config.addProperty("cpInviteGold", 100000);
        config.addProperty("roomRedBagFeeRate", 20);
        config.addProperty("fileBucket", "local-bucket");
        config.addProperty("fileRegion", "ap-southeast-1");
        config.addProperty("roomSendPicLevel", 10);
        config.addProperty("allRoomPushGiftMsgGoldPriceRange", "100,500000,1000000");
        config.addProperty("allTimGroupId", "@TGS#appwide");
    }

    /** The account that logs in with this login key (such as "mail:a@b.c"), created on first use. */
    public synchronized Account login(String loginKey) {
        Account account = accountsByLogin.get(loginKey);
        if (account == null) {
            account = new Account(nextUid++);
            accounts.put(account.uid, account);
            users.put(account.uid, new User(account.uid));
            accountsByLogin.put(loginKey, account);
        }
        return account;
    }

    public synchronized Account account(long uid) {
        return accounts.get(uid);
    }

    /** The account whose uid or shown ID is this text. */
    public synchronized Account accountById(String id) {
        for (User user : users.values()) {
            if (id.equals(String.valueOf(user.uid)) || id.equals(user.showNo)) {
                return accounts.get(user.uid);
            }
        }
        return null;
    }

    public synchronized Account accountByToken(String accessToken) {
        for (Account account : accounts.values()) {
            if (account.accessTokens.contains(accessToken)) {
                return account;
            }
        }
        return null;
    }

    public synchronized User user(long uid) {
        return users.get(uid);
    }

    public synchronized Collection<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized void setPassword(long uid, String plain) {
        accounts.get(uid).password = plain;
    }

    public synchronized String newAccessToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        account.accessTokens.add(token);
        return token;
    }

    public synchronized String newTicket(long uid) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, uid);
        return ticket;
    }

    /** The uid a ticket was issued to, or null when the ticket is unknown or expired. */
    public synchronized Long ticketUid(String ticket) {
        return ticket == null ? null : tickets.get(ticket);
    }

    /** Ends the user's tickets, so the next call that needs one is answered 401. */
    public synchronized void expireTickets(long uid) {
        tickets.values().removeIf(owner -> owner == uid);
    }

    /** Ends the user's tickets and access tokens, so getting a new ticket is answered 401 too. */
    public synchronized void expireSession(long uid) {
        expireTickets(uid);
        accounts.get(uid).accessTokens.clear();
    }

    synchronized String newCode(String address) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(address, code);
        return code;
    }

    /** The last code sent to an address (a mail address), or null. */
    public synchronized String lastCode(String address) {
        return codes.get(address);
    }

    /** Whether the code is the one last sent to the address; a matching code is used up. */
    synchronized boolean useCode(String address, String code) {
        if (code == null || !code.equals(codes.get(address))) {
            return false;
        }
        codes.remove(address);
        return true;
    }

    synchronized void addFeedback(Feedback entry) {
        feedback.add(entry);
    }

    public synchronized List<Feedback> feedback() {
        return new ArrayList<>(feedback);
    }

    /** A part's own state: one instance of the type (made with its no-argument constructor) per store. */
    public synchronized <T> T part(Class<T> type) {
        return type.cast(parts.computeIfAbsent(type, key -> {
            try {
                java.lang.reflect.Constructor<?> constructor = key.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }));
    }
}
