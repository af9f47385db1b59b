/*
 * A Parcelable record of a user's avatar, campValue, uid and nick, in which only nick may be null.
 */
package com.nordalia.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class BlueOrRedLastInMicUidInfo(
    val  avatar: String,          //头像
    val  campValue:String,
    val  uid: Int,
    val  nick: String?
):Parcelable
