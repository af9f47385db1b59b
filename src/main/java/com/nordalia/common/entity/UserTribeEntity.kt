/*
 * Parcelable tribe record holding ids, name, images, current and maximum member counts, and two
 * levels.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a partial instance can be built from any
 * subset.
 */
@Parcelize
data class UserTribeEntity(
    val tribeNo: String? = null, // 编号
    val tribeId: String? = null, // 标号
    val name: String? = null,// 名称
    val avatar: String? = null,
    val num: Int? = null,// 现有人数
    val maxNum: Int? = null,// 最大人数
    val iconUrl: String? = null,
    val bigLevel: Int? = null,
    val level: Int? = null,
) : Parcelable
