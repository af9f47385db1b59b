package com.nordalia.common.network

/**
 * UI state of a loaded result: success with data, error, loading or empty.
 */
sealed class CombinedUIState<out T> {
    data class Success<out T>(val data: T) : CombinedUIState<T>()
    /**
     * Because T is covariant, these CombinedUIState<Nothing> states fit any CombinedUIState<T>.
     */
    data class Error(val code:Int,val message:String) : CombinedUIState<Nothing>()
    data object Loading : CombinedUIState<Nothing>()

    data object Empty : CombinedUIState<Nothing>()
}
