package testing

import android.app.Activity
import com.nordalia.login.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app under Robolectric from its launcher activity,
 * through the real application class and the stand-ins, follows the screens it opens, and saves
 * the one it reaches to target/screenshots/start.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        var screen: Activity = launch(SplashActivity::class.java).get()
        while (true) {
            waitFor { true }
            val next = shadowOf(screen).nextStartedActivity ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(cls, next).setup().get()
        }
        println("reached " + screen.javaClass.name + ", saved " + screenshot(screen, "start").absolutePath)
    }
}
