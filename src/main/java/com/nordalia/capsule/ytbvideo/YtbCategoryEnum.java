/*
 * Lists the video categories, each carrying an optional category id string; ALL carries null,
 * while MOVIE and MV carry fixed ids.
 */
package com.nordalia.capsule.ytbvideo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum YtbCategoryEnum {
    ALL((String) null),
    MOVIE("1"),
    MV("10");

    /**
     * Built once from values(), so getEntries returns the same shared list on every call.
     */
    private static final EnumEntries<YtbCategoryEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @Nullable
    private final String categoryId;

    @NotNull
    public static EnumEntries<YtbCategoryEnum> getEntries() {
        return $ENTRIES;
    }

    YtbCategoryEnum(String categoryId) {
        this.categoryId = categoryId;
    }

    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }
}
