/*
 * Parcelable task record of completed, needed and reward counts; only status can be reassigned
 * after construction.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyTaskEntity(
    val completedNum:Int,
    val iconUrl:String?,
    val id:Int,
    val name:String?,
    val needNum:Int,
    val rewardNum:Int,
    var status:Int
) : Parcelable
