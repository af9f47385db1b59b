package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 礼物 (礼物列表、背包)
 */
@Parcelize
data class GiftItemEntity(
    val giftId: Int? = null,
    val giftName: String? = null,
    val giftUrl: String? = null,
    val giftType: Int? = null,
    val giftGroup: Int? = null,
    val goldPrice: Int? = null,
    var userGiftPurseNum: Int? = null,   // 背包数量
    val hasEffect: Boolean? = null,
    val hasLatest: Boolean? = null,
    val hasTimeLimit: Boolean? = null,
    val hasEvaPic: Boolean? = null,
    val vggUrl: String? = null,
    val evaUrl: String? = null,
    var effectUrl: String? = null,
    val fullScreen: Int? = null,
    val actType: Int? = null,
    val skipImg: String? = null,
    val skipUrl: String? = null,
) : Parcelable
