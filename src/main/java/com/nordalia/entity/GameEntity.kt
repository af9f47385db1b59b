/*
 * Parcelable record of a popup picture, its location, skip target and screen size.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameEntity(
    val actId: String? = null,
    val actName: String? = null,
    val alertWinPic: String? = null,
    val alertWinLoc:Int? = null,
    val skipType: Int? = null,
    /** 跳转url */
    val skipUrl: String? = null,
    // 屏幕高度
    val screenHeight: Int? = null,
    // 屏幕宽度
    val screenWidth: Int? = null
) : Parcelable
