/*
 * Wraps a VisitorEntity list with two integers; parcelling it also writes every list entry.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisitorTopEntity(
    val memberLevel: Int,
    val newVisitorNum: Int,
    val visitorList: List<VisitorEntity>
) : Parcelable
