/*
 * Parcelable custom-message payload where only agentUid is nullable and defaults to null; every
 * other field defaults to an empty string.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomAgentInviteEntity(
    val agentUid : String? = null,
    val agentNick : String = "",
    val agentAvatar : String = "",
    val content : String = "",
    val agentNo : String = "",
    val status : String = ""
) : Parcelable
