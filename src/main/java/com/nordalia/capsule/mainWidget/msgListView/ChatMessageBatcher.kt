/*
 * Collects posted items in a buffer and hands them to onBatchReady on the main thread as one list.
 * Delivery happens once delayMillis passes with no new post, or when flushImmediately is called.
 * Every buffer change runs under one mutex on a background scope, and each post restarts the
 * pending timer, so a steady stream of posts keeps deferring delivery.
 */
package com.nordalia.capsule.mainWidget.msgListView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ChatMessageBatcher<T>(
    private val delayMillis: Long = 200,
    private val onBatchReady: (List<T>) -> Unit
) {
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var flushJob: Job? = null

    private val mutex = Mutex()
    private val buffer = arrayListOf<T>()

    private fun cancelFlushJob() {
        flushJob?.cancel()
        flushJob = null
    }

    private suspend fun flush() {
        if (buffer.isEmpty()) return
        val currentBatch = ArrayList(buffer)
        buffer.clear()
        // 切换到主线程给出数据
        withContext(Dispatchers.Main) {
            onBatchReady(currentBatch)
        }
    }

    private fun resetFlushJob() {
        flushJob?.cancel()
        // The timer takes the mutex only after its delay, so cancelling it during the wait drops
        // nothing; the buffered items go out with the next flush.
        flushJob = coroutineScope.launch {
            delay(delayMillis)
            mutex.withLock {
                flush()
            }
        }
    }

    // 立即刷新缓冲区
    fun flushImmediately() {
        coroutineScope.launch {
            mutex.withLock {
                cancelFlushJob()
                flush()
            }
        }
    }

    fun post(message: T) {
        // UNDISPATCHED starts on the caller's thread, so if the mutex is free, the item is added
        // before post returns.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutex.withLock {
                buffer.add(message)
                resetFlushJob()
            }
        }
    }
}
