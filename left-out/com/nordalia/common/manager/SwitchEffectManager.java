/*
 * Holds seven on/off switches for visual and sound effects in static fields and mirrors each
 * change into MMKV key-value storage. Getters read only the in-memory value. Each setter updates
 * memory and then writes the value under its matching key constant. The static initializer builds
 * the singleton, turns every switch on, and then restores four of them from storage through their
 * setters.
 */
package com.nordalia.common.manager;

import androidx.compose.runtime.internal.StabilityInferred;

import com.nordalia.common.utils.MMKVUtils;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SwitchEffectManager {
    @NotNull
    public static final SwitchEffectManager INSTANCE;
    /**
     * In-memory copies of the switches. All start true in the static initializer and change
     * afterwards only through the setters below.
     */
    private static boolean luckyBannerSwitchEffect;
    private static boolean luckySoundSwitchEffect;
    private static boolean giftSwitchEffect;
    private static boolean carSwitchEffect;
    private static boolean redFloatSwitchEffect;
    private static boolean giftFloatSwitchEffect;
    private static boolean shimmerSwitchEffect;
    /**
     * Storage keys, one per switch. Each setter writes under the key of the same name, so renaming
     * a key's value would lose flags already stored under the old text.
     */
    @NotNull
    public static final String LUCKY_BANNER_SWITCH_EFFECT = "LUCKY_BANNER_SWITCH_EFFECT";
    @NotNull
    public static final String LUCKY_SOUND_SWITCH_EFFECT = "LUCKY_SOUND_SWITCH_EFFECT";
    @NotNull
    public static final String GIFT_SWITCH_EFFECT = "GIFT_SWITCH_EFFECT";
    @NotNull
    public static final String CAR_SWITCH_EFFECT = "CAR_SWITCH_EFFECT";
    @NotNull
    public static final String RED_FLOAT_SWITCH_EFFECT = "RED_FLOAT_SWITCH_EFFECT";
    @NotNull
    public static final String GIFT_FLOAT_SWITCH_EFFECT = "GIFT_FLOAT_SWITCH_EFFECT";
    @NotNull
    public static final String SHIMMER_SWITCH_EFFECT = "SHIMMER_SWITCH_EFFECT";
    public static final int $stable = 8;

    private SwitchEffectManager() {
    }

    public final boolean getLuckyBannerSwitchEffect() {
        return luckyBannerSwitchEffect;
    }

    /**
     * The field is assigned first and then persisted. The same two steps repeat in every setter
     * below, so a getter reflects the new value as soon as the setter returns.
     */
    public final void setLuckyBannerSwitchEffect(boolean enabled) {
        luckyBannerSwitchEffect = enabled;
        MMKVUtils.INSTANCE.put(LUCKY_BANNER_SWITCH_EFFECT, enabled);
    }

    public final boolean getLuckySoundSwitchEffect() {
        return luckySoundSwitchEffect;
    }

    public final void setLuckySoundSwitchEffect(boolean enabled) {
        luckySoundSwitchEffect = enabled;
        MMKVUtils.INSTANCE.put(LUCKY_SOUND_SWITCH_EFFECT, enabled);
    }

    public final boolean getGiftSwitchEffect() {
        return giftSwitchEffect;
    }

    public final void setGiftSwitchEffect(boolean enabled) {
        giftSwitchEffect = enabled;
        MMKVUtils.INSTANCE.put(GIFT_SWITCH_EFFECT, enabled);
    }

    public final boolean getCarSwitchEffect() {
        return carSwitchEffect;
    }

    public final void setCarSwitchEffect(boolean enabled) {
        carSwitchEffect = enabled;
        MMKVUtils.INSTANCE.put(CAR_SWITCH_EFFECT, enabled);
    }

    public final boolean getRedFloatSwitchEffect() {
        return redFloatSwitchEffect;
    }

    public final void setRedFloatSwitchEffect(boolean enabled) {
        redFloatSwitchEffect = enabled;
        MMKVUtils.INSTANCE.put(RED_FLOAT_SWITCH_EFFECT, enabled);
    }

    public final boolean getGiftFloatSwitchEffect() {
        return giftFloatSwitchEffect;
    }

    public final void setGiftFloatSwitchEffect(boolean enabled) {
        giftFloatSwitchEffect = enabled;
        MMKVUtils.INSTANCE.put(GIFT_FLOAT_SWITCH_EFFECT, enabled);
    }

    public final boolean getShimmerSwitchEffect() {
        return shimmerSwitchEffect;
    }

    public final void setShimmerSwitchEffect(boolean enabled) {
        shimmerSwitchEffect = enabled;
        MMKVUtils.INSTANCE.put(SHIMMER_SWITCH_EFFECT, enabled);
    }

    static {
        // INSTANCE is assigned before the setter calls below, so the singleton exists by the time
        // stored values are applied to it.
        SwitchEffectManager switchEffectManager = new SwitchEffectManager();
        INSTANCE = switchEffectManager;
        // Every switch defaults to on. Lucky banner, lucky sound and shimmer keep this value at
        // class load because they are not read back from storage below.
        luckyBannerSwitchEffect = true;
        luckySoundSwitchEffect = true;
        giftSwitchEffect = true;
        carSwitchEffect = true;
        redFloatSwitchEffect = true;
        giftFloatSwitchEffect = true;
        shimmerSwitchEffect = true;
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        // Each stored flag is read with true as the fallback when its key is absent, so a fresh
        // install gets true. Going through the setter writes that value back, so the key exists
        // after the first load.
        switchEffectManager.setGiftSwitchEffect(mmkvUtils.getBoolean(GIFT_SWITCH_EFFECT, true));
        switchEffectManager.setCarSwitchEffect(mmkvUtils.getBoolean(CAR_SWITCH_EFFECT, true));
        switchEffectManager.setRedFloatSwitchEffect(mmkvUtils.getBoolean(RED_FLOAT_SWITCH_EFFECT, true));
        switchEffectManager.setGiftFloatSwitchEffect(mmkvUtils.getBoolean(GIFT_FLOAT_SWITCH_EFFECT, true));
    }
}
