package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *    desc   : 获得记录
 *
 */
@Parcelize
data class MedalRecordEntity(
    val uid: String? = null,
    val showNo: String? = null,
    val nick: String? = null,
    val avatar: String? = null,
    val updateTime: Int? = null
) : Parcelable
