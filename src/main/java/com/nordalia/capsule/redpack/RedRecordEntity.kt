/*
 * Holds one red-packet record as an immutable value that Android components can pass to each other
 * as a Parcelable, with the parcel code generated by the parcelize plugin.
 */
package com.nordalia.capsule.redpack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedRecordEntity(
    val createTime: Long,
    val goldNum: Int,
    val recycleGoldNum: Int,
    val remark: String,
    val roomAvatar: String,
    val roomId: Int,
    val roomShowNo: Int,
    val roomTitle: String,
    val sendNick: String,
    val sendNo: String,
    val sendNum: Int,
    val roomNo: Int,
    val sendUid: Int,
    val status: Int,
    val type: Int,
    val receiveGoldNum: Int,
    val receiveTime: Long,
    val sendAvatar: String
) : Parcelable
