/*
 * Holds one room member's ids, profile, room role, levels and online status, and can be passed
 * between Android components as a Parcelable.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an object can be built with any subset of fields; memberLevel and
 * onlineStatus fall back to 0 rather than null.
 */
@Parcelize
data class RoomMemberItemEntity(
    val uid: Int? = null,          //用户id
    val showNo: String? = null,     //展示号
    val prettyNo: String? = null,   //靓号
    val avatar: String? = null,     //头像
    val nick: String? = null,      //昵称
    val role: Int? = null,      //在该房间的角色
    val memberLevel: Int = 0,   //普通用户等级
    val svipLevel: Int? = null,    //SVIP等级
    val erbanNoLevel: Int? = null, //ERBAN_NO等级
    val onlineStatus: Int = 0,  //在线状态
) : Parcelable
