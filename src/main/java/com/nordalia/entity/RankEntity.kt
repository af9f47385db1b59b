package com.nordalia.entity

import android.os.Parcelable
import com.nordalia.me.entity.UsersMedalInfoEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the constructor properties in declaration order, so a parcel only
 * reads back correctly with this same field order. Every field defaults to null, so RankEntity()
 * is valid.
 */
@Parcelize
data class RankEntity(
    // 用户id
    var uid: String? = null,
    // 生日
    val birth: Long? = null,
    // 排名
    var ranking: Int? = null,
    // 头像
    var avatar: String? = null,
    // 昵称
    var nick: String? = null,
    // 性别
    val gender: Int? = null,
    // 价值(钻石数量)
    var totalNum: Long? = null,
    // 送礼排名
    var sumGold: Long?=null,
    // 距离(米)
    val distance: Long? = null,
    // 一星富豪
    val experLevel:Int?=null,
    // 魅力等级
    val charmLevel: Int?=null,
    // VIP等级
    val memberLevel:Int?=null,
    // Svip等级
    val svipLevel: Int?=null,
    // 显示图片
    val icon: String? = null,
    // 国家码
    val countryCode: String?=null,
    // 房间号
    val roomNo:Int?=null,
    // 房间名称
    val roomTitle:String?=null,
    // 房间封面
    val roomAvatar:String?=null,
    // 工会id
    var clanId: String?=null,
    // 勋章列表
    val medalList: List<UsersMedalInfoEntity>?=null
):Parcelable
