package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户信息 (GET /yogo/user/v3/data and the other user lists)
 */
@Parcelize
data class UserEntity(
    var uid: String = "",
    val showNo: String? = null,          // 展示号
    val erbanNoLevel: Int? = null,       // 靓号等级
    val nick: String? = null,
    val avatar: String? = null,
    val gender: Int? = null,             // 1 男
    val birth: Long? = null,             // 生日 (ms)
    val countryCode: String? = null,
    val areaId: Int? = null,
    val userDesc: String? = null,
    val email: String? = null,
    val experLevel: Int = 0,             // 财富等级
    val charmLevel: Int = 0,             // 魅力等级
    val memberLevel: Int = 0,            // VIP 等级
    val svipLevel: Int = 0,
    val defUser: Int = 0,                // 官方角色
    val medalImgStr: String? = null,     // 勋章
    val headwearUrl: String? = null,     // 头饰
    val webpHeadwearUrl: String? = null,
    var carUrl: String? = null,          // 座驾
    var evaCarUrl: String? = null,
    val vggurl: String? = null,
    var bubblePicUrl: String? = null,    // 聊天气泡
    val tribe: UserTribeEntity? = null,  // 部落
    val unionName: String? = null,       // 公会
    val bdType: Int? = null,
    val bdShowTag: Int? = null,
    val proxyType: Int? = null,          // 币商
    val adminUser: Int? = null,
    val followNum: Int? = null,
    val fansNum: Int? = null,
    val visitorData: String? = null,     // 访客 uid_uid_...
    val userInRoom: UserInfoRoomEntity? = null,
    val hideInRoom: Int = 0,
    val switchEffect: Int? = null,
    val inviteEntrance: Int? = null,
) : Parcelable
