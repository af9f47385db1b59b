/*
 * Parcelable pairing of sender and target profiles around required content. Every other field has
 * a default: empty strings, uids 0, id -1.
 */
package com.tencent.qcloud.yogo.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * A plain class, not a data class, so instances compare by reference.
 */
@Parcelize
class IMCpEntity(
    val content: String,
    val fromAvatar: String = "",
    val fromNick: String = "",
    val fromNo: String = "",
    val fromUid: Int = 0,
    val targetAvatar: String = "",
    val targetNick: String = "",
    val targetNo: String = "",
    val targetUid: Int = 0,
    val id: Int = -1,
    val type: Int = 0,
): Parcelable
