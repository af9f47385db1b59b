package com.nordalia.common.base

/**
 * 通用的空 UiEvent
 */
sealed class BaseNoneViewEvent {
}
