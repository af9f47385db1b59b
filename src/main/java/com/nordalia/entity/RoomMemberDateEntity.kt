/*
 * Parcelable member and admin counts with their totals, plus a list of RoomMemberListItemEntity;
 * every field is nullable and defaults to null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomMemberDateEntity(
    val memberNum: Int? = null,
    val totalMemberNum: Int? = null,
    val adminNum: Int? = null,
    val totalAdminNum: Int? = null,
    val list: List<RoomMemberListItemEntity>? = null
) : Parcelable
