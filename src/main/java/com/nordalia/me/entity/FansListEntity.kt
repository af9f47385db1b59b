/*
 * Wraps a nullable FansEntity list so it parcels as one value.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FansListEntity(
    val fansList: List<FansEntity>?
) : Parcelable
