/*
 * Extension operators for flows: error capture, IO-dispatcher shifting, side effects keyed to
 * UIState Success or Loading, and conversion to hot flows held in a ViewModel's scope.
 */
package com.nordalia.common.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * Only upstream exceptions reach onError, and the flow then completes without emitting further
 * values.
 */
fun <T> Flow<T>.handleError(onError: (Throwable) -> Unit): Flow<T> = catch { e -> onError(e) }

/**
 * flowOn moves only upstream work to IO, while collection stays on the caller's dispatcher.
 */
fun <T> Flow<T>.io(): Flow<T> = flowOn(Dispatchers.IO)

fun <T> Flow<UIState<T>>.onSuccessEach(action: (T) -> Unit): Flow<UIState<T>> = onEach { state ->
    if (state is UIState.Success) action(state.data)
}

fun <T> Flow<UIState<T>>.onLoadingEach(action: () -> Unit): Flow<UIState<T>> = onEach { state ->
    if (state is UIState.Loading) action()
}

// initialValue is not used here; the shared flow replays the last emitted value instead.
fun <T> Flow<T>.shareInViewModel(
    viewModel: ViewModel,
    initialValue: T,
    started: SharingStarted = SharingStarted.WhileSubscribed(1000L)
): SharedFlow<T> = shareIn(viewModel.viewModelScope, started, replay = 1)

/**
 * WhileSubscribed(1000L) keeps upstream alive one second after the last collector leaves, so a
 * quick resubscription avoids a restart.
 */
fun <T> Flow<T>.stateInViewModel(
    viewModel: ViewModel,
    initialValue: T,
    started: SharingStarted = SharingStarted.WhileSubscribed(1000L)
): StateFlow<T> = stateIn(viewModel.viewModelScope, started, initialValue)
