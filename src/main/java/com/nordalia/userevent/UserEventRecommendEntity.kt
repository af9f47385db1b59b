/*
 * Parcelable row data for the recommend list. Every field is nullable, and the adapter supplies 0L
 * for missing dates.
 */
package com.nordalia.userevent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserEventRecommendEntity(
    val arEndDate: Long?,
    val arStartDate: Long?,
    val coverUrl: String?,
    val id: Int?,
    val roomNo: String?,
    val title: String?
): Parcelable
