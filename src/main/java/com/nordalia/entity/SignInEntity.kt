/*
 * Holds sign-in state; missionList alone has no default and must be passed, even if null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInEntity(
    var day : Int = 0,
    val missionList: MutableList<SignInMission>?,
    var signNum: Int = 0,
    val todaySignStatus: Boolean = false
) : Parcelable
