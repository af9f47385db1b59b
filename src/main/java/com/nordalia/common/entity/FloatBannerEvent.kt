/*
 * Wraps three banner payloads in one sealed Parcelable type, so receivers can match every case
 * with an exhaustive when.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FloatBannerEvent : Parcelable {
    @Parcelize
    data class LuckyGiftBanner(val entity: LuckyGiftEntity) : FloatBannerEvent()

    @Parcelize
    data class RedPacketBanner(val entity: RedPackEntity) : FloatBannerEvent()

    @Parcelize
    data class SuperGiftBanner(val entity: SuperGiftEntity) : FloatBannerEvent()
}
