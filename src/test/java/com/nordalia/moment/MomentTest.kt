/*
 * Runs the Moments feature end to end against the test backend: feeds and their tabs, user
 * timelines, publishing with photos, likes, comments and replies, deleting, hiding, reporting,
 * following and the photo viewer. Each test seeds users, moments, comments and follows directly in
 * the backend store and signs in. It then goes from the launcher to Main and on to the Moments tab
 * through openMoments, which also sets mainScreen for every later lookup. Lists are laid out at a
 * fixed size so their rows exist off screen, and rows are found by their content text. Results are
 * checked in the visible rows and adapters, in the store's moment records, and in the requests the
 * backend received.
 */
package com.nordalia.moment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.MomentApi
import backend.Store
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.user.UserInfoActivity
import com.nordalia.moment.adapter.MomentListAdapter
import com.nordalia.moment.adapter.PublishDynamicImgAdapter
import com.nordalia.moment.dialog.InputCommentDialog
import com.nordalia.moment.dialog.MoreOptionDialog
import com.nordalia.moment.mvi.MomentViewEvent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppTest

class MomentTest : AppTest() {
    /**
     * Set only by openMoments; main, momentPage and every helper built on them fail before it
     * runs.
     */
    private lateinit var mainScreen: ActivityController<MainActivity>
    private val main get() = mainScreen.get()
    /**
     * A getter, so each use reads the current store.
     */
    private val moments get() = Backend.store().part(MomentApi.Moments::class.java)

    private fun user(nick: String, level: Int = 0): Store.User {
        val store = Backend.store()
        // The login address is built from the lowercased nick, so nicks that differ only in case
        // give the same address.
        val user = store.user(store.login("mail:" + nick.lowercase() + "@example.com").uid)
        user.nick = nick
        // The publishing tests set this level to meet or miss momentPublishLevel.
        user.experLevel = level
        return user
    }

    private fun post(user: Store.User, text: String, vararg pictures: String) = moments.add(user.uid, text, pictures.toList())

    /**
     * Null until the Moments tab has been opened.
     */
    private fun momentPage() = main.supportFragmentManager.fragments.filterIsInstance<MainMomentFragment>().firstOrNull()

    /** Launcher -> Main -> the Moments tab -> its page [tab] (0 recommended, 1 new, 2 following). */
    private fun openMoments(tab: Int = 0): MomentFragment {
        val splash = launch(SplashActivity::class.java).get()
        mainScreen = follow(splash, MainActivity::class.java)
        idle()
        val tabs = main.mViewBind.recyclerView
        // measure(0, 0) passes UNSPECIFIED specs, and the layout that follows creates the tab
        // bar's rows so position 2 has a holder.
        tabs.measure(0, 0); tabs.layout(0, 0, 1080, 200)
        // Position 2 of Main's tab bar opens the Moments tab.
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { momentPage()?.view != null }
        return page(tab)
    }

    private fun page(tab: Int): MomentFragment {
        momentPage()!!.mViewBind.tabLayout.getTabAt(tab)!!.select()
        var list: MomentFragment? = null
        // ViewPager2 tags each page fragment "f" plus its item id, and as? gives null until that
        // fragment exists.
        waitFor { list = momentPage()!!.childFragmentManager.findFragmentByTag("f$tab") as? MomentFragment; list?.view != null }
        return list!!
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // A height of 5000 lets every row of these short feeds be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return list
    }

    /** The rows the list shows, top first. */
    private fun rows(list: MomentFragment): List<View> {
        val view = laidOut(list.mViewBind.recyclerView)
        // Only children that contain moment_adapter_view are moment rows, so other children such
        // as footers are dropped.
        return (0 until view.childCount).map { view.getChildAt(it) }.filter { it.findViewById<View>(R.id.moment_adapter_view) != null }
    }

    private fun shown(list: MomentFragment) = rows(list).map { it.findViewById<TextView>(R.id.tv_content).text.toString() }

    /**
     * first throws if no shown row has that text.
     */
    private fun row(list: MomentFragment, content: String) = rows(list).first { it.findViewById<TextView>(R.id.tv_content).text.toString() == content }

