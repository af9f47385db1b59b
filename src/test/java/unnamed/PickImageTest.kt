/*
 * Drives the profile editor under Robolectric to check how a picked avatar image is handled. Each
 * test signs in, opens the editor, finds its title in the Compose semantics tree, and taps
 * downward below it until the editor starts an activity for result, which is the image picker. The
 * test answers that picker with a local file, then checks the crop screen that follows, the
 * backend's stored user and its received requests. Every step is followed by idling the main
 * looper, because the app's reactions are posted to it. pickAndCropImage sets the system property
 * s3.store for the whole test and clears it in finally.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.R
import com.nordalia.me.edit.EditUserInfoActivity
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

class PickImageTest : AppTest() {

    /**
     * Idles the main looper five times for 20 ms each, 100 ms in all, so work that posts further
     * work also gets to run.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Depth-first search for the first view that is a Compose root; the unmerged tree keeps merged
     * children as their own nodes, and a tree with no Compose view gives null.
     */
    private fun composeRoot(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order flattening: each node comes before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun tap(activity: Activity, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share the down time; the looper is idled after each, so a click handler
            // has run before the caller looks for a started activity.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, action, x, y, 0))
            settle()
        }
    }

    /** Taps down the middle of the editor, below its title, until the avatar's picker opens. */
    private fun tapAvatar(editor: EditUserInfoActivity): Intent {
        // Fails here with !! if the editor has no Compose root, or in first() if no node shows the
        // userinfo string.
        val title = composeRoot(editor.window.decorView)!!.all().first {
            it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == editor.getString(R.string.userinfo) } == true
        }.boundsInWindow
        // Drains intents started earlier, so after each tap only one that the tap caused is seen.
        while (shadowOf(editor).nextStartedActivityForResult != null) continue
        // 8 dp in pixels; at density 2 that is 16 px, and the loop covers 40 steps, 320 dp below
        // the title.
        val step = 8 * editor.resources.displayMetrics.density
        var y = title.bottom
        while (y < title.bottom + 40 * step) {
            tap(editor, editor.window.decorView.width / 2f, y)
            shadowOf(editor).nextStartedActivityForResult?.let { return it.intent }
            y += step
        }
        throw AssertionError("no picker opened")
    }

    private fun openEditor(): EditUserInfoActivity {
        signIn("Ann")
        follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)
        // The backend answers a config without fileHost with its own URL plus /files, so this
        // waits until the app has loaded that config.
        waitFor { ServiceConfigManager.getFileHost() == Backend.url() + "/files" }
        return launch(EditUserInfoActivity::class.java).get().also { settle() }
    }

    /** J3.13: a picked photo is cropped square (at most 512 px), uploaded and becomes my avatar. */
    @Test
    fun pickAndCropImage() {
        // Uploaded files are read back from under this folder; the finally clears the property so
        // later tests do not write there.
        System.setProperty("s3.store", File(app.filesDir, "s3-host").path)
        try {
            val editor = openEditor()
            val photo = File(app.cacheDir, "photo.png")
            // A 1200×800 image is neither square nor within 512 px, so the checks below show both
            // the crop and the shrink.
            photo.outputStream().use { Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

            val pick = tapAvatar(editor)
            assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
            assertEquals("image/*", pick.type)
            shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // the picker's flow starts the crop screen on a later frame
            var started: Intent? = null
            // The looper is idled inside the wait because the crop screen is only started on a
            // later frame.
            waitFor { settle(); started = shadowOf(editor).nextStartedActivityForResult?.intent; started != null }
            val crop = started!!
            assertEquals(UCropActivity::class.java.name, crop.component!!.className)
            val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
            // Passes back whatever result code and intent the crop screen has set after setup.
            shadowOf(editor).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

            val me = Backend.store().user(UserInfoManagerUid())
            waitFor { me.avatar.startsWith(Backend.url() + "/files/file_") }
            val bucket = Backend.store().config.get("fileBucket").asString
            // The file lies at s3.store/<fileBucket>/<last segment of the avatar URL>; an avatar
            // ending in /files/file_a.png is read from file_a.png in the bucket folder.
            val uploaded = BitmapFactory.decodeFile(File(File(System.getProperty("s3.store"), bucket), me.avatar.substringAfterLast('/')).path)
            assertEquals(uploaded.width, uploaded.height)
            assertTrue(uploaded.width in 1..512)
        } finally {
            System.clearProperty("s3.store")
        }
    }

    /** Picking the same photo a second time crops it again. */
    @Test
    fun pickTheSamePhotoTwice() {
        val editor = openEditor()
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A second round with the same file must still reach the crop screen.
        for (time in 1..2) {
            val pick = tapAvatar(editor)
            shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            var started: Intent? = null
            waitFor { settle(); started = shadowOf(editor).nextStartedActivityForResult?.intent; started != null }
            assertEquals(UCropActivity::class.java.name, started!!.component!!.className)
            // Cancelling returns the editor to its idle state without an upload, ready for the
            // next tap.
            shadowOf(editor).receiveResult(started!!, Activity.RESULT_CANCELED, null)
            settle()
        }
    }

    /** J3.13: a GIF is for VIP4 and up: below that the editor offers VIP instead of uploading. */
    @Test
    fun aGifAvatarNeedsVip4() {
        val editor = openEditor()
        // The file holds only the six-byte GIF89a signature under a .gif name.
        val gif = File(app.cacheDir, "moving.gif").apply { writeBytes("GIF89a".toByteArray()) }
        val pick = tapAvatar(editor)
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gif)))
        settle()
        // the app's start-up dialogs may open over it
        assertTrue(ShadowDialog.getShownDialogs().any {
            it is SingleDialog && it.findViewById<android.widget.TextView>(com.nordalia.common.R.id.tv_content).text == editor.getString(R.string.uploading_gif_requires_vip4_or_above)
        })
        // Nothing was started for result, so no crop screen opened.
        assertEquals(null, shadowOf(editor).nextStartedActivityForResult)
        // No profile update reached the backend.
        assertTrue(Backend.received().none { it.path == "/yogo/user/v3/update" })
    }

    /**
     * The signed-in user's id as a Long, the key Backend.store().user takes.
     */
    private fun UserInfoManagerUid() = com.nordalia.common.manager.UserInfoManager.fetchUserId().toLong()
}
