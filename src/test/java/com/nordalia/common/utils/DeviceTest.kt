package com.nordalia.common.utils

import android.os.Build
import backend.Backend
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class DeviceTest : AppTest() {

    /** J3.11: every call carries the same device facts; the open screen is tracked as the user moves. */
    @Test
    fun readDeviceAndEnvironmentFacts() {
        signIn("Ann")
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        // my own calls: a late call of the test before may still reach the server
        fun calls() = Backend.received().filter { it.signed && Backend.store().ticketUid(it.params["ticket"]) != null }
        waitFor { calls().size > 3 }
        val calls = calls()
        assertTrue(calls.all { it.params["deviceId"] == AppInfoUtil.getDeviceId() })
        assertTrue(AppInfoUtil.getDeviceId().matches(Regex("[0-9A-F]{40}")))
        assertTrue(DeviceIdUtils.DeviceId.matches(Regex("[0-9A-F]{40}")))
        assertTrue(calls.all { it.params["model"] == Build.MANUFACTURER + " " + Build.MODEL && it.params["osVersion"] == Build.VERSION.RELEASE })
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "1.0.0", calls[0].params["appVersion"])
        // Robolectric keeps the app's files outside /data/user/<id>/<package>, as a cloning app does
        assertTrue(EmulatorDetectorUtil.isAppCloned(app))

        assertSame(main, ActivityStackManager.fetchCurrentActivity())
        val settings = launch(SettingActivity::class.java)
        assertSame(settings.get(), ActivityStackManager.fetchCurrentActivity())
        assertTrue(ActivityStackManager.containActivity("SettingActivity"))
        settings.pause().stop().destroy()
        assertSame(main, ActivityStackManager.fetchCurrentActivity())
        assertTrue(ActivityStackManager.isForeground())
    }
}
