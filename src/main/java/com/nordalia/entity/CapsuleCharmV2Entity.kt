/*
 * Immutable Parcelable in which the target uid is a String but the sender uid is an Int; every
 * field defaults to null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleCharmV2Entity(
    val targetUid: String? = null,
    val value: Int? = null,
    val senderUid: Int? = null,
    /** 被送礼用户当前所在的麦位 */
    val targetMicPos: Int? = null
) : Parcelable
