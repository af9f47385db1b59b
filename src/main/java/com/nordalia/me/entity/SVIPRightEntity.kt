/*
 * A Parcelable holder of five nullable lists of right items, one list for each svip field.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Any list may be null, which is a different state from being empty.
 */
@Parcelize
data class SVIPRightEntity(
    val svip1: List<SVIPRightItemEntity>?,
    val svip2: List<SVIPRightItemEntity>?,
    val svip3: List<SVIPRightItemEntity>?,
    val svip4: List<SVIPRightItemEntity>?,
    val svip5: List<SVIPRightItemEntity>?
): Parcelable
