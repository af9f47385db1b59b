/*
 * Holds nine fixed lists of five entries each, built once in the static initializer and read
 * through getters on the INSTANCE singleton. Five lists carry drawable resource ids; four carry
 * strings: remote .mp4 and .webp addresses and bare .svga file names. In each drawable list and
 * the .svga list, position i holds the item numbered i+1, so one index picks matching items across
 * lists. Valid indices are 0 to 4; any other index throws IndexOutOfBoundsException.
 */
package com.nordalia.common.config;

import androidx.compose.runtime.internal.StabilityInferred;

import com.nordalia.common.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Desc svip页面的样式
 */
@StabilityInferred(
        parameters = 0
)
public final class SvipUIResConfig {
    @NotNull
    public static final SvipUIResConfig INSTANCE;
    @NotNull
    private static final List<Integer> capsuleSVIPIcons;
    @NotNull
    private static final List<Integer> bottomSVIPBgs;
    @NotNull
    private static final List<Integer> bottomSVIPUnBgs;
    @NotNull
    private static final List<String> svipTopBgEvaList;
    @NotNull
    private static final List<String> svipCenterEvaList;
    @NotNull
    private static final List<String> svipNameplateList;
    @NotNull
    private static final List<String> svipEntryUrls;
    @NotNull
    private static final List<Integer> svipCapsuleBgList;
    @NotNull
    private static final List<Integer> svipOnlineBgList;
    public static final int $stable;

    /**
     * Private; callers reach the lists through INSTANCE.
     */
    private SvipUIResConfig() {
    }

    @NotNull
    public final List<Integer> getCapsuleSVIPIcons() {
        // Returns the shared static list itself, not a copy.
        return capsuleSVIPIcons;
    }

    @NotNull
    public final List<Integer> getBottomSVIPBgs() {
        // Paired by index with getBottomSVIPUnBgs, whose drawables carry an extra un in their
        // names.
        return bottomSVIPBgs;
    }

    @NotNull
    public final List<Integer> getBottomSVIPUnBgs() {
        return bottomSVIPUnBgs;
    }

    @NotNull
    public final List<String> getSvipTopBgEvaList() {
        // The five .mp4 addresses have no index in their file names, so list order is their only
        // link to the numbered lists.
        return svipTopBgEvaList;
    }

    @NotNull
    public final List<String> getSvipCenterEvaList() {
        return svipCenterEvaList;
    }

    @NotNull
    public final List<String> getSvipNameplateList() {
        return svipNameplateList;
    }

    @NotNull
    public final List<String> getSvipEntryUrls() {
        // Unlike the other string lists, these are file names with no host.
        return svipEntryUrls;
    }

    @NotNull
    public final List<Integer> getSvipCapsuleBgList() {
        return svipCapsuleBgList;
    }

    @NotNull
    public final List<Integer> getSvipOnlineBgList() {
        return svipOnlineBgList;
    }

    static {
        // Runs once when the class initializes, and the JVM finishes it before any getter can read
        // a field.
        SvipUIResConfig instance = new SvipUIResConfig();
        INSTANCE = instance;
        // Wraps a five-element array; index 0 maps to the _1 drawable and index 4 to _5.
        capsuleSVIPIcons = CollectionsKt.listOf(new Integer[]{R.drawable.ic_svip_room_icon_1, R.drawable.ic_svip_room_icon_2, R.drawable.ic_svip_room_icon_3, R.drawable.ic_svip_room_icon_4, R.drawable.ic_svip_room_icon_5});
        bottomSVIPBgs = CollectionsKt.listOf(new Integer[]{R.drawable.ic_svip_follow_chat_bg_1, R.drawable.ic_svip_follow_chat_bg_2, R.drawable.ic_svip_follow_chat_bg_3, R.drawable.ic_svip_follow_chat_bg_4, R.drawable.ic_svip_follow_chat_bg_5});
        bottomSVIPUnBgs = CollectionsKt.listOf(new Integer[]{R.drawable.ic_svip_follow_chat_bg_un_1, R.drawable.ic_svip_follow_chat_bg_un_2, R.drawable.ic_svip_follow_chat_bg_un_3, R.drawable.ic_svip_follow_chat_bg_un_4, R.drawable.ic_svip_follow_chat_bg_un_5});
        svipTopBgEvaList = CollectionsKt.listOf(new String[]{"https://cdn.example/c9feccefcf6d5751b8382c1c5e3f0a1e.mp4", "https://cdn.example/4b24122f68eb285f463d8985488bb236.mp4", "https://cdn.example/23097bb16f6e01612dd893cf863a7bad.mp4", "https://cdn.example/bf7b3ebb452ae2f6c6877c3f122e8a65.mp4", "https://cdn.example/71dee448a5e59d9159d3648b812c4cf5.mp4"});
        svipCenterEvaList = CollectionsKt.listOf(new String[]{"https://cdn.example/f93e4f3a13ca8539e3881c2103990bc3.mp4", "https://cdn.example/3b7063277044c3eaf89ecde100e27e7e.mp4", "https://cdn.example/b5aa48ef1507dbab33c65a84a1c93755.mp4", "https://cdn.example/4819daed7f15c536603964aeb50e121c.mp4", "https://cdn.example/5171ee277b40fb23fa1b98ddab9706ea.mp4"});
        svipNameplateList = CollectionsKt.listOf(new String[]{"https://cdn.example/18087ab21cd3f9ddd0264ae263712f49.webp", "https://cdn.example/026aead7f62c5bd80cfe78a1afcd6c92.webp", "https://cdn.example/fc86dff3f8bcff294a19558c358ad5dd.webp", "https://cdn.example/62a48511f21f243cab5b3ab46327aaab.webp", "https://cdn.example/f68f52cb67442351a55431d4aa62a007.webp"});
        svipEntryUrls = CollectionsKt.listOf(new String[]{"yogo_svip_enter_1.svga", "yogo_svip_enter_2.svga", "yogo_svip_enter_3.svga", "yogo_svip_enter_4.svga", "yogo_svip_enter_5.svga"});
        svipCapsuleBgList = CollectionsKt.listOf(new Integer[]{R.drawable.ic_svip_capsule_bg_1, R.drawable.ic_svip_capsule_bg_2, R.drawable.ic_svip_capsule_bg_3, R.drawable.ic_svip_capsule_bg_4, R.drawable.ic_svip_capsule_bg_5});
        svipOnlineBgList = CollectionsKt.listOf(new Integer[]{R.drawable.ic_svip_online_bg_1, R.drawable.ic_svip_online_bg_2, R.drawable.ic_svip_online_bg_3, R.drawable.ic_svip_online_bg_4, R.drawable.ic_svip_online_bg_5});
        $stable = 8;
    }
}
