/*
 * Immutable Parcelable record of a uid, busId, tribe name and avatar, content and messageType.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyInviteEntity(
    val uid: Long = 0,
    val tribeName: String = "",
    val tribeAvatar: String = "",
    val busId: Int = 0,
    val content: String = "",
    val messageType: String = ""
) : Parcelable
