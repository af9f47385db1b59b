/*
 * Parcelable birthday gift state: whether it applies and is received, plus its rewards.
 */
package com.nordalia.me.birthday

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BirthDayGiftReWardEntity(
    val inBirthdayRange: Boolean?,
    val receive: Boolean?,
    val rewardList: List<BirthDayReward>?
) : Parcelable
