/*
 * Holds one VIP membership right: descriptions and remarks in base, Ar and En variants, icon and
 * image references, its member level, seq ordering value and creator/updater audit fields.
 */
package com.nordalia.me.vip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; headwearSvgg and iconGrayImage are the only nullable
 * fields.
 */
@Parcelize
data class VipMemberRight(
    val configName: String,
    val createOperator: Int,
    val createTime: Long,
    val detailDesc: String,
    val detailDescAr: String,
    val detailDescEn: String,
    val hasRight: Int,
    val headwearSvgg: String?,
    val iconGrayImage: String?,
    val iconImage: String,
    val id: Int,
    val memberLevel: Int,
    val mid: Int,
    val remark: String,
    val remarkAr: String,
    val remarkEn: String,
    val rightDesc: String,
    val rightDescAr: String,
    val rightDescEn: String,
    val seq: Int,
    val updateOperator: Int,
    val updateTime: Long,
    val rightImage:String,
) : Parcelable
