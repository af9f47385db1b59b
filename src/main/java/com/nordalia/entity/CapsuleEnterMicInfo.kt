package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @desc ：舱内麦位
 */
@Parcelize
data class CapsuleEnterMicInfo(
    val key:String?= null,
    val value:RoomEnterPosEntity?=null
):Parcelable
