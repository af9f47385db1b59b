/*
 * Robolectric tests that drive the home screen against the in-process Backend. Each test seeds
 * users, rooms, wallet entries or server settings through Backend.store(), signs in, opens the app
 * with openHome, and then checks two things: what the home fragment and its dialogs show, and
 * which requests Backend.received() recorded. Most tests seed the store before openHome, so the
 * start-up requests already see that state. The private helpers locate the hot-rooms child
 * fragment and the shown update dialog.
 */
package com.nordalia.home

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.HomeApi
import backend.RoomApi
import backend.Wallet
import com.google.gson.JsonObject
import com.nordalia.capsule.R
import com.nordalia.capsule.edit.CapsuleEditActivity
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.common.entity.home.SimilarEntity
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.dailytasks.DailyTasksActivity
import com.nordalia.home.adapter.PopularHomeAdapter
import com.nordalia.home.dialog.SignInTasksInDialog
import com.nordalia.home.fragment.MainHomeHotFragment
import com.nordalia.login.LoginActivity
import com.nordalia.main.MainActivity
import com.tencent.imsdk.v2.V2TIMManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeTest : HomeTestBase() {

    /**
     * Takes the first child of the home fragment that is a MainHomeHotFragment. first throws
     * NoSuchElementException when no such child is attached yet.
     */
    private fun hot(main: MainActivity) = home(main).childFragmentManager.fragments.first { it is MainHomeHotFragment } as MainHomeHotFragment

    private fun updateDialog(): android.app.Dialog {
        var dialog: android.app.Dialog? = null
        // Keeps the last dialog that is still showing and contains tv_common_content, which tells
        // the update dialog apart from other shown dialogs. The !! below relies on waitFor
        // returning only after this lambda gave true.
        waitFor { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_common_content) != null }; dialog != null }
        return dialog!!
    }

    /**
     * Uses the same yyyy-MM-dd shape the tests compare against the stored TAG_SAVE_SIGIN_DATE
     * value.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    @Test
    fun loadStartUpData() {
        val user = signIn("Ann")
        // Read before openHome, so the assertNotEquals below shows that start-up replaced this
        // ticketEntity value.
        val oldTicket = UserInfoManager.ticketEntity!!.tickets!![0].ticket
        openHome()
        // the gift list and server config load on their own, beside the rest
        val paths = listOf("/user/launch", "/oauth/ticket", "/yogo/user/v3/data", "/client/config", "/purse/info", "/yogo/room/v4/info", "/yogo/gift/listV3")
        // The check only needs each path to be received at least once, in any order; the status
        // codes are not checked here.
        waitFor { paths.all { path -> Backend.received().any { it.path == path } } }
        // A count of exactly 1 means the launch request was counted once, not repeated.
        assertEquals(1, user.launches)
        assertNotEquals(oldTicket, UserInfoManager.ticketEntity!!.tickets!![0].ticket)
        // The IM SDK's logged-in user is compared with the uid in string form.
        waitFor { V2TIMManager.getInstance().loginUser == user.uid.toString() }
    }

    @Test
    fun anEndedSessionLogsOutOnHomeStart() {
        val user = signIn("Ann")
        // The session is ended on the server side after sign-in, so the app still holds local
        // account data when it starts.
        Backend.store().expireSession(user.uid)
        val main = openHome()
        follow(main, LoginActivity::class.java)
        assertNull(UserInfoManager.accountEntity)
        // Zero launches shows that the launch call was not counted for the expired session.
        assertEquals(0, user.launches)
    }

    @Test
    fun browseHotRooms() {
        // Rooms are made with roomOf after user(room = false), so each owner has exactly one room;
        // user with room = true would already create one.
        val busy = roomOf(user("Bea", room = false))
        val quiet = roomOf(user("Cal", room = false))
        val me = signIn("Ann")
        // Only the busy room gets an online member, and the expected order puts Bea's room before
        // Cal's.
        busy.online.add(me.uid)
        val store = Backend.store()
        val banner = JsonObject().apply {
            addProperty("bannerPic", Backend.url() + "/files/banner/1.png")
            addProperty("skipType", 3)
            addProperty("skipUri", Backend.url() + "/h5/event")
            addProperty("bannerName", "Event")
        }
        store.part(HomeApi.Home::class.java).banners.add(banner)
        store.part(Wallet::class.java).credit(quiet.owner, 500, "test")
        // Cal is credited 500 and spends 300 on a gift to Bea, which puts Cal first in
        // wealthRankTop below.
        store.part(Wallet::class.java).gift(quiet.owner, "Cal", busy.owner, "Bea", "Rose", "", 1, 300)
        val main = openHome()
        val hot = hot(main)
        // Rows 1 and 2 are read, so at least three items are needed; position 0 is not one of the
        // two room rows checked.
        waitFor { answered("/yogo/index/v6/data") && hot.mViewBind.rvList.adapter!!.itemCount >= 3 }
        val names = (1..2).map { hot.mViewBind.rvList.row(it).findViewById<TextView>(R.id.tv_room_nick).text.toString() }
        assertEquals(listOf("Bea's room", "Cal's room"), names)
        // The home answer is also cached in MMKV under key_home_data, and room uids are stored
        // there as strings.
        val cached = MMKVUtils.fetchParcelable("key_home_data", com.nordalia.common.entity.home.MainHomeEntity::class.java)!!
        assertEquals(listOf(busy.owner.toString(), quiet.owner.toString()), cached.listRoom.map { it.uid })
        assertEquals("Event", cached.banners[0].bannerName)
        assertEquals(quiet.owner.toString(), cached.wealthRankTop!![0].uid)

        // Row 2 is Cal's room, so the started CapsuleActivity must carry the quiet owner's uid as
        // targetUid.
        hot.mViewBind.rvList.row(2).performClick()
        val intent = startedIntent()
        assertEquals(CapsuleActivity::class.java.name, intent.component!!.className)
        assertEquals(quiet.owner.toString(), intent.getStringExtra("targetUid"))
    }

    @Test
    fun scrollDownThroughEveryPageOfHotRooms() {
        // Each of the 45 users gets a room (room defaults to true); the expected result is 45
        // rooms over pages of 20, 20 and 5.
        for (i in 1..45) user("User$i")
        signIn("Ann")
        val list = hot(openHome()).mViewBind.rvList
        val rooms = ((list.adapter as ConcatAdapter).adapters.first { it is PopularHomeAdapter } as PopularHomeAdapter)
        // Collects the pageNum parameter of each successful index request, in the order they were
        // received.
        fun pages() = Backend.received().filter { it.path == "/yogo/index/v6/data" && it.code == 200 }.map { it.params["pageNum"] }
        waitFor { rooms.items.size == 20 }
        // Scrolling to row 20, the end of the first page, is what asks for the next page.
        list.row(20)
        waitFor { pages().size >= 2 && rooms.items.size >= 40 }
        list.row(40)
        // Exactly three successful requests, numbered 1, 2 and 3, are expected below.
        waitFor { rooms.items.size == 45 }
        // each page follows the one before, none is skipped
        assertEquals(listOf("1", "2", "3"), pages())
    }

    @Test
    fun beToldAboutAnUpdate() {
        // Latest is 1.2.0 and the minimum is raised to 1.1.0; the test treats this pair as a
        // forced update.
        Backend.store().latestVersion = "1.2.0"
        Backend.store().minVersion = "1.1.0"
        Backend.store().updateDesc = "Faster rooms"
        signIn("Ann")
        val main = openHome()
        val dialog = updateDialog()
        assertEquals("Faster rooms", dialog.findViewById<TextView>(R.id.tv_common_content).text.toString())
        // a forced update offers no way past it
        assertFalse(dialog.findViewById<TextView>(R.id.tv_cancel).isShown)
        assertFalse(shadowOf(dialog).isCancelable)
        // the update opens the Play Store's page of the app
        val store = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=${app.packageName}")).setPackage("com.android.vending")
        // Registers an activity for that intent in Robolectric's package manager, so it resolves
        // when the ok button is tapped.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        // Only the data URI of the started activity is compared.
        assertEquals(store.data, shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun anOptionalUpdateCanBePutOff() {
        // Only latestVersion is raised and minVersion is left as is, which makes the update
        // optional and gives it a cancel button.
        Backend.store().latestVersion = "1.2.0"
        signIn("Ann")
        val main = openHome()
        val dialog = updateDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_cancel).isShown)
        dialog.findViewById<TextView>(R.id.tv_cancel).performClick()
        // the sign-in dialog comes next in the chain
        waitFor { home(main).childFragmentManager.findFragmentByTag("SignInTasksInDialog") != null }
    }

    @Test
    fun aVersionUnderReviewHidesTheDailySignIn() {
        Backend.store().reviewVersion = "1.0.0"
        signIn("Ann")
        val main = openHome()
        try {
            // The check passes once appStoreCheckVersion reports true and the launch answer has
            // arrived; idle then lets the UI apply both.
            waitFor { UserInfoManager.appStoreCheckVersion() && answered("/user/launch") }
            idle()
            assertFalse(home(main).mViewBind.draggableView.isShown)
            // While appStoreCheckVersion holds, no sign-mission request may be sent at all.
            assertFalse(Backend.received().any { it.path == "/mcoin/getSignMission" })
        } finally {
            // the app keeps the answer for the whole process: later tests start outside review
            UserInfoManager.versionInfo = null
        }
    }

    @Test
    fun signInDaily() {
        val me = signIn("Ann")
        val main = openHome()
        var dialog: SignInTasksInDialog? = null
        // The dialog fragment is found by tag on the home fragment's child manager, and it may
        // show up only after start-up requests finish.
        waitFor { dialog = home(main).childFragmentManager.findFragmentByTag("SignInTasksInDialog") as SignInTasksInDialog?; dialog != null }
        assertTrue(home(main).mViewBind.draggableView.isShown)
        // The sign-in list is expected to hold seven items.
        assertEquals(7, dialog!!.mBinding.rvSign.adapter!!.itemCount)
        dialog!!.mBinding.tvSingIn.performClick()
        // the result dialog follows 50 ms after the sign-in dialog closes
        waitFor { later(); home(main).childFragmentManager.findFragmentByTag("SignInResultDialog") != null }
        val result = home(main).childFragmentManager.findFragmentByTag("SignInResultDialog") as androidx.fragment.app.DialogFragment
        assertTrue(result.requireView().findViewById<TextView>(R.id.tv_have_str).text.contains("10"))
        // The reward of 10 shows up both in the result text and in the wallet's gold for this uid.
        assertEquals(10L, Backend.store().part(Wallet::class.java).gold(me.uid))
        // The local sign-in date is saved as today's date; the next test relies on this key to
        // tell a repeated sign-in.
        assertEquals(today(), MMKVUtils.getString("TAG_SAVE_SIGIN_DATE", null))
        assertTrue(Backend.store().part(HomeApi.Home::class.java).signedToday(me.uid))
        // the result offers the day's tasks
        result.requireView().findViewById<TextView>(R.id.tv_go_evday_task).performClick()
        // Tapping the task button fills rv_ev_task with six tasks.
        waitFor { result.requireView().findViewById<RecyclerView>(R.id.rv_ev_task).adapter?.itemCount == 6 }
        result.dismiss()

        // signed in today: the sign-in icon leads to the daily tasks
        home(main).mViewBind.draggableView.performClick()
        // With today's date stored, the floating icon opens DailyTasksActivity instead of the
        // sign-in dialog.
        assertEquals(DailyTasksActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSecondSignInTheSameDayIsRefused() {
        val me = signIn("Ann")
        val main = openHome()
        var dialog: SignInTasksInDialog? = null
        waitFor { dialog = home(main).childFragmentManager.findFragmentByTag("SignInTasksInDialog") as SignInTasksInDialog?; dialog != null }
        dialog!!.mBinding.tvSingIn.performClick()
        val first = dialog!!
        // The test waits both for the date to be saved and for the first dialog to be detached, so
        // the lookup below cannot find the old instance.
        waitFor { MMKVUtils.getString("TAG_SAVE_SIGIN_DATE", null) == today() && !first.isAdded }
        // as on another phone, the app does not know it signed in today
        MMKVUtils.put("TAG_SAVE_SIGIN_DATE", "")
        home(main).mViewBind.draggableView.performClick()
        // Only a dialog that is added and not being removed counts, which skips a dismissed
        // instance still under the tag.
        waitFor { dialog = home(main).childFragmentManager.findFragmentByTag("SignInTasksInDialog") as SignInTasksInDialog?; dialog?.isAdded == true && dialog?.isRemoving == false }
        dialog!!.mBinding.tvSingIn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You have already signed in today", ShadowToast.getTextOfLatestToast())
        assertEquals(today(), MMKVUtils.getString("TAG_SAVE_SIGIN_DATE", null))
        // Gold stays at 10, so the refused second sign-in paid nothing, and the local date stays
        // today.
        assertEquals(10L, Backend.store().part(Wallet::class.java).gold(me.uid))
    }

    @Test
    fun openMyRoom() {
        val me = signIn("Ann")
        // The room is created on the server before opening the app, so the start-up room request
        // finds it.
        Backend.store().part(RoomApi.Rooms::class.java).create(me.uid, "Ann's room")
        val main = openHome()
        waitFor { UserInfoManager.mineRoomInfo != null }
        assertEquals("Ann's room", UserInfoManager.mineRoomInfo!!.title)
        // With mineRoomInfo set, the enter button opens CapsuleActivity on the user's own uid.
        home(main).mViewBind.tvCapsuleEnter.performClick()
        val intent = startedIntent()
        assertEquals(CapsuleActivity::class.java.name, intent.component!!.className)
        assertEquals(me.uid.toString(), intent.getStringExtra("targetUid"))
    }

    @Test
    fun createARoomWhenIHaveNone() {
        signIn("Ann")
        val main = openHome()
        // The test waits until the room info request has been answered with ROOM_NOT_FOUND, then
        // idles so the app handles that answer before the tap.
        waitFor { answered("/user/launch") && Backend.received().any { it.path == "/yogo/room/v4/info" && it.code == RoomApi.ROOM_NOT_FOUND } }
        idle()
        home(main).mViewBind.tvCapsuleEnter.performClick()
        // Without a room, the enter button opens the room editor instead.
        assertEquals(CapsuleEditActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun showASimpleUserCard() {
        val intent = Intent(app, UserInfoDetailActivity::class.java)
            .putExtra("KEY_USER_DETAIL", SimilarEntity(7, 1007, 0L, "", "Dee", 1, 0, 0, "ID"))
        val card = launch(UserInfoDetailActivity::class.java, intent).get()
        assertEquals("Dee", card.mViewBind.tvNickname.text.toString())
        assertEquals("ID:1007", card.mViewBind.tvId.text.toString())
    }
}
