/*
 * Three singleton states, Success, Error and Empty, for a TIM login result.
 */
package com.nordalia.tim

/**
 * TIM登录状态
 */
sealed class TimLoginStatus {
    data object Success: TimLoginStatus()
    data object Error: TimLoginStatus()
    data object Empty: TimLoginStatus()
}
