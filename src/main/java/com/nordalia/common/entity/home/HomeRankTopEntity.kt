/*
 * Carries a uid and two avatar strings as a Parcelable; each may be null but defaults to an empty
 * string.
 */
package com.nordalia.common.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeRankTopEntity(
    val uid: String? = "",
    val avatar: String? = "",
    val roomAvatar: String? = ""
): Parcelable