    /**
     * The moment items come from the ConcatAdapter's first child.
     */
    private fun items(list: MomentFragment) = ((list.mViewBind.recyclerView.adapter as ConcatAdapter).adapters[0] as MomentListAdapter).items

    private fun calls(path: String) = Backend.received().filter { it.path == path }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun openMore(list: MomentFragment, content: String): MoreOptionDialog {
        row(list, content).findViewById<View>(R.id.iv_more).performClick()
        var dialog: MoreOptionDialog? = null
        // lastOrNull takes the newest options dialog, since earlier ones may still be in the
        // manager.
        waitFor { dialog = momentPage()!!.childFragmentManager.fragments.filterIsInstance<MoreOptionDialog>().lastOrNull(); dialog?.view != null }
        return dialog!!
    }

    private fun openDetail(list: MomentFragment, content: String): MomentDetailsActivity {
        row(list, content).performClick()
        return follow(main, MomentDetailsActivity::class.java).get()
    }

    @Test
    fun browseTheFeedTabs() {
        val bob = user("Bob")
        val cid = user("Cid")
        post(bob, "old news")
        // Two likes put this moment ahead of newer ones on the recommended tab.
        post(cid, "popular").likes.addAll(listOf(bob.uid, cid.uid))
        post(bob, "fresh")
        val ann = user("Ann")
        // Ann follows only Bob, so the following tab shows just his two moments.
        Backend.store().part(MomentApi.Follows::class.java).of(ann.uid).add(bob.uid)
        signIn("Ann")
        val recommended = openMoments()
        waitFor { shown(recommended).size == 3 }
        assertEquals(listOf("popular", "fresh", "old news"), shown(recommended))
        assertEquals("Cid", row(recommended, "popular").findViewById<TextView>(R.id.tv_nick).text.toString())
        assertEquals("2", row(recommended, "popular").findViewById<TextView>(R.id.tv_like).text.toString())

        val newest = page(1)
        waitFor { shown(newest).size == 3 }
        assertEquals(listOf("fresh", "popular", "old news"), shown(newest))

        val following = page(2)
        waitFor { shown(following).size == 2 }
        assertEquals(listOf("fresh", "old news"), shown(following))
        // The list requests carry only the types 1 and 2.
        assertEquals(setOf("1", "2"), calls("/yogo/moments/list").map { it.params["type"] }.toSet())
    }

    @Test
    fun seeAUsersMoments() {
        val bob = user("Bob")
        val cid = user("Cid")
        post(bob, "bob one")
        post(cid, "cid one")
        post(bob, "bob two")
        signIn("Ann")
        val feed = openMoments()
        waitFor { shown(feed).size == 3 }
        row(feed, "cid one").findViewById<View>(R.id.id_avatar).performClick()
        // Tapping the avatar opens that author's profile.
        val profile = follow(main, UserInfoActivity::class.java).get()
        profile.mViewBind.viewPager.currentItem = 1
        var list: MomentFragment? = null
        // The profile's second page lists the author's moments.
        waitFor { list = profile.supportFragmentManager.findFragmentByTag("f1") as? MomentFragment; list?.view != null }
        waitFor { shown(list!!).isNotEmpty() }
        assertEquals(listOf("cid one"), shown(list!!))
        // Every timeline request names Cid as visitorUid.
        assertEquals(setOf(cid.uid.toString()), calls("/timeline/my").map { it.params["visitorUid"] }.toSet())
    }

    /** Ann, at the level publishing needs, opens the publish screen from Moments. */
    private fun openPublish(): PublishMomentActivity {
        // Publishing needs level 3 here, and Ann is given exactly that level.
        Backend.store().config.addProperty("momentPublishLevel", "3")
        user("Ann", level = 3)
        signIn("Ann")
        openMoments()
        // The publish button is tapped only once the app's config reports level 3.
        waitFor { ServiceConfigManager.sendMomentLevel() == 3 }
        momentPage()!!.mViewBind.publishButton.performClick()
        return follow(main, PublishMomentActivity::class.java).get()
    }

