/*
 * Keeps the app's foreground state in step with the lifecycle it observes. On resume it sets the
 * foreground flag in BannerFloatManager and ActivityStackManager and tells CapsuleHeartbeatManager
 * the app came forward. On stop it clears both flags and reports going to the background.
 */
package com.nordalia.provider

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.nordalia.common.manager.BannerFloatManager
import com.nordalia.common.utils.ActivityStackManager
import com.nordalia.common.utils.LogTools
import com.nordalia.manage.CapsuleHeartbeatManager

class CapsuleLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // 应用前台
        BannerFloatManager.setForegroundState(true)
        ActivityStackManager.setForeground(true)
        CapsuleHeartbeatManager.onAppGoesToForeground()

        if (LogTools.sOpenLog) {
            Log.d("AppLifecycleObserver", LogTools.buildLog("应用进入前台"))
        }
    }

    /**
     * The background switch is tied to stop, not pause, so an owner that is paused but still
     * started stays counted as foreground.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (LogTools.sOpenLog) {
            Log.d("AppLifecycleObserver", LogTools.buildLog("应用进入后台"))
        }
        BannerFloatManager.setForegroundState(false)
        ActivityStackManager.setForeground(false)

        // 应用进入后台
        CapsuleHeartbeatManager.onAppGoesToBackground()
    }
}
