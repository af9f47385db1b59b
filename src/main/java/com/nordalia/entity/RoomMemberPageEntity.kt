/*
 * Carries a page of room members plus member and admin counts; every field defaults to null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomMemberPageEntity(
    val memberNum: Int? = null,
    val totalMemberNum: Int? = null,
    val adminNum: Int? = null,
    val totalAdminNum: Int? = null,
    val list: MutableList<RoomMemberItemEntity>? = null
): Parcelable