    /** Taps the add slot (first in the list) and picks a new 4x4 image called [name]. */
    private fun pickPhoto(publish: PublishMomentActivity, name: String): File {
        // The add slot sits at position 0.
        laidOut(publish.mViewBind.rvList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picked = File(app.cacheDir, name)
        // The file holds real PNG bytes, so the upload can later be compared with the stored file.
        picked.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker is the activity that the tap started for a result, and the file's Uri is
        // delivered to it as the result.
        val picker = shadowOf(publish).nextStartedActivityForResult
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        return picked
    }

    /**
     * Native graphics, so the bitmap is actually encoded into PNG bytes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun publishAMomentWithAPhoto() {
        val publish = openPublish()
        val views = publish.mViewBind

        views.tvSend.performClick()
        // Sending without text is refused with this toast.
        assertEquals("content is not empty", toast())

        views.etContent.setText("sunny day")
        val picked = pickPhoto(publish, "beach.png")
        // The photo joins the add slot, making two items.
        assertEquals(2, laidOut(views.rvList).adapter!!.itemCount)
        // Wall-clock time passes between the first and the second tap on send.
        Thread.sleep(1600)
        views.tvSend.performClick()
        waitFor { publish.isFinishing }
        mainScreen.pause().resume()
        waitFor { shown(page(0)) == listOf("sunny day") }

        val moment = moments.byId.values.single()
        assertEquals("sunny day", moment.content)
        // The stored type matches the type sent in the publish request checked below.
        assertEquals(2, moment.type)
        val url = moment.pictures.single()
        assertTrue(url, url.startsWith(Backend.url() + "/files/file_"))
        // The upload lands in the local bucket under filesDir, named by the URL's last path
        // segment.
        val stored = File(app.filesDir, "s3/local-bucket/" + url.substringAfterLast('/'))
        assertTrue(stored.readBytes().contentEquals(picked.readBytes()))
        assertEquals("2", calls("/yogo/moments/publish").single().params["type"])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun removeAPhotoFromAFullList() {
        val publish = openPublish()
        val photos = publish.mViewBind.rvList
        // Eight photos plus the add slot make nine items.
        for (i in 1..8) pickPhoto(publish, "photo$i.png")
        assertEquals(9, photos.adapter!!.itemCount)

        // the add slot and seven photos are left
        laidOut(photos).findViewHolderForAdapterPosition(3)!!.itemView.performLongClick()
        val items = (photos.adapter as PublishDynamicImgAdapter).items
        assertEquals(8, items.size)
        // The add slot is the one Uri.EMPTY entry.
        assertEquals(1, items.count { it == Uri.EMPTY })
    }

    @Test
    fun publishingNeedsTheLevel() {
        // Level 5 is required, while Ann is at level 4.
        Backend.store().config.addProperty("momentPublishLevel", "5")
        user("Ann", level = 4)
        signIn("Ann")
        openMoments()
        waitFor { ServiceConfigManager.sendMomentLevel() == 5 }
        momentPage()!!.mViewBind.publishButton.performClick()
        idle()
        assertEquals("Reach level 5 to post a moment", toast())
        // Every activity started from Main is drained, and none of them may be the publish screen.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == PublishMomentActivity::class.java.name })
    }

    @Test
    fun likeAndUnlikeAMoment() {
        val bob = user("Bob")
        val moment = post(bob, "like me")
        val ann = signIn("Ann")
        val feed = openMoments()
        waitFor { shown(feed).size == 1 }
        row(feed, "like me").findViewById<View>(R.id.tv_like).performClick()
        // Both the request and the store's like list must show the like before the row is read.
        waitFor { calls("/yogo/moments/like").isNotEmpty() && moment.likes.contains(ann.uid) }
        val likes = row(feed, "like me").findViewById<TextView>(R.id.tv_like)
        assertEquals("1", likes.text.toString())
        // The liked state shows as selection on the count view.
        assertTrue(likes.isSelected)

        // Wall-clock time passes before the same view is tapped again.
        Thread.sleep(900)
        likes.performClick()
        waitFor { calls("/yogo/moments/cancelLike").isNotEmpty() && moment.likes.isEmpty() }
        assertEquals("0", row(feed, "like me").findViewById<TextView>(R.id.tv_like).text.toString())
    }

    @Test
    fun commentAndReplyOnAMoment() {
        val bob = user("Bob")
        val moment = post(bob, "talk to me")
        // Bob's own first comment, kept so it can be replied to later.
        val bobs = moments.comment(moment, bob.uid, 1, "first!", null, null)
        val ann = signIn("Ann")
        val feed = openMoments()
        waitFor { shown(feed).size == 1 }
        val detail = openDetail(feed, "talk to me")
        waitFor { detail.mCommentAdapter.items.size == 1 }
        assertEquals("talk to me", detail.mViewBind.tvContent.text.toString())
        assertEquals("Comments (1)", detail.mViewBind.tvCommentNumHint.text.toString())

        detail.mViewBind.tvComment.performClick()
        idle()
        var input = detail.supportFragmentManager.findFragmentByTag("commentDynamic") as InputCommentDialog
        // Blank text must not be sent, so the dialog stays added.
        input.mBinding.editText.setText("   ")
        input.mBinding.submitButton.performClick()
        idle()
        assertTrue(input.isAdded)
        input.mBinding.editText.setText("nice one")
        input.mBinding.submitButton.performClick()
        waitFor { detail.mCommentAdapter.items.size == 2 }
        // The newest comment is listed first.
        assertEquals("nice one", detail.mCommentAdapter.items[0].content)
        // tvComment shows the comment count.
        assertEquals("2", detail.mViewBind.tvComment.text.toString())
        assertEquals(1, moment.comments.last().type)

        // Position 1 is now Bob's comment, below Ann's new one.
        laidOut(detail.mViewBind.recyclerViewDetailsComment).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // A reply opens the dialog under the "comment" tag instead of "commentDynamic".
        input = detail.supportFragmentManager.findFragmentByTag("comment") as InputCommentDialog
        assertEquals("Reply to Bob", input.mBinding.editText.hint.toString())
        input.mBinding.editText.setText("thanks")
        input.mBinding.submitButton.performClick()
        waitFor { detail.mCommentAdapter.items.size == 3 }
        val reply = moment.comments.last()
        // A reply has type 2, Bob's comment as pid, and Bob as toUid, which is an Int and hence
        // the toInt.
        assertEquals(listOf(2, bobs.id, bob.uid.toInt()), listOf(reply.type, reply.pid, reply.toUid))
        assertEquals(ann.uid, reply.uid)
        // Ann's reply is now first and names Bob.
        assertEquals("Bob", detail.mCommentAdapter.items[0].toNick)
    }

    @Test
    fun deleteACommentOnMyMoment() {
        val bob = user("Bob")
        val ann = user("Ann")
        val moment = post(ann, "my post")
        val comment = moments.comment(moment, bob.uid, 1, "rude", null, null)
        signIn("Ann")
        val feed = openMoments()
        waitFor { shown(feed).size == 1 }
        val detail = openDetail(feed, "my post")
        waitFor { detail.mCommentAdapter.items.size == 1 }
        val holder = laidOut(detail.mViewBind.recyclerViewDetailsComment).findViewHolderForAdapterPosition(0)!!
        val delete = holder.itemView.findViewById<View>(R.id.iv_del)
        // Ann owns the moment, so the delete icon shows even on Bob's comment.
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        // Confirming in the dialog sends the delete.
        dialogWith(R.id.tv_right).findViewById<View>(R.id.tv_right).performClick()
        waitFor { detail.mCommentAdapter.items.isEmpty() }
        assertEquals(comment.id.toString(), calls("/yogo/moments/delComment").single().params["commentId"])
        assertTrue(moment.comments.isEmpty())
        assertEquals("0", detail.mViewBind.tvComment.text.toString())
        assertEquals("Comments (0)", detail.mViewBind.tvCommentNumHint.text.toString())
    }

    @Test
    fun retryALaterPageOfCommentsThatFailed() {
        val bob = user("Bob")
        val moment = post(bob, "long thread")
        for (i in 1..25) moments.comment(moment, bob.uid, 1, "comment $i", null, null)
        signIn("Ann")
        val feed = openMoments()
        waitFor { shown(feed).size == 1 }
        val detail = openDetail(feed, "long thread")
        // The first page holds 20 of the 25 comments.
        waitFor { detail.mCommentAdapter.items.size == 20 }
        // the second page is asked for while the moment is briefly gone
        moments.byId.remove(moment.id)
        val list = detail.mViewBind.recyclerViewDetailsComment
        var failed: View? = null
        // Each laidOut pass lets the list reach its end and ask for page 2, which fails while the
        // moment is gone, and the footer's fail view then shows.
        waitFor { failed = laidOut(list).findViewById(R.id.load_more_load_fail_view); failed?.visibility == View.VISIBLE }
        // The moment is put back so that the retry succeeds.
        moments.byId[moment.id] = moment
        failed!!.performClick()
        waitFor { detail.mCommentAdapter.items.size == 25 }
        // Page 2 is requested twice: the failed try and the retry.
        assertEquals(2, calls("/yogo/moments/detail").count { it.params["pageNum"] == "2" })
    }

    @Test
    fun loadMyOwnMomentsThroughTheMomentsPage() {
        val ann = user("Ann")
        val bob = user("Bob")
        post(ann, "mine")
        post(bob, "followed")
        Backend.store().part(MomentApi.Follows::class.java).of(ann.uid).add(bob.uid)
        signIn("Ann")
        openMoments()
        val model = momentPage()!!.mViewModel
        // The event goes straight to the page's view model, without any view being tapped.
        model.process(MomentViewEvent.GetDynamicList(4, ann.uid.toString(), 1))
        waitFor { model.viewStates().value?.dynamicFollowListEntity != null }
        // Only Ann's own moment comes back, not the one by Bob, whom she follows.
        assertEquals(listOf("mine"), model.viewStates().value!!.dynamicFollowListEntity!!.momentsList.map { it.content })
    }

    @Test
    fun openAMomentDeletedMeanwhile() {
        val bob = user("Bob")
        val moment = post(bob, "soon gone")
        signIn("Ann")
        val feed = openMoments()
        waitFor { shown(feed).size == 1 }
        moments.byId.remove(moment.id)
        openDetail(feed, "soon gone")
        waitFor { toast() == "The moment has been deleted" }
    }

    @Test
    fun deleteMyMoment() {
        val ann = user("Ann")
        val bob = user("Bob")
        post(bob, "not mine")
        val mine = post(ann, "mine")
        signIn("Ann")
        val feed = openMoments()
        // the rows as the app lays them out itself
        val list = feed.mViewBind.recyclerView
        // Unlike rows, this reads the children as they are, without laying the list out again.
        fun rowsShown() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.moment_adapter_view) != null }
        waitFor { rowsShown().size == 2 }
        // the tab's second load of the feed, still on its way, lands before the delete (it would bring the moment back)
        Thread.sleep(500)
        idle()
        rowsShown().first { it.findViewById<TextView>(R.id.tv_content).text.toString() == "mine" }.findViewById<View>(R.id.iv_more).performClick()
        var dialog: MoreOptionDialog? = null
        waitFor { dialog = momentPage()!!.childFragmentManager.fragments.filterIsInstance<MoreOptionDialog>().lastOrNull(); dialog?.view != null }
        val more = dialog!!
        // On her own moment Ann gets delete and no report.
        assertEquals(View.VISIBLE, more.mBinding.deleteMoment.visibility)
        assertEquals(View.GONE, more.mBinding.report.visibility)
        more.mBinding.deleteMoment.performClick()
        // Both the adapter and the rows the app lays out must drop the moment.
        waitFor { items(feed).map { it.content } == listOf("not mine") }
        waitFor { rowsShown().map { it.findViewById<TextView>(R.id.tv_content).text.toString() } == listOf("not mine") }
        assertFalse(moments.byId.containsKey(mine.id))
        assertEquals("Moment deleted", toast())
    }

    @Test
    fun hideAMomentAUserAndReport() {
        val bob = user("Bob")
        val cid = user("Cid")
        post(bob, "bob a")
        post(cid, "cid a")
        post(bob, "bob b")
        val ann = signIn("Ann")
        val feed = openMoments(tab = 1)
        waitFor { shown(feed).size == 3 }

        var more = openMore(feed, "cid a")
        assertEquals(View.GONE, more.mBinding.deleteMoment.visibility)
        more.mBinding.report.performClick()
        idle()
        // Reporting shows a success toast and leaves all three moments in the feed.
        assertEquals(app.getString(com.nordalia.moment.R.string.success), toast())
        assertEquals(3, shown(feed).size)
        val reported = moments.byId.values.first { it.uid == cid.uid }.id
        // The report is recorded once, and by Ann only.
        waitFor { moments.reports[reported] == setOf(ann.uid) }

        // Wall-clock time passes before the next tap on a more button.
        Thread.sleep(900)
        more = openMore(feed, "cid a")
        more.mBinding.hideMoment.performClick()
        // Hiding the moment removes only Cid's moment.
        waitFor { shown(feed) == listOf("bob b", "bob a") }
        assertEquals(setOf(reported), moments.hiddenMoments[ann.uid])

        more = openMore(feed, "bob b")
        more.mBinding.hideUser.performClick()
        // Hiding Bob removes both his moments and sends noLook.
        waitFor { shown(feed).isEmpty() && calls("/yogo/moments/noLook").isNotEmpty() }
        assertEquals(setOf(bob.uid.toString()), calls("/yogo/moments/noLook").map { it.params["noUid"] }.toSet())
        // A manual refresh: the flag is set as a pull would set it, loadDataList reloads, and the
        // wait lasts until the flag clears.
        feed.mViewBind.refreshLayout.isRefreshing = true
        feed.loadDataList()
        waitFor { !feed.mViewBind.refreshLayout.isRefreshing }
        idle()
        // After the reload, the hidden user's moments stay away.
        assertTrue(items(feed).isEmpty())
    }

    @Test
    fun followTheAuthor() {
        val bob = user("Bob")
        post(bob, "follow me")
        val ann = signIn("Ann")
        val feed = openMoments()
        waitFor { shown(feed).size == 1 }
        val follow = row(feed, "follow me").findViewById<View>(R.id.tv_follow)
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        // The follow button hides once Bob is followed.
        waitFor { row(feed, "follow me").findViewById<View>(R.id.tv_follow).visibility == View.GONE }
        assertEquals("Followed", toast())
        // The follow goes out as /fans/like with type 1.
        assertEquals(listOf("1"), calls("/fans/like").map { it.params["type"] })
        assertTrue(Backend.store().part(MomentApi.Follows::class.java).follows(ann.uid, bob.uid))
        val following = page(2)
        // The following tab then shows Bob's moment.
        waitFor { shown(following) == listOf("follow me") }
    }

    @Test
    fun viewPhotosFullScreen() {
        val bob = user("Bob")
        val pictures = arrayOf(Backend.url() + "/files/a.png", Backend.url() + "/files/b.png")
        post(bob, "two photos", *pictures)
        signIn("Ann")
        val feed = openMoments()
        waitFor { shown(feed).size == 1 }
        val grid = laidOut(row(feed, "two photos").findViewById(R.id.recycler_view))
        assertEquals(2, grid.adapter!!.itemCount)
        // Tapping the second photo opens the viewer on that photo.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val viewer = follow(main, SeePhotoActivity::class.java).get()
        assertEquals(pictures.toList(), viewer.imgs)
        assertEquals(1, viewer.mViewBind.vpPhoto.currentItem)
        // The counter reads the position over the total.
        assertEquals("2/2", viewer.mViewBind.tvNum.text.toString())
    }
}
