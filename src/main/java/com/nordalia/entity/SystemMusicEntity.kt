/*
 * Parcelable pair of a count and a MusicEntity list, both optional.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemMusicEntity(
    val count: Int? = null,
    val list: List<MusicEntity>? = null
) : Parcelable
