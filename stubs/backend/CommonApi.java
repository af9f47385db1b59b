package backend;

import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** The backend stand-in's endpoints of P3: client config, wallet balance, uploads and downloads, other shared calls. */
public final class CommonApi {
    private CommonApi() {
    }

    static void register(Backend.Routes routes) {
        routes.get("/purse/info", CommonApi::purseInfo);
        routes.unsigned("GET", "/files/{name}", CommonApi::file);
        routes.unsigned("GET", "/files/{dir}/{name}", CommonApi::file);
    }

    /**
     * The files this server hosts at /files/&lt;path&gt; (the client config's fileHost): effects,
     * pictures and other downloads put here by parts and tests. Pictures uploaded to the S3
     * stand-in are served from its store when it is set with -Ds3.store.
     */
    public static final class HostedFiles {
        private final Map<String, byte[]> files = new HashMap<>();

        private HostedFiles() {
        }

        /** Hosts the bytes at this path (such as "gift/rose.svga"); the answer is the file's URL. */
        public synchronized String put(String path, byte[] bytes) {
            files.put(path, bytes);
            return Backend.url() + "/files/" + path;
        }

        synchronized byte[] get(String path) {
            return files.get(path);
        }
    }

    /** WalletEntity: the caller's coin balance. */
    private static Object purseInfo(Backend.Call call) {
        long uid = call.uid();
        JsonObject json = new JsonObject();
        json.addProperty("uid", String.valueOf(uid));
        json.addProperty("goldNum", String.valueOf(call.store.part(Wallet.class).gold(uid)));
        return json;
    }

    private static Object file(Backend.Call call) {
        String dir = call.pathParams.get("dir");
        String path = (dir != null ? dir + "/" : "") + call.pathParams.get("name");
        byte[] bytes = call.store.part(HostedFiles.class).get(path);
        String s3 = System.getProperty("s3.store");
        if (bytes == null && s3 != null && !s3.isEmpty() && call.store.config.has("fileBucket")) {
            File uploaded = new File(new File(s3, call.store.config.get("fileBucket").getAsString()), path);
            try {
                bytes = uploaded.isFile() ? Files.readAllBytes(uploaded.toPath()) : null;
            } catch (IOException e) {
                bytes = null;
            }
        }
        if (bytes == null) {
            return new Backend.Raw(Backend.NOT_FOUND, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
        }
        String type = URLConnection.guessContentTypeFromName(path);
        return new Backend.Raw(type != null ? type : "application/octet-stream", bytes);
    }
}
