/*
 * Parcelable payload for FloatBannerEvent.LuckyGiftBanner; only avatar and areaId may be null, and
 * areaId defaults to null when omitted.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LuckyGiftEntity(
    val avatar: String?,
    val giftId: Int,
    val giftName: String,
    val giftNum: Int,
    val goldPrice: Int,
    val isFull: Boolean,
    val luckyRate: Int,
    val nick: String,
    val picUrl: String,
    val roomUid: String,
    val uid: Int,
    val winGold: Int,
    val areaId: Int? = null
) : Parcelable
