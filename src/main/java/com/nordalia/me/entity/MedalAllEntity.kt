/*
 * Groups medal records into four nullable, parcelable category lists.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each list defaults to null, so an absent category stays null, not empty.
 */
@Parcelize
data class MedalAllEntity(
    val activityMedal: List<UsersMedalInfoEntity>? = null,
    val achievementMedal: List<UsersMedalInfoEntity>? = null,
    val honorMedal: List<UsersMedalInfoEntity>? = null,
    val userAdornMedal: List<UsersMedalInfoEntity>? = null,
) : Parcelable
