/*
 * Checks RoutePage.jumpToPage, which turns a link type and its value into a screen, an outside
 * intent, a clipboard entry or a dialog. Started activities are read from Robolectric's shadow
 * application. That queue is cleared once Home is open, so each opened() call sees the intent of
 * the latest jump. Jumps that show dialogs are checked by fragment tag instead. The final jumps
 * check that rankPage with "x" and roomType with an empty id start no activity.
 */
package com.nordalia.common.utils

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.nordalia.capsule.dialog.FriendDialogFragment
import com.nordalia.capsule.gift.GiftPanelDialog
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.shop.MineShopActivity
import com.nordalia.me.user.UserInfoActivity
import com.nordalia.me.vip.VipActivity
import com.nordalia.wallet.ChargeActivity
import com.nordalia.webview.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class RouteTest : AppTest() {

    /**
     * Runs pending main-looper work, then takes the next started intent. Throwing rather than
     * returning null makes a jump that opened nothing fail with a clear message.
     */
    private fun opened(): Intent {
        idle()
        return shadowOf(app as Application).nextStartedActivity ?: throw AssertionError("nothing opened")
    }

    /** J3.7: each link type the server gives opens its page with what the page reads. */
    @Test
    fun jumpAnywhereFromServerLink() {
        signIn("Ann")
        val main: FragmentActivity = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        // Drops the intents that were started on the way to Home.
        shadowOf(app as Application).clearNextStartedActivities()

        // For a room link the value is the target uid, passed in the ENTER_GARGETUID extra.
        RoutePage.jumpToPage(main, RoutePage.roomType, "200002")
        opened().let { assertEquals(CapsuleActivity::class.java.name, it.component!!.className); assertEquals("200002", it.getStringExtra(CapsuleJumper.ENTER_GARGETUID)) }
        // webType keeps the title bar (showTitle true) and uses json as the title, while
        // webFullType below sets showTitle to false.
        RoutePage.jumpToPage(main, RoutePage.webType, "https://h5.example/event", json = "Event")
        opened().let { assertEquals(WebViewActivity::class.java.name, it.component!!.className); assertEquals("https://h5.example/event", it.getStringExtra("WebUrl")); assertEquals("Event", it.getStringExtra("WebTitle")); assertTrue(it.getBooleanExtra("showTitle", false)) }
        RoutePage.jumpToPage(main, RoutePage.webFullType, "https://h5.example/game")
        assertEquals(false, opened().getBooleanExtra("showTitle", true))
        RoutePage.jumpToPage(main, RoutePage.userInfoType, "100007")
        opened().let { assertEquals(UserInfoActivity::class.java.name, it.component!!.className); assertEquals("100007", it.getStringExtra("target_uid")) }
        RoutePage.jumpToPage(main, RoutePage.walletPage)
        assertEquals(ChargeActivity::class.java.name, opened().component!!.className)
        RoutePage.jumpToPage(main, RoutePage.vipPage, "3")
        opened().let { assertEquals(VipActivity::class.java.name, it.component!!.className); assertEquals(3, it.getIntExtra("CHOOSE_POSITION", 0)) }
        RoutePage.jumpToPage(main, RoutePage.shopMinePage)
        opened().let { assertEquals(MineShopActivity::class.java.name, it.component!!.className); assertTrue(it.getBooleanExtra("ISBACKPACK", false)) }
        // The phone number is reduced to digits and route becomes the text: "+1 (555) 123-4567"
        // with "hi" gives wa.me/15551234567?text=hi.
        RoutePage.jumpToPage(main, RoutePage.whatsAppChat, "+1 (555) 123-4567", route = "hi")
        assertEquals("https://wa.me/15551234567?text=hi", opened().dataString)
        RoutePage.jumpToPage(main, RoutePage.openOutsideWeb, "https://example.org/")
        opened().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://example.org/", it.dataString) }
        // The group link's value is JSON, and its groupId becomes the chat id.
        RoutePage.jumpToPage(main, RoutePage.chatGroupPage, """{"groupId":"@TGS#family1","groupName":"Family"}""")
        opened().let { assertEquals(TUIGroupChatActivity::class.java.name, it.component!!.className); assertEquals("@TGS#family1", it.getStringExtra(TUIChatConstants.CHAT_ID)) }
        // shareMore wraps a send intent in a chooser, so the text is read from inside
        // EXTRA_INTENT.
        RoutePage.jumpToPage(main, RoutePage.shareMore, "Join me")
        opened().let { assertEquals(Intent.ACTION_CHOOSER, it.action); assertEquals("Join me", it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)) }

        // This type starts no activity; it puts the value on the system clipboard.
        RoutePage.jumpToPage(main, RoutePage.shareCopyText, "ABC123")
        assertEquals("ABC123", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // shareFriend and openGiftPanel open dialogs on Home, found by their tags after idle().
        // The gift panel takes its JSON from route, not from the value.
        RoutePage.jumpToPage(main, RoutePage.shareFriend, "Join me")
        idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("shareFriend") is FriendDialogFragment)
        RoutePage.jumpToPage(main, RoutePage.openGiftPanel, route = """{"uid":"100007"}""")
        idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("GiftPanelDialog_TAG") is GiftPanelDialog)

        // Both jumps are checked once after both run, so either of them opening an activity fails
        // the test.
        RoutePage.jumpToPage(main, RoutePage.rankPage, "x")
        RoutePage.jumpToPage(main, RoutePage.roomType, "")
        idle()
        assertNull(shadowOf(app as Application).nextStartedActivity)
    }

    /** A VIP link that names no tab opens the VIP page on its first tab. */
    @Test
    fun vipLinkWithoutTabOpensFirstTab() {
        signIn("Ann")
        val main: FragmentActivity = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        shadowOf(app as Application).clearNextStartedActivities()

        // The extra's default is -1 here, so reading 0 shows the extra was set to the first tab
        // rather than left out.
        RoutePage.jumpToPage(main, RoutePage.vipPage, "")
        opened().let { assertEquals(VipActivity::class.java.name, it.component!!.className); assertEquals(0, it.getIntExtra("CHOOSE_POSITION", -1)) }
    }
}
