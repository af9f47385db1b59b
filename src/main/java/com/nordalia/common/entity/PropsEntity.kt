/*
 * Parcelable value pairing a room and user id with optional image URLs.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropsEntity(
    val roomId: Int,
    val uid: Int,
    val webpUrl: String?,
    val vggUrl: String? = null,
    val picUrl: String? = null,
) : Parcelable
