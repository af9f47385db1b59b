/*
 * Parcelable record of a mic-seat invitation: the inviting uid, a seat position, and mineUpMic,
 * which defaults to false.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleInviteMicEntity(
    val inviteUid:String? = null,
    val position:Int? = null,
    val mineUpMic:Boolean? = false,
    ):Parcelable
