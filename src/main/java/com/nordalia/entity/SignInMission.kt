/*
 * Carries one sign-in mission as a Parcelable value.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only missionStatus is mutable; missionId defaults to 0.
 */
@Parcelize
data class SignInMission(val areaId: String?, val createTime: Long?, val mcoinAmount: Int?, val missionId: Int=0,
                         val missionName:String, var missionStatus: Int, val picUrl: String?, val scheme: String?, val seq: Int?
) : Parcelable
