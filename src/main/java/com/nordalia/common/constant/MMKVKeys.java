/*
 * Singleton holder of string keys whose casing and prefixes vary: some values begin with key_,
 * others with KEY_, and several constant names do not match their strings.
 */
package com.nordalia.common.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class MMKVKeys {
    public static final int $stable = 0;
    @NotNull
    public static final MMKVKeys INSTANCE;
    /**
     * Lower-case key_ prefix, unlike the KEY_ entries below; the two prefixes make distinct
     * strings.
     */
    @NotNull
    public static final String serviceConfig = "key_service_config";
    @NotNull
    public static final String homeData = "key_home_data";
    @NotNull
    public static final String KEY_USER_INFO = "KEY_USER_INFO";
    @NotNull
    public static final String KEY_USER_INFO_V2 = "KEY_USER_INFO_V2";
    @NotNull
    public static final String KEY_Ticket = "KEY_Ticket";
    @NotNull
    public static final String KEY_Account = "KEY_Account";
    @NotNull
    public static final String KEY_SELECTED_LANGUAGE = "KEY_SELECTED_LANGUAGE";
    @NotNull
    public static final String KEY_mine_room = "key_mine_room";
    @NotNull
    public static final String KEY_LOGIN_ID = "key_login_id";
    /**
     * Holds KEY_splash_info; changing any value here changes the key for every user of the
     * constant.
     */
    @NotNull
    public static final String splashInfo = "KEY_splash_info";
    @NotNull
    public static final String splasheNextIndex = "KEY_splash_next_index";
    /**
     * Named splashDayRecord but holds KEY_splash_time.
     */
    @NotNull
    public static final String splashDayRecord = "KEY_splash_time";
    @NotNull
    public static final String splashDayShowId = "KEY_splash_day_showId";
    @NotNull
    public static final String keyGameList = "key_game_list";
    @NotNull
    public static final String KEY_gift_list = "KEY_gift_list";
    /**
     * Named lastGiftTime but holds KEY_fetch_gift; refer to the constant rather than guessing the
     * string.
     */
    @NotNull
    public static final String lastGiftTime = "KEY_fetch_gift";
    @NotNull
    public static final String KEY_music_list = "KEY_music_list";

    private MMKVKeys() {
    }

    static {
        MMKVKeys instance = new MMKVKeys();
        INSTANCE = instance;
    }
}
