/*
 * Parcelable carrying a required groupId, with groupName and groupAvatar allowed to be null.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupInfoJsEntity(
    val groupId: String,
    val groupName: String?,
    val groupAvatar: String?
) : Parcelable
