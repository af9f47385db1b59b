/*
 * States a UI observes; out T lets the data-less Nothing states stand in for any UIState<T>.
 */
package com.nordalia.common.network

sealed class UIState<out T> {
    data object Loading : UIState<Nothing>()

    data class Success<T>(val data: T, val message: String? = null) : UIState<T>()

    data class Error(val code: Int, val message: String) : UIState<Nothing>()

    data object Empty : UIState<Nothing>()

    data object Completed : UIState<Nothing>()
}
