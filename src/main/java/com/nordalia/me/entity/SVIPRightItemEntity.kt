/*
 * A Parcelable record of nullable strings, several of them URLs, plus nullable seq and type
 * integers.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so code that reads them must handle missing values.
 */
@Parcelize
data class SVIPRightItemEntity(
    val bigImageUrl: String?,
    val evaUrl: String?,
    val iconUrl: String?,
    val nameEn: String?,
    val seq: Int?,
    val svipName: String?,
    val type: Int?,
    val vggUrl: String?,
    val webpUrl: String?
):Parcelable
