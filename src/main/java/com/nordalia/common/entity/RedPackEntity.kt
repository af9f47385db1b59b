/*
 * Holds a user's profile details together with red-envelope settings and info as one parcelable
 * value.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only status, tribeInfo and areaId are var and may change after construction, which also changes
 * data-class equality and hashCode.
 */
@Parcelize
data class RedPackEntity(
    val birth: Long = 0L,
    val charmLevel: Int = 0,
    val countDownTime: Int = 0,

    val experienceLevel: Int = 0,

    //  user 个人信息
    val headImg: String?,

    val medalImgStr: String?,
    val memberLevel: Int = 0,
    val newUser: Boolean?,
    val receiveStartTime: Long = 0L,
    val redenvelopeInfo: RedenvelopeInfo?,
    val redenvelopeSwitch: Int,
    val sex: Int,
    val showNo: String?,
    val svipLevel: Int,
    val uid: String,
    val userName: String?,
    val wealthLevel: Int = 0,

    var status: Int = 0,
    var tribeInfo: UserTribeEntity? = null,
    var areaId: Int = 0,

    ) : Parcelable
