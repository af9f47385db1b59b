/*
 * Holds one gift-sending record as a Parcelable value: the sender, one recipient or several (the
 * uid, nick and avatar lists), the room, gift details, count and price, so it can be passed
 * through Android Intents or Bundles.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from every constructor property, including
 * the var ones.
 */
@Parcelize
data class GiftTimEntity(
    val uid: Int? = null,
    val targetUid: Int? = null,
    val targetUids: List<Int>? = null,
    val targetNicks: List<String>? = null, // 收礼人昵称
    val targetAvatars: List<String>? = null, // 收礼人头像
    val roomUid: String? = null,
    val giftId: Int? = null,
    val giftNum: Int?,
    val targetNick: String?,
    val targetAvatar: String?,
    val nick: String?,
    val giftName: String? = "",
    val avatar: String?,
    val giftPic: String?,
    val goldPrice: Int? = null,
    var giftGroup: Int? = null,
    var sendType: Int? = null,
    var giftInfo: GiftItemEntity? = null,
    val fullScreen: Int? = null,
) : Parcelable
