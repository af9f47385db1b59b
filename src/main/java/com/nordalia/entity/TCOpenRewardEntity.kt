/*
 * Parcelable wrapper for a TCRewardEntity list, which callers must pass explicitly, possibly as
 * null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TCOpenRewardEntity(
    val data: List<TCRewardEntity>?
) : Parcelable
