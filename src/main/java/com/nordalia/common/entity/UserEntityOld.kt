package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 旧版本保存的用户信息 (KEY_USER_INFO), uid 为数字
 */
@Parcelize
data class UserEntityOld(
    val uid: Long = 0,
) : Parcelable
