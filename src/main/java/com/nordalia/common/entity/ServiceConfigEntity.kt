/*
 * Holds service configuration values in one Parcelable data class, with every field nullable and
 * defaulting to null, so it can be built with no arguments.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the primary constructor properties, so a new setting must be
 * added there to survive passing through a Parcel.
 */
@Parcelize
data class ServiceConfigEntity(
    var momentPublishLevel: String? = null,
    var allTimGroupId: String? = null,
    val oneRedBagFeeRate: String?=null,//单个红包费率
    val oneRedBagLimit: String?=null,
    val privateChatRedBagLevel: String?=null,
    val roomAwardSwitch: Int?=null,
    val roomBgApplyGold: Int?=null,
    val roomBgUploadNum: Int?=null,
    val giftLuckyGoldRate: String?=null,
    val cpInviteGold: Int?=null,
    val roomRedBagFeeRate:Int?=null,
    val fileBucket: String?=null,
    val fileRegion: String?=null,
    val fileAcc: String?=null,
    val fileAec: String?=null,
    val fileHost: String?=null,//文件上传地址
    var roomSendPicLevel : Int? = null,//房间发送图片等级
    val allRoomPushGiftMsgGoldPriceRange: String?=null,
) : Parcelable
