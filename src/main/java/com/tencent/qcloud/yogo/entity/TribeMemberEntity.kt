/*
 * Parcelable page of member items with an end flag.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Both fields are non-null and must be passed to the constructor.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class TribeMemberEntity(
    val end: Boolean,
    val list: MutableList<TribeMemberItemEntity>
): Parcelable {}
