/*
 * Parcelable holder for one optional CapsuleMicEntity, which may be null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimMicInfoEntity(
    val mic_info: CapsuleMicEntity?,
) : Parcelable
