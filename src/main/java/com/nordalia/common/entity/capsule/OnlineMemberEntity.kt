/*
 * A Parcelable holder for a nullable count and a nullable member list; the count is stored as
 * given and is never derived from the list's size.
 */
package com.nordalia.common.entity.capsule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineMemberEntity(val onlineNum: Int? = null, val memberList: List<SimpleMemberEntity>? = null) :
    Parcelable
