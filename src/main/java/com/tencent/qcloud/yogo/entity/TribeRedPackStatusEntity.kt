/*
 * Parcelable status record where avatar and nick must be passed but may be null, while
 * redEnvelopeId, uid and isReceive take defaults when omitted.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TribeRedPackStatusEntity(
    val avatar: String?,
    val nick: String?,
    val redEnvelopeId: Int = 0,
    val uid: String = "",
    val isReceive: Boolean = false
) : Parcelable
