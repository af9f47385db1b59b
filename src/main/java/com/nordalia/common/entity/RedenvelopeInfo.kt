/*
 * Holds one record's room, sender, gold counts, status and time strings as an immutable value that
 * can travel between Android components in a Parcel.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties; the Int counters default to 0,
 * but id, roomId, sendUid and every nullable String must be passed.
 */
@Parcelize
data class RedenvelopeInfo constructor(

    val countDownTime: Int = 0,

    val createTime: String?,

    val goldNum: Int = 0,

    val id: Int,

    val receiveStartTime: String?,

    val remark: String?,

    val roomId: String,

    val roomUid: String?,

    val sendGoldNum: Int = 0,

    val sendNum: Int = 0,

    val sendUid: String,

    val sex: Int = 0,

    val status: Int = 0,

    val supportFeeRate: Int = 0,

    val type: Int = 0,

    val updateTime: String?
) : Parcelable
