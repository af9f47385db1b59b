/*
 * Parcelable holder of a group's id, name, avatar, member count and the current user's role, each
 * possibly null.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TribeInfoEntity(
    val groupId: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val memberNum: Int? = null,
    val currUserRole: Int? = null
) : Parcelable
