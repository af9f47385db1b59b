/*
 * Parcelable pairing avatar, nick and uid with target counterparts, plus icon, type and
 * inviteRecordId; every field is nullable and has no default.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IMCpCardEntity(
    val avatar: String?,
    val icon: String?,
    val nick: String?,
    val targetAvatar: String?,
    val targetNick: String?,
    val targetUid: Int?,
    val type: Int?,
    val inviteRecordId: Int?,
    val uid: Int?
) : Parcelable
