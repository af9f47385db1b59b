/*
 * Carries one received red envelope's data, with per-user receipts in detail; @Parcelize generates
 * the Parcelable code so the whole object can be passed between Android components.
 */
package com.nordalia.capsule.redpack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedReceiveEntity(
    val avatar: String,
    val detail: List<RedReceiveUsersEntity>,
    val gender: Int,
    val money: Int,
    val receiveId: Int,
    val receiverNum: Int,
    val redenvelopeId: Int,
    val sendNick: String,
    val sendNo: String,
    val sendNum: Int,
    val hasExpired: Boolean
) : Parcelable
