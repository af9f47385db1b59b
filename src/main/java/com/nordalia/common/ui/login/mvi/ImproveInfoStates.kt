package com.nordalia.common.ui.login.mvi

import com.nordalia.common.entity.UserEntity

/**
 * 完善信息页面的State
 */
data class ImproveInfoStates(
    val any: Any?=null,
    val userEntity: UserEntity?=null

)
