/*
 * Counts down once per second in a coroutine on scope, computing on Dispatchers.Default, passing
 * each remaining value to onTick, then calling onFinish, or onCancel on cancellation or failure.
 */
package com.nordalia.common.utils

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun launchCountdown(
    scope: CoroutineScope,
    durationSeconds: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit = {},
    onCancel: () -> Unit = {},
): Job {
    require(durationSeconds >= 0) { "Duration must be non-negative" }
    return scope.launch {
        try {
            flow {
                var remaining = durationSeconds
                while(remaining >= 0) {
                    emit(remaining)
                    // Skipping the delay at 0 means duration 3 ticks 3, 2, 1, 0 over about three
                    // seconds.
                    if(remaining > 0) {
                        delay(1000)
                    }
                    remaining--
                }
            }
                .flowOn(Dispatchers.Default)
                .collect {
                    onTick(it)
                }
            onFinish()
        } catch (e: CancellationException) {
            onCancel()
        } catch (e: Exception) {
            // Errors thrown by onTick also end here, so onFinish is not called.
            onCancel()
        }
    }
}
