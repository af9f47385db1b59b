/*
 * Parcelable row stored in TribeRedReceiveEntity.detailList; createTime and goldNum fall back to
 * zero when absent.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TribeRedReceiveItemEntity(
    val avatar: String?,
    val createTime: Long = 0L,
    val goldNum: Int = 0,
    val nick: String?,
    val uid: String?
) : Parcelable
