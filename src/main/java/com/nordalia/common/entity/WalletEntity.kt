/*
 * Holds a wallet record keyed by uid with three amounts: one stored as a Double and two as
 * Strings.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; uid and goldNum default
 * to empty strings, the other two to null.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class WalletEntity(
    var uid: String? = "",
    var goldNum: String? = "",
    var diamondNum: Double? = null,
    var silverNum: String? = null,
) : Parcelable
