package com.nordalia.common.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * 票据
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class TicketItemEntity(
    var ticket: String?=null
):Parcelable {

}
