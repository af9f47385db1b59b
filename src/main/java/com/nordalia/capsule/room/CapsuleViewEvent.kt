package com.nordalia.capsule.room

/**
 * 通知页面更新
 */
sealed class CapsuleViewEvent {

}
