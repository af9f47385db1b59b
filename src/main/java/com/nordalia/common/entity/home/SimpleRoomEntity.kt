/*
 * Holds one room's summary fields together with its owner's display details, such as nick, avatar
 * and levels, in a Parcelable value; every parameter has a default, so it can be built with no
 * arguments.
 */
package com.nordalia.common.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the primary constructor's properties only; type and
 * pking are val, so they are fixed once built.
 */
@Parcelize
data class SimpleRoomEntity(
    var uid: String = "0",
    var showNo: String? = null,
    var roomId: Int = 0,
    var title: String = "",
    var avatar: String = "",
    var userAvatar: String = "",
    var onlineNum: Int = 0,
    var gender: Int = 0,
    var nick: String = "",
    var roomTag: String = "",
    var countryCode: String = "",
    var svipLevel: Int? = null,
    var erbanNoLevel: Int = 0,
    var memberLevel: Int = 0,
    var medalImgStr: String? = null,
    var roomNotice: String? = null,
    var tagPict: String? = null,
    var roomDesc: String? = null,
    val type:Int?=null,
    val pking:Boolean = false

) : Parcelable
