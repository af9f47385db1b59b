/*
 * Parcelable record of six non-null Int fields, of which only targetUid can be reassigned.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckFriendEntity(
    val status: Int,
    val relation: Int,
    val chatVipLevel: Int,
    val memberLevel: Int,
    val targetMemberLevel: Int,
    var targetUid: Int
) : Parcelable
