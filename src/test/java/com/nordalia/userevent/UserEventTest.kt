/*
 * Tests the user-events feature from the Events tab of MainActivity. Covered are the hall's banner
 * and recommended list, an event's detail page with its rules dialog and subscription, and the
 * records of subscribed and published events. Publishing covers pictures, a date range and coin
 * payment, and a rejected event can be republished. hostedEvent seeds events directly in the
 * backend's Events part, with an optional review step. openEventsTab starts from SplashActivity
 * and clicks the second bottom tab. The form tests also depend on pickPicture, pickDates and
 * confirmDialog, which drive the picture picker, the Material date picker and the app's confirm
 * dialog. The assertions compare the screen with the backend's event, subscription and wallet
 * state.
 */
package com.nordalia.userevent

import com.nordalia.common.manager.ServiceConfigManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.EventApi
import backend.Wallet
import com.google.android.material.datepicker.MaterialDatePicker
import com.nordalia.common.R
import com.nordalia.common.network.UIState
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppTest

class UserEventTest : AppTest() {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000

    /**
     * Events and Wallet are looked up again on each call, so the assertions read the backend's
     * current state.
     */
    private fun events() = Backend.store().part(EventApi.Events::class.java)

    private fun wallet() = Backend.store().part(Wallet::class.java)

    /** An event of another user (or of [uid]) starting today, reviewed as [approved] says (null: still under review). */
    private fun hostedEvent(type: Int, title: String, uid: Long? = null, approved: Boolean? = true): EventApi.Event {
        // Without a uid, the event is owned by an account logged in by mail and named "Host".
        val host = uid ?: Backend.store().login("mail:host@example.com").uid.also { Backend.store().user(it).nick = "Host" }
        val now = System.currentTimeMillis()
        // The event runs from now until one day later, so it is in progress while the test runs.
        // Its cover points at the backend's /files path and its room number is 8800.
        val event = events().add(host, type, title, Backend.url() + "/files/$title.png", now, now + day, "8800")
        event.contact = "wa 1"
        event.ruleDesc = "Fastest wins"
        // Skipping review leaves the event under review, which is how it is kept out of the hall's
        // lists.
        if (approved != null) events().review(event.id, approved)
        return event
    }

    /**
     * The splash screen leads to MainActivity, where the item at position 1 of the bottom list
     * opens the Events tab. The helper waits until the hall fragment has created its view.
     */
    private fun openEventsTab(): MainUserEventFragment {
        val splash = launch(SplashActivity::class.java).get()
        val main = follow(splash, MainActivity::class.java).get()
        idle()
        main.mViewBind.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var hall: MainUserEventFragment? = null
        waitFor { hall = main.supportFragmentManager.fragments.filterIsInstance<MainUserEventFragment>().firstOrNull(); hall?.view != null }
        return hall!!
    }

    /**
     * The recommended events are the first adapter inside the list's ConcatAdapter.
     */
    private fun recommended(hall: MainUserEventFragment) =
        (hall.mViewBind.rvEventList.adapter as ConcatAdapter).adapters[0] as UserEventRecommendAdapter

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Measuring and laying out the list at 1080×1920 makes RecyclerView bind rows, so the
        // lookup below finds a holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun clickRow(list: RecyclerView, position: Int) = row(list, position).itemView.performClick()

    /**
     * Reads the text of the latest dialog, then presses its right button to confirm. The text is
     * returned so that callers can check the price it names.
     */
    private fun confirmDialog(): String {
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<android.widget.TextView>(R.id.tv_content).text.toString()
        dialog.findViewById<View>(R.id.tv_right).performClick()
        return text
    }

