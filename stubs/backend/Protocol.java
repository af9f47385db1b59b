// Part of the backend stand-in: the server side of the app's wire protocol as
// com.nordalia.common.api.ParamsHeaderInterceptor and HttpEncryptUtils write it.
// Request: all parameters (the call's own, the defaults, t) are signed as
// sn = first 7 hex chars of MD5(k1=v1k2=v2... in ascending key order + ConstantsManager.f().j());
// in release builds they travel as one query parameter yg_ec = Base64(AES/CBC/PKCS5("k=urlencoded(v)&...")),
// in debug builds in clear. Response: the JSON envelope, sent as {"yg_ec": Base64(AES(json))} to an
// encrypted request and in clear to a clear one.
package backend;

import com.common.encryption_constants.ConstantsManager;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Protocol {
    private Protocol() {
    }

    static String sign(Map<String, String> params) {
        StringBuilder source = new StringBuilder();
        new TreeMap<>(params).forEach((key, value) -> source.append(key).append('=').append(value));
        source.append(ConstantsManager.f().j());
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(source.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 7);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parameters of a raw query string (or of the decrypted yg_ec text, which has the same form). */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(decode(parts[0]), parts.length == 2 ? decode(parts[1]) : "");
        }
        return params;
    }

    static Map<String, String> decryptParams(String ygEc) throws GeneralSecurityException {
        // The app encrypts with the key and IV bytes as they are.
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, ConstantsManager.getInstance().getAesEncryptAk(),
                ConstantsManager.getInstance().getAesEncryptIV());
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(ygEc));
        return parseQuery(new String(plain, StandardCharsets.UTF_8));
    }

    static String encrypt(String json) throws GeneralSecurityException {
        // The app decrypts with key and IV cut or padded with '0' to 16 characters.
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, fit16(ConstantsManager.getInstance().getAesEncryptAk()),
                fit16(ConstantsManager.getInstance().getAesEncryptIV()));
        return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    private static Cipher cipher(int mode, String key, String iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static String fit16(String text) {
        if (text.length() >= 16) {
            return text.substring(0, 16);
        }
        StringBuilder padded = new StringBuilder(text);
        while (padded.length() < 16) {
            padded.append('0');
        }
        return padded.toString();
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
