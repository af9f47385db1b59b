// Part of the backend stand-in: the endpoints of the app's start and login (HomeApi: login, mail
// code, ticket, launch, profile update, feedback, client init, version; CommomApi: user data,
// client config), answered from the Store.
package backend;

import com.common.encryption_constants.ConstantsManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Backend.Routes routes) {
        routes.post("/account/thirdParty/v2/login", AccountApi::thirdPartyLogin);
        routes.post("/acc/mail/code", AccountApi::mailCode);
        routes.post("/oauth2/login", AccountApi::codeLogin);
        routes.post("/account/id/login", AccountApi::idLogin);
        routes.post("/oauth/ticket", AccountApi::ticket);
        routes.get("/yogo/user/v3/data", AccountApi::userData);
        routes.post("/yogo/user/v3/update", AccountApi::userUpdate);
        routes.post("/feedback/v2", AccountApi::feedback);
        routes.get("/user/launch", AccountApi::launch);
        routes.post("/client/init", AccountApi::clientInit);
        routes.get("/client/config", AccountApi::clientConfig);
        routes.get("/version/get", AccountApi::version);
    }

    /** AccountEntity: a new access token for the account. */
    private static JsonObject account(Backend.Call call, Store.Account account) {
        JsonObject json = new JsonObject();
        json.addProperty("setPwd", account.password != null ? 1 : 0);
        json.addProperty("uid", String.valueOf(account.uid));
        json.addProperty("access_token", call.store.newAccessToken(account));
        json.addProperty("netEaseToken", account.imUserSig);
        return json;
    }

    private static Object thirdPartyLogin(Backend.Call call) {
        String openid = call.require("openid");
        Store.Account account = call.store.login("thirdParty:" + call.require("type") + ":" + openid);
        Store.User user = call.store.user(account.uid);
        String email = call.param("email");
        if (user.email == null && email != null && !email.isEmpty()) {
            user.email = email;
        }
        markDevice(call, user);
        return account(call, account);
    }

    private static Object mailCode(Backend.Call call) {
        String mail = call.require("mail");
        if (!mail.contains("@")) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Please enter a valid email address");
        }
        call.store.newCode(mail);
        call.message("The code has been sent to " + mail);
        return mail;
    }

    /** Mail (accessType 3) or phone (accessType 2) with the code last sent there. */
    private static Object codeLogin(Backend.Call call) {
        int accessType = call.intParam("accessType", 0);
        String address;
        if (accessType == 3) {
            address = call.require("mail");
        } else if (accessType == 2) {
            address = (call.param("areaCode") != null ? call.param("areaCode") : "") + call.require("phone");
        } else {
            throw new Backend.Fail(Backend.BAD_REQUEST, "accessType " + accessType + " is not supported");
        }
        if (!call.store.useCode(address, call.require("smsCode"))) {
            throw new Backend.Fail(Backend.WRONG_CODE, "Verification code error");
        }
        Store.Account account = call.store.login((accessType == 3 ? "mail:" : "phone:") + address);
        Store.User user = call.store.user(account.uid);
        if (accessType == 3 && user.email == null) {
            user.email = address;
        }
        markDevice(call, user);
        return account(call, account);
    }

    /** The password arrives DES+Base64 encrypted by the app's DESUtil (see Des). */
    private static Object idLogin(Backend.Call call) {
        Store.Account account = call.store.accountById(call.require("userId"));
        String password = Des.decrypt.apply(call.require("password"));
        if (account == null || account.password == null || !account.password.equals(password)) {
            throw new Backend.Fail(Backend.WRONG_PASSWORD, "Incorrect ID or password");
        }
        markDevice(call, call.store.user(account.uid));
        return account(call, account);
    }

    /** TicketEntity for a valid access token; an unknown or ended one is answered 401. */
    private static Object ticket(Backend.Call call) {
        Store.Account account = call.store.accountByToken(call.require("access_token"));
        if (account == null) {
            throw new Backend.Fail(Backend.TICKET_EXPIRED, "Login expired, please log in again");
        }
        JsonObject item = new JsonObject();
        item.addProperty("ticket", call.store.newTicket(account.uid));
        JsonArray tickets = new JsonArray();
        tickets.add(item);
        JsonObject json = new JsonObject();
        json.add("tickets", tickets);
        return json;
    }

    private static Object userData(Backend.Call call) {
        long caller = call.uid();
        Store.User user = call.store.user(call.longParam("queryUid", caller));
        if (user == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        return Backend.userJson(user);
    }

    /** Updates the caller's profile with the fields sent (query or form); the answer is the user. */
    private static Object userUpdate(Backend.Call call) {
        Store.User user = call.store.user(call.uid());
        if (call.param("gender") != null && !call.param("gender").isEmpty()) {
            user.gender = call.intParam("gender", 0);
        }
        if (call.param("birthTimestamp") != null && !call.param("birthTimestamp").isEmpty()) {
            user.birth = call.longParam("birthTimestamp", 0);
        }
        user.avatar = text(call, "avatar", user.avatar);
        user.countryCode = text(call, "countryCode", user.countryCode);
        user.nick = text(call, "nick", user.nick);
        user.email = text(call, "email", user.email);
        user.userDesc = text(call, "userDesc", user.userDesc);
        user.inviteCode = text(call, "inviteCode", user.inviteCode);
        markDevice(call, user);
        return Backend.userJson(user);
    }

    private static Object feedback(Backend.Call call) {
        call.store.addFeedback(new Store.Feedback(call.optUid(), call.require("contact"), call.require("feedbackDesc")));
        call.message("Thank you for your feedback");
        return true;
    }

    /** Counts the caller's launches; the answer is the count. */
    private static Object launch(Backend.Call call) {
        Store.User user = call.store.user(call.uid());
        user.launches++;
        return String.valueOf(user.launches);
    }

    /** SplashInfoEntity with the store's splash entries. */
    private static Object clientInit(Backend.Call call) {
        JsonArray list = new JsonArray();
        call.store.splash.forEach(list::add);
        JsonObject json = new JsonObject();
        json.add("startPicList", list);
        return json;
    }

    /**
     * ServiceConfigEntity: the store's config, S3 keys in the DESUtil form, files on this server. The
     * app-wide group it names is the server's own chat room in the IM, there for the app to join.
     */
    private static Object clientConfig(Backend.Call call) {
        JsonObject json = call.store.config.deepCopy();
        if (json.has("allTimGroupId")) {
            V2TIMManager.getInstance().simulateServerGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM,
                    json.get("allTimGroupId").getAsString(), "App-wide", RoomApi.SERVER_IM_ID);
        }
        if (!json.has("fileHost")) {
            json.addProperty("fileHost", Backend.url() + "/files");
        }
        String acc = Des.encrypt.apply(ConstantsManager.getInstance().s3AccessKey());
        String aec = Des.encrypt.apply(ConstantsManager.getInstance().s3SecretKey());
        if (acc != null && aec != null) {
            json.addProperty("fileAcc", acc);
            json.addProperty("fileAec", aec);
        }
        return json;
    }

    /** VersionEntity: 2 = version under review, 3 = forced update, 4 = optional update, 1 = current. */
    private static Object version(Backend.Call call) {
        String version = call.param("version") != null ? call.param("version") : "0";
        Store store = call.store;
        int status = version.equals(store.reviewVersion) ? 2
                : compare(version, store.minVersion) < 0 ? 3
                : compare(version, store.latestVersion) < 0 ? 4 : 1;
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("updateVersion", store.latestVersion);
        json.addProperty("updateVersionDesc", store.updateDesc);
        json.addProperty("downloadUrl", store.downloadUrl);
        json.addProperty("kickWaiting", 0);
        return json;
    }

    private static void markDevice(Backend.Call call, Store.User user) {
        user.simulator = call.intParam("simulator", user.simulator);
        user.virtualSpace = call.intParam("virtualSpace", user.virtualSpace);
    }

    private static String text(Backend.Call call, String name, String current) {
        String value = call.param(name);
        return value != null && !value.isEmpty() ? value : current;
    }

    private static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? number(left[i]) : 0;
            int r = i < right.length ? number(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
