/*
 * Carries one room event's details (registration window, attachment and reward image URLs, rules,
 * creator id, type and participants) as a Parcelable value, with every field nullable.
 */
package com.nordalia.userevent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class UserEventDetailEntity(
    // 活动报名结束时间
    val arEndDate: Long?,

    // 活动报名开始时间
    val arStartDate: Long?,

    // 活动附件url列表
    val attachUrlList: MutableList<String>?,

    // 活动联系方式
    val contact: String?,

    // 封面图
    val coverUrl: String?,

    // 房间内的活动id
    val id: Int?,

    // 活动奖励图列表
    val rewardUrlList: MutableList<String>?,

    // 房间号
    val roomNo: String?,

    // 活动规则描述
    val ruleDesc: String?,

    // 活动标题
    val title: String?,

    // 创始人id
    val uid: Int?,

    // 活动类型
    val type: Int?,

    // 参与者列表
    val subscribeList: MutableList<UserEventJoinerEntity>?
): Parcelable
