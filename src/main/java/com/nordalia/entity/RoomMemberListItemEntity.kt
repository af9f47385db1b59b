/*
 * Carries a room member's ids, profile and room role, without the level or online-status fields.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomMemberListItemEntity(
    val uid: Int? = null,          //用户id
    val showNo: String? = null,     //展示号
    val prettyNo: String? = null,   //靓号
    val avatar: String? = null,     //头像
    val nick: String? = null,      //昵称
    val role: Int? = null,      //在该房间的角色
) : Parcelable
