/*
 * Parcelable data holder carrying one nullable hideInRoom integer, so it can travel in Android
 * Bundles and Intents.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllSettingsEntity(
    val hideInRoom: Int?
) : Parcelable
