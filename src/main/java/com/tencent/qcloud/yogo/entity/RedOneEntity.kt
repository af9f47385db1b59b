/*
 * Parcelable sender and receiver record with gold counts; every field defaults to null, so no
 * arguments are needed.
 */
package com.tencent.qcloud.yogo.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Only status is var, so it alone can change after construction.
 */
@Parcelize
data class RedOneEntity(
    val id: Int? = null,
    val sendUid: Int? = null,
    val receiveUid: Int? = null,
    val goldNum: Int? = null,
    val sendGoldNum: Int? = null,
    val sendNick: String? = null,
    val sendAvatar: String? = null,
    var status: Int? = null
): Parcelable