    @Test
    fun browseTheEventsHall() {
        signIn("Ann")
        val palace = hostedEvent(2, "Palace night")
        hostedEvent(1, "Quiz")
        hostedEvent(1, "Under review", approved = null)
        val hall = openEventsTab()
        val banner = hall.mViewBind.rvBanner.adapter as UserEventBannerAdapter
        val list = recommended(hall)
        waitFor { banner.items.any { it.id == palace.id } && list.items.isNotEmpty() }
        // Only the type 2 event is in the banner.
        assertEquals(listOf(palace.id), banner.items.map { it.id })
        // The list shows the two approved events, Quiz before Palace night, and leaves out the one
        // still under review.
        assertEquals(listOf("Quiz", "Palace night"), list.items.map { it.title })
        assertEquals("ID:8800", (row(hall.mViewBind.rvEventList, 0) as UserEventRecommendAdapter.UserEventListVH).binding.roomId.text.toString())
    }

    @Test
    fun viewAnEventAndSubscribeToIt() {
        val me = signIn("Ann")
        val quiz = hostedEvent(1, "Quiz")
        val hall = openEventsTab()
        waitFor { recommended(hall).items.isNotEmpty() }
        clickRow(hall.mViewBind.rvEventList, 0)
        val detail = follow(hall.requireActivity(), UserEventDetailActivity::class.java).get()
        waitFor { detail.mViewBind.tvTheme.text.toString() == "Quiz" }
        assertEquals(View.VISIBLE, detail.mViewBind.btnSub.visibility)
        // The toolbar's right button opens the rules dialog, which the close icon must remove
        // again.
        detail.mViewBind.toolbar.rightBgView.performClick()
        idle()
        val rules = detail.supportFragmentManager.findFragmentByTag("UserEventRuleDialog") as UserEventRuleDialog
        rules.mBinding.ivClose.performClick()
        idle()
        assertTrue(!rules.isAdded)
        detail.mViewBind.btnSub.performClick()
        confirmDialog()
        // After the subscription is confirmed, the button is hidden with INVISIBLE.
        waitFor { detail.mViewBind.btnSub.visibility == View.INVISIBLE }
        assertEquals("Subscribed successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(me.uid), events().subscriptions.filter { it.eventId == quiz.id }.map { it.uid })
        // opened again, the event lists me among its joiners instead of offering the subscription
        val again = launch(UserEventDetailActivity::class.java, Intent(app, UserEventDetailActivity::class.java).putExtra("USER_EVENT_ID", quiz.id.toString())).get()
        waitFor { again.mViewBind.rvJoiner.adapter?.itemCount == 1 }
        assertEquals(View.INVISIBLE, again.mViewBind.btnSub.visibility)
        assertEquals(View.VISIBLE, again.mViewBind.groupJoiner.visibility)
    }

    @Test
    fun seeMySubscribedAndPublishedEvents() {
        val me = signIn("Ann")
        val quiz = hostedEvent(1, "Quiz")
        // Ann subscribes to Quiz and publishes one approved event and one event still under
        // review.
        events().subscribe(me.uid, quiz.id)
        hostedEvent(1, "Mine approved", me.uid)
        hostedEvent(2, "Mine pending", me.uid, approved = null)
        val hall = openEventsTab()
        hall.mViewBind.ivUserSubscription.performClick()
        val subscribed = follow(hall.requireActivity(), UserEventRecordActivity::class.java).get()
        val subscribedRows = subscribed.mViewBind.rvRecord.adapter as ConcatAdapter
        waitFor { (subscribedRows.adapters[0] as UserEventRecordAdapter).items.isNotEmpty() }
        val subscription = row(subscribed.mViewBind.rvRecord, 0) as UserEventRecordAdapter.UserEventRecorVH
        assertEquals("Quiz", subscription.binding.tvTitle.text.toString())
        // Quiz started now and ends in a day, so its record shows the in-progress status.
        assertEquals(app.getString(com.nordalia.capsule.R.string.user_event_in_progress), subscription.binding.tvStatus.text.toString())
        subscription.itemView.performClick()
        val opened = follow(subscribed, UserEventDetailActivity::class.java).get()
        waitFor { opened.mViewBind.tvTheme.text.toString() == "Quiz" }

        hall.mViewBind.ivUserRecord.performClick()
        val published = follow(hall.requireActivity(), UserEventRecordActivity::class.java).get()
        val publishedRows = (published.mViewBind.rvRecord.adapter as ConcatAdapter).adapters[0] as UserEventRecordAdapter
        waitFor { publishedRows.items.size == 2 }
        // The pending event is listed first.
        assertEquals(listOf("Mine pending", "Mine approved"), publishedRows.items.map { it.title })
        val pending = row(published.mViewBind.rvRecord, 0) as UserEventRecordAdapter.UserEventRecorVH
        assertEquals(app.getString(com.nordalia.capsule.R.string.user_event_under_review), pending.binding.tvStatus.text.toString())
        // Re-upload is hidden for an event under review, while the rejected case below shows it.
        assertEquals(View.INVISIBLE, pending.binding.tvReUpload.visibility)
    }

    /** The picker result the system gives for a picture file. */
    private fun pickPicture(activity: Activity, name: String) {
        // Writes a three-byte file and answers the last activity started for a result with
        // RESULT_OK and the file's Uri. It must therefore follow the tap that opened the picker.
        val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun pickDates(form: UserEventUploadFragment, start: Long, end: Long) {
        form.mViewBind.tvSelectDate.performClick()
        idle()
        val picker = form.childFragmentManager.findFragmentByTag("UserEventDate") as MaterialDatePicker<androidx.core.util.Pair<Long, Long>>
        // The picker's dateSelector field is private, so reflection is used to select a range: the
        // first select sets the start and the second sets the end.
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker)
                as com.google.android.material.datepicker.DateSelector<*>
        selector.select(start)
        selector.select(end)
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }

    private fun openUploadForm(hall: MainUserEventFragment, page: Int): Pair<UserEventUploadActivity, UserEventUploadFragment> {
        hall.mViewBind.ivUserUpload.performClick()
        var form: UserEventUploadFragment? = null
        // the stand-in answers (the prices) once the form is laid out, as a network slower than a frame does
        val upload = synchronized(Backend.store()) {
            val upload = follow(hall.requireActivity(), UserEventUploadActivity::class.java).get()
            // The tag f$page is the one ViewPager2's FragmentStateAdapter gives the fragment at
            // that position.
            upload.mViewBind.viewPager.setCurrentItem(page, false)
            waitFor { form = upload.supportFragmentManager.findFragmentByTag("f$page") as UserEventUploadFragment?; form?.view != null }
            upload
        }
        // Filling the form before the price request completes would leave the price unknown when
        // create is tapped.
        waitFor { upload.mViewModel.userEventPriceFlow.value == UIState.Completed }
        return upload to form!!
    }

    @Test
    fun publishAnEvent() {
        val me = signIn("Ann")
        // Ann starts with 6000 coins. Publishing from page 1 costs 5000, which leaves the 1000
        // asserted at the end.
        wallet().credit(me.uid, 6000, "seed")
        // Points the s3.store property at a folder under the app's files directory before the
        // uploads.
        System.setProperty("s3.store", File(app.filesDir, "s3").path)
        val (upload, form) = openUploadForm(openEventsTab(), 1)
        // The uploaded picture URLs are expected to start with the backend's URL, so the file host
        // must point there first.
        waitFor { ServiceConfigManager.getFileHost().startsWith(Backend.url()) }
        val views = form.mViewBind
        views.etTheme.setText("Palace night")
        views.etRoomId.setText("8800")
        views.etInformation.setText("wa 123")
        views.etRule.setText("Top three win")
        // The counter shows the title's length against its limit: "Palace night" has 12 characters
        // of 30.
        assertEquals("12/30", views.tvThemeNum.text.toString())
        views.ivBanner.performClick()
        pickPicture(upload, "cover.png")
        clickRow(views.rvAddReward, 0)
        pickPicture(upload, "reward.png")
        // The reward's local path becomes an http URL only once its upload finishes.
        waitFor { (views.rvAddReward.adapter as UserEventUploadPhotoAdapter).items[0].startsWith("http") }
        val start = MaterialDatePicker.todayInUtcMilliseconds()
        pickDates(form, start, start + 2 * day)
        views.tvCreate.performClick()
        confirmDialog().let { assertTrue(it, it.contains("5000 coins")) }
        waitFor { upload.isFinishing }
        val event = events().events.values.single()
        // The form on page 1 creates a type 2 event, which starts under review. Its start and end
        // are the two picked dates.
        assertEquals(listOf(2, me.uid, "Palace night", "8800", "wa 123", "Top three win", start, start + 2 * day, EventApi.UNDER_REVIEW),
            listOf(event.type, event.uid, event.title, event.roomNo, event.contact, event.ruleDesc, event.startTime, event.endTime, event.status))
        assertTrue(event.coverUrl.startsWith(Backend.url() + "/files/"))
        assertEquals(1, event.rewardUrls.size)
        assertEquals(1000L, wallet().gold(me.uid))
    }

    @Test
    fun publishingNeedsEveryFieldAndEnoughCoins() {
        val me = signIn("Ann")
        // 500 coins is less than the 1000 that page 0 asks for.
        wallet().credit(me.uid, 500, "seed")
        val (upload, form) = openUploadForm(openEventsTab(), 0)
        val views = form.mViewBind
        views.etTheme.setText("Quiz")
        // With only the title filled, tapping create shows the please-complete toast and opens no
        // confirm dialog.
        views.tvCreate.performClick()
        assertEquals(app.getString(R.string.userevent_please_complete_the_information), ShadowToast.getTextOfLatestToast())
        views.etRoomId.setText("8800")
        views.etInformation.setText("wa 123")
        views.etRule.setText("Fastest wins")
        views.ivBanner.performClick()
        pickPicture(upload, "cover.png")
        // Start and end are the same day, which makes a one-day range.
        pickDates(form, MaterialDatePicker.todayInUtcMilliseconds(), MaterialDatePicker.todayInUtcMilliseconds())
        Thread.sleep(800) // a second tap within 0.8 s is dropped
        views.tvCreate.performClick()
        confirmDialog().let { assertTrue(it, it.contains("1000 coins")) }
        waitFor { ShadowToast.getTextOfLatestToast() == "Insufficient balance" }
        // After the failed payment, no event exists, the balance is unchanged and the form stays
        // open.
        assertTrue(events().events.isEmpty())
        assertEquals(500L, wallet().gold(me.uid))
        assertTrue(!upload.isFinishing)
    }

    @Test
    fun republishARejectedEvent() {
        val me = signIn("Ann")
        wallet().credit(me.uid, 1000, "seed")
        // The rejected event belongs to Ann, so it appears in her published records with re-upload
        // offered.
        val rejected = hostedEvent(1, "Quiz", me.uid, approved = false)
        val hall = openEventsTab()
        hall.mViewBind.ivUserRecord.performClick()
        val records = follow(hall.requireActivity(), UserEventRecordActivity::class.java).get()
        waitFor { ((records.mViewBind.rvRecord.adapter as ConcatAdapter).adapters[0] as UserEventRecordAdapter).items.isNotEmpty() }
        val row = row(records.mViewBind.rvRecord, 0) as UserEventRecordAdapter.UserEventRecorVH
        assertEquals(View.VISIBLE, row.binding.tvReUpload.visibility)
        row.binding.tvReUpload.performClick()
        val upload = follow(records, UserEventUploadActivity::class.java).get()
        var form: UserEventUploadFragment? = null
        waitFor { form = upload.supportFragmentManager.findFragmentByTag("f0") as UserEventUploadFragment?; form?.view != null }
        // The form opens with the rejected event's title already filled in.
        assertEquals("Quiz", form!!.mViewBind.etTheme.text.toString())
        form!!.mViewBind.etTheme.setText("Quiz, second round")
        form!!.mViewBind.tvCreate.performClick()
        confirmDialog()
        waitFor { upload.isFinishing }
        // The same event object changes its title and goes back under review, and no second event
        // is created.
        assertEquals(listOf("Quiz, second round", EventApi.UNDER_REVIEW), listOf(rejected.title, rejected.status))
        assertEquals(1, events().events.size)
        // Republishing costs the full 1000 coins.
        assertEquals(0L, wallet().gold(me.uid))
    }
}
