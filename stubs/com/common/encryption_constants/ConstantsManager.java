// Stand-in for com.common.encryption_constants.ConstantsManager, the outside module that holds the
// app's hidden values (request-signing salt, AES key and IV, fallback S3 keys, YouTube Data API key,
// RTC and IM app ids). It holds no real secret: it gives this machine's values, read from system
// properties with plain defaults for local runs. The backend stand-in (stubs/backend) reads the same values.
package com.common.encryption_constants;

import backend.Des;

public final class ConstantsManager {
    public static final String SIGN_SALT = "backend.signSalt";
    public static final String AES_KEY = "backend.aesKey";
    public static final String AES_IV = "backend.aesIv";
    public static final String S3_ACCESS_KEY = "backend.s3AccessKey";
    public static final String S3_SECRET_KEY = "backend.s3SecretKey";
    public static final String YOUTUBE_KEY = "backend.youtubeKey";
    public static final String RTC_APP_ID = "backend.rtcAppId";
    public static final String RTC_APP_ID_DEBUG = "backend.rtcAppIdDebug";
    public static final String TIM_APP_ID = "backend.timAppId";
    public static final String TIM_APP_ID_DEBUG = "backend.timAppIdDebug";

    private static final ConstantsManager INSTANCE = new ConstantsManager();

    public static ConstantsManager getInstance() {
        return INSTANCE;
    }

    public static ConstantsManager f() {
        return INSTANCE;
    }

    /** Fallback S3 access key, in the DES+Base64 form the app's DESUtil decrypts. */
    public String c() {
        return desForm(s3AccessKey());
    }

    /** Fallback S3 secret key, in the DES+Base64 form the app's DESUtil decrypts. */
    public String d() {
        return desForm(s3SecretKey());
    }

    /** YouTube Data API key. */
    public String h() {
        return System.getProperty(YOUTUBE_KEY, "local-youtube-key");
    }

    /** Suffix appended to the sorted parameters before the request signature is hashed. */
    public String j() {
        return System.getProperty(SIGN_SALT, "local-sign-salt");
    }

    /** AES key of the request and response payloads (16 characters). */
    public String getAesEncryptAk() {
        return System.getProperty(AES_KEY, "local-aes-key-01");
    }

    /** AES IV of the request and response payloads (16 characters). */
    public String getAesEncryptIV() {
        return System.getProperty(AES_IV, "local-aes-iv-001");
    }

    public String getRtcAppId(boolean debug) {
        return debug ? System.getProperty(RTC_APP_ID_DEBUG, "local-rtc-app-id-debug")
                : System.getProperty(RTC_APP_ID, "local-rtc-app-id");
    }

    /** IM SDK app id. */
    public int getTimAppId(boolean debug) {
        return debug ? Integer.getInteger(TIM_APP_ID_DEBUG, 1002)
                : Integer.getInteger(TIM_APP_ID, 1001);
    }

    public String s3AccessKey() {
        return System.getProperty(S3_ACCESS_KEY, "local-s3-access-key");
    }

    public String s3SecretKey() {
        return System.getProperty(S3_SECRET_KEY, "local-s3-secret-key");
    }

    private static String desForm(String plain) {
        String des = Des.encrypt.apply(plain);
        return des != null ? des : plain;
    }
}
