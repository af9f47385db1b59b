/*
 * Parcelable holder of optional mic, member and charm data, each defaulting to null when absent.
 */
package com.nordalia.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class RoomEnterPosEntity(
    val mic_info: CapsuleMicEntity? = null,
    val member: CapsuleMemberEntity? = null,
    val charmInfo: CapsuleCharmEntity? = null,
) : Parcelable
