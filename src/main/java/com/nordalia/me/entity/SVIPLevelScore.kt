/*
 * A Parcelable value that pairs an Int level with a Long score.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SVIPLevelScore(val level: Int, val score: Long): Parcelable
