/*
 * Parcelable wrapper around an optional list of RankEntity, null by default.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainRankEntity(
    val rankVoList: List<RankEntity>? = null,
) : Parcelable
