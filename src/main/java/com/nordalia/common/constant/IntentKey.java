/*
 * Singleton holder of string keys; several stored strings differ from their constant names, so
 * sender and receiver must both use the constant.
 */
package com.nordalia.common.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class IntentKey {
    public static final int $stable = 0;
    @NotNull
    public static final IntentKey INSTANCE;
    /**
     * The value is showTitle, not the constant name, as also for KEY_WEB_LIGHT, KEY_WEB_URL and
     * KEY_WEB_TITLE.
     */
    @NotNull
    public static final String KEY_WEB_TITLE_SHOW = "showTitle";
    @NotNull
    public static final String KEY_WEB_LIGHT = "webLight";
    /**
     * Same string as MMKVKeys.KEY_USER_INFO, though the two constants are declared separately.
     */
    @NotNull
    public static final String KEY_USER_INFO = "KEY_USER_INFO";
    @NotNull
    public static final String KEY_USER_DETAIL = "KEY_USER_DETAIL";
    @NotNull
    public static final String KEY_WEB_URL = "WebUrl";
    @NotNull
    public static final String KEY_WEB_TITLE = "WebTitle";
    @NotNull
    public static final String KEY_COUNTRIES = "KEY_COUNTRIES";
    @NotNull
    public static final String KEY_CAPSULE = "KEY_CAPSULE";

    private IntentKey() {
    }

    static {
        IntentKey instance = new IntentKey();
        INSTANCE = instance;
    }
}
