/*
 * Parcelable record of a uid, nick, avatar and content, each defaulting to zero or empty.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyJoinEntity(
    val uid: Long = 0,
    val nick: String = "",
    val avatar: String = "",
    val content: String = ""
) : Parcelable
