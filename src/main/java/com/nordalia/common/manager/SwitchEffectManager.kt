/*
 * Keeps on/off switches for display effects both in memory and in MMKV, stored under the key
 * constants below. Each setter sets the field and writes it through at once, so reads are plain
 * field reads and storage never lags behind. Every property starts at true, and init then reloads
 * four of them from storage.
 */
package com.nordalia.common.manager

import com.nordalia.common.utils.MMKVUtils

object SwitchEffectManager {
    /**
     * Each key is its constant's name spelled as a string; changing a string loses the value
     * stored under the old one.
     */
    const val LUCKY_BANNER_SWITCH_EFFECT = "LUCKY_BANNER_SWITCH_EFFECT"
    const val LUCKY_SOUND_SWITCH_EFFECT = "LUCKY_SOUND_SWITCH_EFFECT"
    const val GIFT_SWITCH_EFFECT = "GIFT_SWITCH_EFFECT"
    const val CAR_SWITCH_EFFECT = "CAR_SWITCH_EFFECT"
    const val RED_FLOAT_SWITCH_EFFECT = "RED_FLOAT_SWITCH_EFFECT"
    const val GIFT_FLOAT_SWITCH_EFFECT = "GIFT_FLOAT_SWITCH_EFFECT"
    const val SHIMMER_SWITCH_EFFECT = "SHIMMER_SWITCH_EFFECT"

    var luckyBannerSwitchEffect: Boolean = true
        set(enabled) {
            field = enabled
            MMKVUtils.put(LUCKY_BANNER_SWITCH_EFFECT, enabled)
        }

    var luckySoundSwitchEffect: Boolean = true
        set(enabled) {
            field = enabled
            MMKVUtils.put(LUCKY_SOUND_SWITCH_EFFECT, enabled)
        }

    /**
     * Writes the new value to MMKV at once, so the init block restores it after a restart.
     */
    var giftSwitchEffect: Boolean = true
        set(enabled) {
            field = enabled
            MMKVUtils.put(GIFT_SWITCH_EFFECT, enabled)
        }

    var carSwitchEffect: Boolean = true
        set(enabled) {
            field = enabled
            MMKVUtils.put(CAR_SWITCH_EFFECT, enabled)
        }

    var redFloatSwitchEffect: Boolean = true
        set(enabled) {
            field = enabled
            MMKVUtils.put(RED_FLOAT_SWITCH_EFFECT, enabled)
        }

    var giftFloatSwitchEffect: Boolean = true
        set(enabled) {
            field = enabled
            MMKVUtils.put(GIFT_FLOAT_SWITCH_EFFECT, enabled)
        }

    var shimmerSwitchEffect: Boolean = true
        set(enabled) {
            field = enabled
            MMKVUtils.put(SHIMMER_SWITCH_EFFECT, enabled)
        }

    /**
     * Assigning through the setters writes each loaded value straight back to MMKV. With no stored
     * key, getBoolean yields true, so a first launch stores true for the gift, car, red float and
     * gift float switches.
     */
    init {
        giftSwitchEffect = MMKVUtils.getBoolean(GIFT_SWITCH_EFFECT, true)
        carSwitchEffect = MMKVUtils.getBoolean(CAR_SWITCH_EFFECT, true)
        redFloatSwitchEffect = MMKVUtils.getBoolean(RED_FLOAT_SWITCH_EFFECT, true)
        giftFloatSwitchEffect = MMKVUtils.getBoolean(GIFT_FLOAT_SWITCH_EFFECT, true)
    }
}
