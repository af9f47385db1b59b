package com.nordalia.capsule.room

import com.nordalia.entity.CapsuleInfoEntity

/**
 * 校验结果类
 *
 * @property code Int 状态码
 * @property message String 校验信息
 */
public data class EnterRoomResult(
    val code: Int,
    val message: String,
    var enterInfo: CapsuleInfoEntity? = null
)
