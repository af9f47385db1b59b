/*
 * Invite reply: an agree flag and a mutable second count defaulting to -1.
 */
package com.tencent.qcloud.yogo.entity

data class InviteInfoResult(
    val agree: Boolean,
    var second: Int = -1,
)
