/*
 * Lists the gift kinds, each with a fixed integer code from getType, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.nordalia.capsule.gift;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GiftType {
    NORMAL_GIFT(2),  // 普通礼物
    BACKPACK_GIFT(3), // 背包礼物
    INTEGRAL(5), // 积分商城
    CP_GIFT(11), // CP礼物
    LUCKY_GIFT(12), // 幸运礼物
    ;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes are sparse (2, 3, 5, 11, 12), so map incoming values by this field rather than by
     * ordinal.
     */
    private final int type;

    GiftType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @NotNull
    public static EnumEntries<GiftType> getEntries() {
        return $ENTRIES;
    }
}
