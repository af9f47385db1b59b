/*
 * Parcelable wrapper whose nullable billList holds maps, each grouping BillInEnitity lists under
 * string keys; callers must null-check before iterating.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillOutEntity(
    var billList: List<Map<String, List<BillInEnitity>>>? = null
) : Parcelable
