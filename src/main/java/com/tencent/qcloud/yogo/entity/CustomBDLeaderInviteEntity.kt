package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 自定义BD长邀请实体类
 * @param leaderUid 用户uid
 * @param leaderNick 用户nickname
 * @param leaderAvatar 用户头像
 * @param content 消息内容
 * @param leaderNo 用户号
 */
@Parcelize
data class CustomBDLeaderInviteEntity(
    val leaderUid: String? = null,
    val leaderNick: String = "",
    val leaderAvatar: String = "",
    val content: String = "",
    val leaderNo: String = ""
) : Parcelable
