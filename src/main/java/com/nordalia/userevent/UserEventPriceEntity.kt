/*
 * Parcelable pricing record for an event; each of its fields may be null.
 */
package com.nordalia.userevent

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserEventPriceEntity(
    val costCoin: Int?,//花费金币
    val type: Int?,
    val viewDay: Int?//可查看的天数
) : Parcelable
