/*
 * Robolectric tests of the profile screen that opens after a first Google login. newUser walks the
 * flow splash → login → ImproveInfoActivity. The avatar picker, the cropper and the country list
 * do not run as real flows; the tests answer them by handing results back through the activity
 * shadow. The tests then check either the user record the Backend stored, or that no update
 * request was sent.
 */
package com.nordalia.login

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.nordalia.capsule.R
import com.nordalia.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.AppTest

/** Native graphics: the picked avatar is decoded for its preview as on a device. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImproveInfoTest : AppTest() {

    /** A first Google login, which opens the profile screen. */
    private fun newUser(): ImproveInfoActivity {
        // Sets the Google account the credential provider returns, so no such user exists in the
        // store yet.
        CredentialProviderPlayServicesImpl.signedInAccount = "new@gmail.com"
        val splash = launch(SplashActivity::class.java).get()
        val login = follow(splash, LoginActivity::class.java).get()
        // The privacy box must be checked, or tapping the Google icon only shows a toast.
        login.mViewBind.privacyCheckBox.isChecked = true
        login.mViewBind.googleLoginIcon.performClick()
        return follow(login, ImproveInfoActivity::class.java).get()
    }

    private fun pickAndCropAvatar(screen: ImproveInfoActivity) {
        val photo = File(screen.cacheDir, "photo.png")
        // Writes a real 8×8 PNG, so the URIs handed back below point at a file that can be decoded
        // and uploaded.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.mViewBind.avatarImage.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Answers the picker as if the user chose the photo; the screen is expected to start the
        // cropper next.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        // A crop result covering the whole 8×8 image. Its corner points run (0,0), (8,0), (8,8),
        // (0,8), and both URIs point at the same photo.
        val cropped = CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(photo), null, floatArrayOf(0f, 0f, 8f, 0f, 8f, 8f, 0f, 8f), Rect(0, 0, 8, 8), 0, Rect(0, 0, 8, 8), 1)
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
    }

    private fun pickCountry(screen: ImproveInfoActivity, name: String) {
        screen.mViewBind.countriesText.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        // The country list is launched as its own activity with the picker's intent, because
        // Robolectric does not start it.
        val countries = launch(CountriesActivity::class.java, started.intent).get()
        // Only the first four characters are typed ("Egyp" for Egypt), so the filter must still
        // list the wanted country first.
        countries.mViewBind.searchEdit.setText(name.take(4))
        val list = countries.mViewBind.resultList
        // The list is measured and laid out first, since view holders exist only after a layout
        // pass.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(countries.isFinishing)
        // Forwards the list's own result code and intent to the profile screen, as the system
        // would.
        shadowOf(screen).receiveResult(started.intent, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        // Clears the queue of started activities, so later nextStartedActivity checks do not see
        // the picker.
        shadowOf(screen).clearNextStartedActivities()
    }

    @Test
    fun completeMyProfileAfterFirstLogin() {
        val screen = newUser()
        val views = screen.mViewBind
        pickAndCropAvatar(screen)
        views.nicknameEdit.setText("Nadia")
        // The female choice is expected to be stored as gender 2.
        views.femaleRadio.performClick()
        views.birthText.performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        val picker = screen.supportFragmentManager.findFragmentByTag("DATE_PICKER") as MaterialDatePicker<Long>
        // Confirms the date picker with its default selection; that selection is later compared
        // with the stored birth.
        picker.requireView().findViewById<android.view.View>(com.google.android.material.R.id.confirm_button).performClick()
        pickCountry(screen, "Egypt")
        assertEquals("Egypt", views.countriesText.text.toString())
        views.inviteCodeEdit.setText("INV42")
        // Waits for the avatar preview to be decoded, which needs the native graphics mode.
        waitFor { views.avatarImage.drawable != null }
        // No toast up to this point means no field failed validation before confirm.
        assertNull(ShadowToast.getTextOfLatestToast())
        views.confirmButton.performClick()
        follow(screen, MainActivity::class.java)
        val user = Backend.store().users().single()
        // The country picked as Egypt is stored as the code EG, and the Google email is kept on
        // the user.
        assertEquals(listOf("Nadia", 2, "EG", "INV42", "new@gmail.com"), listOf(user.nick, user.gender, user.countryCode, user.inviteCode, user.email))
        assertEquals(picker.selection, user.birth)
        val uploaded = user.avatar.substringAfterLast('/')
        // The uploaded avatar's file name must exist, not empty, somewhere under the app's
        // files/s3 folder.
        assertTrue(File(app.filesDir, "s3").walk().any { it.name == uploaded && it.length() > 0 })
    }

    @Test
    fun aProfileWithoutNicknameIsNotSent() {
        val screen = newUser()
        screen.mViewBind.maleRadio.performClick()
        screen.mViewBind.confirmButton.performClick()
        // The expected text is the toast string exactly as the app shows it.
        waitFor { ShadowToast.getTextOfLatestToast() == "NikeName is not empty" }
        // The profile update request must not be sent at all, and no next screen is opened.
        assertTrue(Backend.received().none { it.path == "/yogo/user/v3/update" })
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
