/*
 * Parcelable holder for a member level, a validity time and a member id.
 */
package com.nordalia.me.vip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipBuyEntity(
    val memberLevel: Int,
    val validTime: Long,
    var memberId: String,
) : Parcelable
