// Stand-in for the app's backend (the API host behind AndroidConfig.HOME_URL): one small HTTP
// server on 127.0.0.1 that speaks the app's protocol (see Protocol) and answers from its in-memory
// Store. Tests and the start command call start(), which also sets the system property
// backend.url that AndroidConfig reads, so call it before the application is created.
// Each part registers its endpoints from its own file (see AccountApi) in the static block below.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public final class Backend {
    /** Set by start() to the server's base URL; AndroidConfig uses it for HOME_URL and H5_URL. */
    public static final String URL_PROPERTY = "backend.url";
    /** Optional port for start() to listen on; a free port is taken when it is not set. */
    public static final String PORT_PROPERTY = "backend.port";

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    /** The app's expired-ticket code (ApiResponse.ticketTimeout). */
    public static final int TICKET_EXPIRED = 401;
    public static final int BAD_SIGN = 403;
    public static final int NOT_FOUND = 404;
    public static final int WRONG_CODE = 1001;
    public static final int WRONG_PASSWORD = 1002;
    /** The app's not-enough-money code (ApiResponse.notMonkey). */
    public static final int NOT_ENOUGH_MONEY = 2103;

    private static final Routes ROUTES = new Routes();

    static {
        AccountApi.register(ROUTES);
        CommonApi.register(ROUTES);
        HomeApi.register(ROUTES);
        EventApi.register(ROUTES);
        MeApi.register(ROUTES);
        ShopApi.register(ROUTES);
        MomentApi.register(ROUTES);
        ImApi.register(ROUTES);
        RoomApi.register(ROUTES);
        StageApi.register(ROUTES);
        GiftApi.register(ROUTES);
        RoomAdminApi.register(ROUTES);
        PkApi.register(ROUTES);
    }

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static String url;
    private static Store store = new Store();
    private static final List<Received> received = new ArrayList<>();

    private Backend() {
    }

    /** Starts the server once (later calls return the same URL) and points backend.url at it. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1",
                        Integer.parseInt(System.getProperty(PORT_PROPERTY, "0"))), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not listen", e);
            }
            server.createContext("/", Backend::exchange);
            server.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public static synchronized String url() {
        return url;
    }

    public static synchronized Store store() {
        return store;
    }

    /** Forgets all state (a new Store) and the received calls; the server keeps running. */
    public static synchronized void reset() {
        store = new Store();
        synchronized (received) {
            received.clear();
        }
    }

    /** The code last sent to a mail address by /acc/mail/code (no mail goes out). */
    public static String lastMailCode(String mail) {
        return store().lastCode(mail);
    }

    /** The calls received so far, oldest first. */
    public static List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** A user as the app's UserEntity reads it, with the fields the parts add. */
    public static JsonObject userJson(Store.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", String.valueOf(user.uid));
        json.addProperty("showNo", user.showNo);
        json.addProperty("nick", user.nick);
        json.addProperty("avatar", user.avatar);
        json.addProperty("gender", user.gender);
        json.addProperty("birth", user.birth);
        json.addProperty("countryCode", user.countryCode);
        json.addProperty("userDesc", user.userDesc);
        json.addProperty("email", user.email);
        json.addProperty("experLevel", user.experLevel);
        json.addProperty("charmLevel", user.charmLevel);
        json.addProperty("memberLevel", user.memberLevel);
        json.addProperty("svipLevel", user.svipLevel);
        json.addProperty("defUser", user.defUser);
        for (BiConsumer<Store.User, JsonObject> field : ROUTES.userFields) {
            field.accept(user, json);
        }
        return json;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    public interface Handler {
        /** The answer's data (a JsonElement, a String, a Boolean, a Map, a List, a Raw ...). */
        Object handle(Call call);
    }

    /** A failed call: answered with this code and message in the envelope. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, without envelope or encryption (file downloads). */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this(200, contentType, bytes);
        }

        /** With an HTTP status of its own, such as 404 for a file that is not there. */
        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static final class Routes {
        private final Map<String, Route> routes = new LinkedHashMap<>();
        final List<BiConsumer<Store.User, JsonObject>> userFields = new ArrayList<>();

        public void get(String path, Handler handler) {
            add("GET", path, handler, true);
        }

        public void post(String path, Handler handler) {
            add("POST", path, handler, true);
        }

        /** An endpoint the app calls without signing (the No-Encrypt header), such as a download. */
        public void unsigned(String method, String path, Handler handler) {
            add(method, path, handler, false);
        }

        /** Adds fields to every user written by userJson (for example counts from a part's state). */
        public void userField(BiConsumer<Store.User, JsonObject> field) {
            userFields.add(field);
        }

        private void add(String method, String path, Handler handler, boolean signed) {
            String key = method + " " + (path.startsWith("/") ? path : "/" + path);
            if (routes.put(key, new Route(key.substring(method.length() + 1), handler, signed)) != null) {
                throw new IllegalStateException("two handlers for " + key);
            }
        }

        Route find(String method, String path, Map<String, String> pathParams) {
            Route exact = routes.get(method + " " + path);
            if (exact != null) {
                return exact;
            }
            String[] segments = path.split("/");
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                if (!entry.getKey().startsWith(method + " ")) {
                    continue;
                }
                String[] pattern = entry.getValue().path.split("/");
                if (pattern.length != segments.length) {
                    continue;
                }
                Map<String, String> values = new HashMap<>();
                boolean match = true;
                for (int i = 0; i < pattern.length && match; i++) {
                    if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                        values.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                    } else {
                        match = pattern[i].equals(segments[i]);
                    }
                }
                if (match) {
                    pathParams.putAll(values);
                    return entry.getValue();
                }
            }
            return null;
        }
    }

    static final class Route {
        final String path;
        final Handler handler;
        final boolean signed;

        Route(String path, Handler handler, boolean signed) {
            this.path = path;
            this.handler = handler;
            this.signed = signed;
        }
    }

    /** One request as a handler sees it: its decrypted, verified parameters and the store. */
    public static final class Call {
        public final String method;
        public final String path;
        /** All parameters the app sent (its own, the defaults, t), without sn. */
        public final Map<String, String> params;
        public final Map<String, String> pathParams;
        public final String body;
        public final Store store;
        String message = "success";

        Call(String method, String path, Map<String, String> params, Map<String, String> pathParams,
             String body, Store store) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.pathParams = pathParams;
            this.body = body;
            this.store = store;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A parameter that must be present and not blank, else the call fails with 400. */
        public String require(String name) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Fail(BAD_REQUEST, name + " is required");
            }
            return value;
        }

        public int intParam(String name, int fallback) {
            return (int) longParam(name, fallback);
        }

        public long longParam(String name, long fallback) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new Fail(BAD_REQUEST, name + " is not a number");
            }
        }

        /** The JSON request body (the @Body calls). */
        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }

        /** The caller's uid from the ticket; a missing or expired ticket fails with 401. */
        public long uid() {
            Long uid = store.ticketUid(params.get("ticket"));
            if (uid == null) {
                throw new Fail(TICKET_EXPIRED, "Login expired, please log in again");
            }
            return uid;
        }

        /** The caller's uid when the call carries a valid ticket, else null. */
        public Long optUid() {
            return store.ticketUid(params.get("ticket"));
        }

        /** The message of a successful answer (default "success"). */
        public void message(String text) {
            message = text;
        }
    }

    /** A call as it reached the server, for tests to check what the app sent. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        /** Whether the parameters came AES-encrypted in yg_ec. */
        public final boolean encrypted;
        /** Whether sn was present and matched the parameters. */
        public final boolean signed;
        /** The envelope's code (or the HTTP status for an unknown path). */
        public volatile int code;

        Received(String method, String path, Map<String, String> params, boolean encrypted, boolean signed) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
            this.encrypted = encrypted;
            this.signed = signed;
        }
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = Protocol.parseQuery(exchange.getRequestURI().getRawQuery());
            boolean encrypted = query.containsKey("yg_ec");
            Map<String, String> params;
            try {
                params = encrypted ? Protocol.decryptParams(query.get("yg_ec")) : query;
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                params = query;
            }
            String sn = params.remove("sn");
            boolean signed = sn != null && sn.equals(Protocol.sign(params));
            Received call = new Received(method, path, params, encrypted, signed);
            synchronized (received) {
                received.add(call);
            }
            Map<String, String> pathParams = new HashMap<>();
            Route route = ROUTES.find(method, path, pathParams);
            if (route == null) {
                call.code = 404;
                send(exchange, 404, "text/plain", ("no stand-in endpoint for " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            Store current = store();
            Object data = null;
            int code = OK;
            String message;
            synchronized (current) {
                Call request = new Call(method, path, params, pathParams, body, current);
                try {
                    if (route.signed && !signed) {
                        throw new Fail(BAD_SIGN, encrypted || sn != null ? "sign error" : "request is not signed");
                    }
                    data = route.handler.handle(request);
                    message = request.message;
                } catch (Fail fail) {
                    code = fail.code;
                    message = fail.getMessage();
                }
            }
            call.code = code;
            if (data instanceof Raw) {
                send(exchange, ((Raw) data).status, ((Raw) data).contentType, ((Raw) data).bytes);
                return;
            }
            envelope.put("code", code);
            envelope.put("message", message);
            if (data != null) {
                envelope.put("data", data instanceof JsonElement ? data : GSON.toJsonTree(data));
            }
            String json = GSON.toJson(envelope);
            if (encrypted) {
                JsonObject wrapped = new JsonObject();
                wrapped.addProperty("yg_ec", Protocol.encrypt(json));
                json = wrapped.toString();
            }
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | GeneralSecurityException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
