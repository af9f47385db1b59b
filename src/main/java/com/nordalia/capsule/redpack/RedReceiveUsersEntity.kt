/*
 * One user's red envelope receipt, shown as one row by RedReceiveUserAdapter; it is Parcelable so
 * RedReceiveEntity's detail list can be parcelled.
 */
package com.nordalia.capsule.redpack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedReceiveUsersEntity(
    val gender: Int,
    val headImg: String,
    val receiveGoldNum: Int,
    val receiverTime: Long,
    val redenvelopeCount: Int,
    val redenvelopeTotal: Int,
    val userName: String
): Parcelable
