/*
 * Parcelable summary that nests its TribeRedReceiveItemEntity rows in detailList, so the whole
 * list is parceled along with the parent.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only receiveNum has a default; num and uid must be supplied, and both gold counts may be null.
 */
@Parcelize
data class TribeRedReceiveEntity(
    val avatar: String?,
    val currUserReceiveGoldNum: Int?,
    val detailList: List<TribeRedReceiveItemEntity>,
    val nick: String?,
    val num: Int,
    val receiveNum: Int = 0,
    val totalGoldNum: Int?,
    val uid: Int
) : Parcelable
