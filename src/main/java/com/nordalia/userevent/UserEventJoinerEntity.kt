/*
 * Parcelable record of one event joiner's id, nickname and avatar; each field may be null.
 */
package com.nordalia.userevent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserEventJoinerEntity(
    val uid: String?,
    val nick: String?,
    val avatar: String?,
) : Parcelable
