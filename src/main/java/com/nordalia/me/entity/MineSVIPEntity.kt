/*
 * Carries a user's SVIP status as a Parcelable: profile, current level and score, next and
 * redeemable levels, medal and rights counts. Every field is nullable and has no default.
 */
package com.nordalia.me.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so an instance can travel in a Bundle.
 */
@Parcelize
data class MineSVIPEntity(
    val avatar: String?,
    val canConvertLevel: Int?,

    //兑换等级名称
    val canConvertLevelName: String?,
    val canConvertLevelScore: Int?,
    val levelScoreList: List<SVIPLevelScore>?,
    val medalEva: String?,
    val medalImage: String?,

    //下一级
    val nextLevel: Int?,
    val nextLevelName: String?,
    val nextLevelScore: Int?,
    val nick: String?,
    val svipAllRightNum: Int?,
    val svipRightNum: Int?,
    val svipExpireTime: Long?,
    val svipLevel: Int?,
    val svipLevelName: String?,
    val svipScore: Long?,
    val uid: String?,
) : Parcelable
