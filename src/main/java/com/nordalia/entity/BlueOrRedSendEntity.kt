/*
 * A Parcelable record holding a user's avatar, nick, uid and value string, none of which may be
 * null.
 */
package com.nordalia.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class BlueOrRedSendEntity(
    val  avatar: String,          //头像
    val  nick: String,
    val  uid: Int,
    val  value:String
):Parcelable
