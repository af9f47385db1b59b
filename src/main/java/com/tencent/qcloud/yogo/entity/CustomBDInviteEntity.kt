package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 自定义BD邀请实体类
 * @param bdUid 用户uid
 * @param bdNick 用户nickname
 * @param bdAvatar 用户头像
 * @param content 消息内容
 * @param bdNo 用户号
 * @param status 邀请状态
 */
@Parcelize
data class CustomBDInviteEntity(
    val bdUid: String? = null,
    val bdNick: String = "",
    val bdAvatar: String = "",
    val content: String = "",
    val bdNo: String = "",
    val status: String = ""
) : Parcelable
