/*
 * Immutable holder of a friend's uid, profile fields and levels; every field but uid may be null.
 */
package com.tencent.qcloud.yogo.entity

data class FriendEntity(
    val uid: String = "",
    val avatar: String? = null,
    val nick: String? = null,
    val showNo: String? = null,
    val experLevel: Int? = null,
    val charmLevel: Int? = null,
    val onlineStatus: Int? = null
)
