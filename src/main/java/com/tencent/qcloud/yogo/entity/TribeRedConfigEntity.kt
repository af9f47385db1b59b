/*
 * Parcelable value holding two integer lists, coinList and numList, neither with a default.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TribeRedConfigEntity(
    val coinList: List<Int>, val numList: List<Int>
) :Parcelable
