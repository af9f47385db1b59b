/*
 * Lists the gift groups, each holding a fixed integer code read through getType, with getEntries
 * giving the constants as a Kotlin EnumEntries list built once from values().
 */
package com.nordalia.capsule.gift;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 礼物分组类型
 */
public enum GiftGroup {
    NORMAL_GIFT(2),      // 普通礼物
    ACT_GIFT(3),         // 活动礼物
    EXCLUSIVE_GIFT(4),   // 专属礼物
    COUNTRY_GIFT(5),     // 国家礼物
    LUCKY_GIFT(8),       // 幸运礼物
    BAG(7),            // 背包礼物
    CP_GIFT(9),          // CP礼物
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes are neither consecutive nor in declaration order, since BAG is 7 and comes after
     * LUCKY_GIFT at 8, so match on this value, not on ordinal.
     */
    private final int type;

    GiftGroup(int type) {

        this.type = type;
    }

    public int getType() {
        return type;
    }

    @NotNull
    public static EnumEntries<GiftGroup> getEntries() {
        return $ENTRIES;
    }

}
