package com.nordalia.common.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * 推送
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class TimNotifyEntity(
    var title: String?=null,
    var desc: String?=null,
    var skipType: Int?=null,
    var skipUrl: String?=null,
    var webUrl: String?=null
):Parcelable {

}
