/*
 * Lists four message tabs in declaration order. getEntries returns an EnumEntries list built once
 * from values() and kept in a static field.
 */
package com.nordalia.capsule.room;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CapsuleScreenMessageTab {
    ALL,
    CHAT,
    GIFT,
    NOTICE;

    private static final EnumEntries<CapsuleScreenMessageTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CapsuleScreenMessageTab> getEntries() {
        return $ENTRIES;
    }
}
