/*
 * Keeps a repeating heartbeat to the capsule repository running only while two flags are both
 * true: a session flag set by startHeartbeatForCapsule and stopHeartbeatForCapsule, and a
 * foreground flag set by the app lifecycle callbacks. Every path ends in launchHeartbeatJob, which
 * starts at most one looping coroutine on the IO scope, or in cancelHeartbeatJob, which stops that
 * loop and sends a single type 2 heartbeat. The loop sends type 1, then waits 30 s after a success
 * or 5 s after a failure. Going to the background leaves the session flag set, so coming back to
 * the foreground resumes the loop.
 */
package com.nordalia.manage

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.nordalia.common.appContext
import com.nordalia.common.utils.LogTools
import com.nordalia.di.getSingletonCapsuleRepository
import com.nordalia.reposity.CapsuleRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
object CapsuleHeartbeatManager {

    private const val TAG = "CapsuleHeartbeatManager"

    /**
     * Wait after a successful type 1 send; the log divides by 1000, so 30_000 is shown as 30s.
     */
    private const val HEARTBEAT_INTERVAL_SUCCESS_MS = 30_000L
    /**
     * Shorter retry wait after a send that throws anything other than cancellation.
     */
    private const val HEARTBEAT_INTERVAL_FAILURE_MS = 5_000L

    /**
     * Resolved on first access, not when the object is created.
     */
    val capsuleRepository: CapsuleRepository by lazy { getSingletonCapsuleRepository(appContext) }

    // 使用 SupervisorJob 确保子协程的取消或失败不会影响整个 Scope
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Holds the one running loop, or null; launchHeartbeatJob checks it before starting another
     * loop, and cancelHeartbeatJob clears it.
     */
    private var heartbeatJob: Job? = null

    // isAppInForeground 初始值假设应用在前台
    private val isStarted = AtomicBoolean(false)
    /**
     * startHeartbeatForCapsule reads this flag to decide whether to launch at once, so a session
     * started before any lifecycle callback begins immediately.
     */
    @Volatile
    private var isAppInForeground = true

    /**
     * 在App进入后台时，由外部调用
     */
    fun onAppGoesToBackground() {
        LogTools.d(TAG, "App is in background. Pausing job if active.")
        // Only the foreground flag changes here; isStarted stays true, which lets
        // onAppGoesToForeground resume the loop.
        isAppInForeground = false
        // 应用进入后台，立即停止心跳任务
        cancelHeartbeatJob()
    }

    /**
     * 在App回到前台时，由外部调用
     */
    fun onAppGoesToForeground() {
        LogTools.d(TAG, "App is in foreground. Resuming job if needed.")
        isAppInForeground = true
        // 如果在后台期间，心跳会话在业务上一直是激活状态（isStarted为true），
        // 那么立刻恢复心跳任务
        if (isStarted.get()) {
            launchHeartbeatJob()
        }
    }

    /**
     * 开启胶囊心跳会话。
     * 只有调用此方法后，才允许心跳任务运行。
     * 这应该在您确定已连接胶囊机时的业务逻辑中调用。
     */
    fun startHeartbeatForCapsule() {
        LogTools.d(TAG, "Business logic demands Heartbeat to START.")
        // Repeated start calls do nothing; for example, two calls in a row launch one loop, not
        // two.
        if (isStarted.compareAndSet(false, true)) {
            LogTools.i(TAG, "Heartbeat session is now officially STARTED.")
            // 只有在应用前台时才立即启动任务
            if (isAppInForeground) {
                launchHeartbeatJob()
            }
        } else {
            LogTools.d(TAG, "Heartbeat session was already started, ignoring request.")
        }
    }

    /**
     * 关闭胶囊心跳会话。
     * 这会立即停止任何正在运行的心跳任务，并防止它被再次启动。
     * 这应该在您确定已断开胶囊机连接时的业务逻辑中调用。
     */
    fun stopHeartbeatForCapsule() {
        LogTools.d(TAG, "Business logic demands Heartbeat to STOP.")
        // Only a change from true to false cancels, so a second stop call cannot send another type
        // 2 heartbeat.
        if (isStarted.compareAndSet(true, false)) {
            LogTools.i(TAG, "Heartbeat session is now officially STOPPED.")
            cancelHeartbeatJob()
        } else {
            LogTools.d(TAG, "Heartbeat session was already stopped, ignoring request.")
        }
    }

    /**
     * 启动心跳任务的逻辑被封装起来
     */
    private fun launchHeartbeatJob() {
        // Keeps a second loop from starting when both the foreground callback and a start request
        // try to launch.
        if (heartbeatJob?.isActive == true) {
            LogTools.d(TAG, "Heartbeat job is already active.")
            return
        }

        LogTools.i(TAG, "Launching new heartbeat job...")
        heartbeatJob = scope.launch {
            // After cancel, isActive becomes false and delay throws, so the loop ends at its next
            // check or suspension.
            while (isActive) {
                try {
                    capsuleRepository.heartbeatSend(1)
                    LogTools.d(TAG, "Heartbeat(type 1) sent successfully. Next in ${HEARTBEAT_INTERVAL_SUCCESS_MS / 1000}s.")
                    delay(HEARTBEAT_INTERVAL_SUCCESS_MS)
                } catch (e: Exception) {
                    // Cancellation is rethrown so that it ends the coroutine instead of being
                    // retried as a failed send.
                    if (e is CancellationException) {
                        LogTools.i(TAG, "Heartbeat job was cancelled normally.")
                        throw e
                    } else {
                        LogTools.i(TAG, "Heartbeat failed: ${e.message}. Retrying in ${HEARTBEAT_INTERVAL_FAILURE_MS / 1000}s.")
                        delay(HEARTBEAT_INTERVAL_FAILURE_MS)
                    }
                }
            }
        }
    }

    /**
     * 安全地取消心跳任务并发送最后一个信号。
     */
    private fun cancelHeartbeatJob() {
        // The final type 2 signal is sent only when a loop was actually running; cancelling with
        // no active job sends nothing.
        if (heartbeatJob?.isActive == true) {
            LogTools.i(TAG, "Cancelling active heartbeat job...")
            // 1. 立即取消循环
            heartbeatJob?.cancel()

            // 2. 在新的协程中发送最后的信号
            scope.launch {
                // Runs as a separate coroutine because the loop's own job is already cancelled.
                try {
                    LogTools.d(TAG, "Sending final heartbeat(type 2) on cancel.")
                    capsuleRepository.heartbeatSend(2)
                } catch (e: Exception) {
                    // Cancellation stays silent here; any other send error is logged as a warning
                    // and is not retried.
                    if (e !is CancellationException) {
                        LogTools.w(TAG, "Failed to send final heartbeat: ${e.message}")
                    }
                }
            }
        }

        // 3. 将job引用置空
        heartbeatJob = null
    }
}
