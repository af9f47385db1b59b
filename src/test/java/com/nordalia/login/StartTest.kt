/*
 * Robolectric tests of app start. They cover the application class, where the splash sends a new
 * or signed-in user, and setup of the IM SDK. One test scans the Kotlin and Java sources under
 * src/main/java for literal TheRouter.build paths and checks that each one is registered and opens
 * an activity or a fragment, and that each listed provider interface resolves to an instance.
 */
package com.nordalia.login

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.almefen.yogo.YogoApplication
import com.common.encryption_constants.ConstantsManager
import com.nordalia.common.App
import com.nordalia.common.provider.IAlbumCameraProvider
import com.nordalia.common.provider.ICPDialogProvider
import com.nordalia.common.provider.ICapsuleProvider
import com.nordalia.common.provider.IIMProvider
import com.nordalia.common.provider.ITimProvider
import com.nordalia.common.utils.ActivityStackManager
import com.tencent.imsdk.v2.V2TIMManager
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class StartTest : AppTest() {

    @Test
    fun launcherSendsANewUserToTheLoginScreen() {
        assertTrue(app is YogoApplication)
        val splash = launch(SplashActivity::class.java).get()
        val login = follow(splash, LoginActivity::class.java).get()
        val views = login.mViewBind
        assertEquals(View.VISIBLE, views.googleLoginIcon.visibility)
        assertEquals(View.VISIBLE, views.privacyCheckBox.visibility)
        // The splash is finishing once it has forwarded to the login screen.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun launcherSendsASignedInUserToMain() {
        signIn("Ann")
        val splash = launch(SplashActivity::class.java).get()
        follow(splash, com.nordalia.main.MainActivity::class.java)
    }

    @Test
    fun startTheAppProcess() {
        assertTrue(App.app is YogoApplication)
        val splash = launch(SplashActivity::class.java).get()
        // The IM SDK's app id must be the one ConstantsManager gives for the false argument.
        assertEquals(ConstantsManager.getInstance().getTimAppId(false), V2TIMManager.getInstance().sdkAppID)
        // The splash may already be finishing, in which case it can be gone from the activity
        // stack.
        assertTrue(ActivityStackManager.containActivity(SplashActivity::class.java.name) || splash.isFinishing)
        waitFor { ActivityStackManager.isForeground() }
    }

    /** Every route the code builds (TheRouter.build("...")) leads to a screen or fragment that opens. */
    @Test
    fun everyRouteAndProviderResolves() {
        // The path is relative to the working directory, and the regex only catches routes written
        // as string literals.
        val built = File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }
            .flatMap { Regex("TheRouter\\.build\\(\"([^\"]+)\"\\)").findAll(it.readText()).map { m -> m.groupValues[1] } }.toSortedSet()
        // With fewer than 25 paths found, a scan that matched nothing would fail here instead of
        // passing with an empty loop.
        assertTrue(built.size >= 25)
        for (path in built) {
            // matchRouteMap returns null for an unregistered path, which fails with the path in
            // the message.
            val item = matchRouteMap(path) ?: throw AssertionError("route $path is not registered")
            val cls = Class.forName(item.className)
            if (Activity::class.java.isAssignableFrom(cls)) {
                // getActivityInfo throws when the activity is not declared in the manifest.
                app.packageManager.getActivityInfo(android.content.ComponentName(app, cls), 0)
            } else {
                assertTrue(path, Fragment::class.java.isAssignableFrom(cls))
                assertNotNull(path, TheRouter.build(path).createFragment<Fragment>())
            }
        }
        for (provider in listOf(IAlbumCameraProvider::class.java, IIMProvider::class.java, ICapsuleProvider::class.java,
                ITimProvider::class.java, ICPDialogProvider::class.java)) {
            // Each provider interface must resolve through TheRouter.get to an instance of that
            // interface.
            assertTrue(provider.name, provider.isInstance(TheRouter.get(provider)))
        }
    }
}
