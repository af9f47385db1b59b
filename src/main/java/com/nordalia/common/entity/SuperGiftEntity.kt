/*
 * Carries a gift's sender, single or multiple targets, room, gift id, count and price as nullable
 * values, and can be written to an Android Parcel.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcel code is generated from the constructor properties, so any property added here must
 * itself be parcelable.
 */
@Parcelize
data class SuperGiftEntity(
    val uid: Int? = null,
    val targetUid: Int? = null,
    val targetUids: List<Int?>? = null,
    val targetNicks: List<String>? = null,
    val targetAvatars: List<String>? = null,
    val roomUid: Int? = null,
    val giftId: Int? = null,
    val giftNum: Int?,
    val targetNick: String?,
    val targetAvatar: String?,
    val nick: String?,
    val avatar: String?,
    val giftPic: String?,
    val goldPrice: Long? = null,
    val giftGroup: Int? = null,
    val areaId: Int? = null,
) : Parcelable
