package com.nordalia.common.ui.login.mvi

import com.nordalia.common.entity.AccountEntity

/**
 * 登录页面的State
 */
data class LoginStates(
    val accountEntity: Pair<AccountEntity,Boolean>?= null
)
