package com.nordalia.capsule.gift

/**
 * 用户头像数据
 *
 * @param userId 用户ID
 * @param avatarUrl 头像url
 * @param position 用户位置
 * @param nick 用户昵称
 */
data class UserAvatar(val userId: String, val avatarUrl: String, val position: Int, val nick: String? = null)
