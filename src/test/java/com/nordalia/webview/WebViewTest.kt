/*
 * Checks the in-app web pages: WebViewActivity opened from the Me tab, and WebDialog shown over
 * the main screen. Both expose a JSInterface under the name pandaJs. The tests call its methods
 * directly and read the page's reply from the last JavaScript the shadow WebView evaluated, which
 * lastCallback decodes. Link handling is checked through the WebView's client, and picture upload
 * through a faked picker result fed back to the page.
 */
package com.nordalia.webview

import com.nordalia.common.manager.ServiceConfigManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceRequest
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonParser
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.ext.screenHeight
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.fragment.MainMeFragment
import com.nordalia.wallet.ChargeActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class WebViewTest : AppTest() {

    /**
     * Takes the same route as the charge tests: splash, main, then the tab at position 4, waiting
     * until MainMeFragment has a view.
     */
    private fun openMe(): Pair<MainActivity, MainMeFragment> {
        val splash = launch(SplashActivity::class.java).get()
        val main = follow(splash, MainActivity::class.java).get()
        idle()
        val tabs: RecyclerView = main.mViewBind.recyclerView
        tabs.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        var me: MainMeFragment? = null
        waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<MainMeFragment>().firstOrNull(); me?.view != null }
        return main to me!!
    }

    private fun lastCallback(web: android.webkit.WebView): Pair<String, String> {
        idle()
        // Replies come as getMessage("name","payload") with a Base64 payload, so
        // getMessage("getUid","MTIz") yields getUid to 123. idle runs first so the reply has
        // already been evaluated. The second group is greedy and runs to the last quote before a
        // closing parenthesis.
        val call = Regex("getMessage\\(\"(\\w+)\",\"(.*)\"\\)").find(shadowOf(web).lastEvaluatedJavascript)!!
        return call.groupValues[1] to String(Base64.decode(call.groupValues[2], Base64.NO_WRAP))
    }

    @Test
    fun openAnH5PageWithTheNativeBridge() {
        val ann = signIn("Ann")
        val (main, me) = openMe()
        me.mViewBind.inviteText.performClick()
        val page = follow(main, WebViewActivity::class.java).get()
        val web = page.mViewBind.webView
        assertEquals(AndroidConfig.familyEnter, shadowOf(web).lastLoadedUrl)
        // The page's own script is fetched from the test server to check that it calls the bridge.
        assertTrue(URL(AndroidConfig.familyEnter).readText().contains("pandaJs.getUserInfo()"))
        val bridge = shadowOf(web).getJavascriptInterface("pandaJs") as JSInterface
        bridge.getUid()
        assertEquals("getUid" to ann.uid.toString(), lastCallback(web))
        bridge.getTicket()
        // Only the callback's name is checked for the ticket, not its value.
        assertEquals("getTicket", lastCallback(web).first)
        bridge.getUserInfo()
        assertEquals("Ann", JsonParser.parseString(lastCallback(web).second).asJsonObject["nick"].asString)
        // goCharge must open ChargeActivity from the page, and closeWin must finish the page
        // itself.
        bridge.goCharge()
        follow(page, ChargeActivity::class.java)
        bridge.closeWin()
        assertTrue(page.isFinishing)
    }

    @Test
    fun showAnH5PageAsADialog() {
        val ann = signIn("Ann")
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        val url = AndroidConfig.roomReward
        // as the gift panel shows a gift's rule page
        val dialog = WebDialog.newInstance(url, 3)
        dialog.show(main.supportFragmentManager, "web")
        idle()
        val web = dialog.mBinding.webView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The dialog's window is 70% of the screen height, truncated; a screenHeight of 1920 would
        // give 1344.
        assertEquals((screenHeight * 0.7).toInt(), dialog.requireDialog().window!!.attributes.height)
        val bridge = shadowOf(web).getJavascriptInterface("pandaJs") as JSInterface
        bridge.getUid()
        assertEquals("getUid" to ann.uid.toString(), lastCallback(web))
        bridge.closeWin()
        idle()
        // In a dialog, closeWin removes the dialog rather than finishing the activity.
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun aLinkToAnotherSiteOpensOutsideTheDialog() {
        signIn("Ann")
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        val dialog = WebDialog.newInstance(AndroidConfig.roomReward, 3)
        dialog.show(main.supportFragmentManager, "web")
        idle()
        val web = dialog.mBinding.webView
        // Earlier starts are cleared so that the activity read at the end is the one the external
        // link started.
        shadowOf(app as Application).clearNextStartedActivities()
        // Builds the request a user's tap on a top-level GET link would produce. The return value
        // says whether the WebView is kept from loading the link itself.
        fun tapLink(url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // a page of the same site stays in the dialog, with the bridge
        assertFalse(tapLink(AndroidConfig.familyEnter))
        // A different site is kept out of the WebView and handed to a new activity with the link
        // as its data.
        assertTrue(tapLink("https://example.org/"))
        assertEquals("https://example.org/", shadowOf(app as Application).nextStartedActivity.dataString)
    }

    @Test
    fun uploadAPictureFromAnH5Page() {
        signIn("Ann")
        System.setProperty("s3.store", File(app.filesDir, "s3").path)
        val (main, me) = openMe()
        me.mViewBind.inviteText.performClick()
        val page = follow(main, WebViewActivity::class.java).get()
        // The test waits until the file host points at the test backend, so that the returned URL
        // can be checked against it.
        waitFor { ServiceConfigManager.getFileHost().startsWith(Backend.url()) }
        val web = page.mViewBind.webView
        // 1: send the picture as picked, without cropping
        (shadowOf(web).getJavascriptInterface("pandaJs") as JSInterface).uploadPic(1)
        idle()
        // A three-byte file is enough, since nothing here checks that it is an image. It is
        // returned as the result of the picker request the bridge started.
        val picture = File(app.cacheDir, "id.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor { shadowOf(web).lastEvaluatedJavascript?.contains("uploadPic") == true }
        val url = lastCallback(web)
        assertEquals("uploadPic", url.first)
        // The reply carries the uploaded file's URL under the backend's /files/ path.
        assertTrue(url.second.startsWith(Backend.url() + "/files/"))
    }
}
