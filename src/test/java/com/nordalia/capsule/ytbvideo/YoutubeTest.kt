/*
 * Covers YouTube co-watching in Ann's own room: unlocking it with gold, picking a video from the
 * hot list, from a link or from the room's history, and paging, refreshing and retrying that
 * history. picker reaches the picker dialog through menu entry 14 after marking co-watching
 * unlocked in the store, switches its ViewPager2 to the wanted page and waits for that page's
 * video list to be bound. The history tests seed the store's history for the room first, with
 * history or longHistory, and then read the list through shown, which counts only the video
 * adapter's items and not the trailing load-state footer. Outcomes are checked on the room record
 * in the store (its video and type), on requests the store received and on the rows on screen.
 */
package com.nordalia.capsule.ytbvideo

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.PkApi
import backend.RoomApi
import backend.Wallet
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.JsonObject
import com.nordalia.capsule.R
import com.nordalia.capsule.crosspk.P14TestBase
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.dialog.GoldNotEnoughDialog
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class YoutubeTest : P14TestBase() {

    /**
     * Getters, so each use reads the part from the store as it is at that moment.
     */
    private val rooms get() = Backend.store().part(RoomApi.Rooms::class.java)
    private val videos get() = Backend.store().part(PkApi.Videos::class.java)

    @Test
    fun unlockYouTubeCoWatching() {
        val me = signIn("Ann")
        val (_, activity) = enterMyRoom()
        moreOption(activity, 14)
        var dialog = shown<CapsuleYtbVideoUnlockDialog>(activity, CapsuleYtbVideoUnlockDialog.TAG).requireView()
        // The dialog must show the same unlock price the store charges.
        assertEquals(RoomApi.YT_UNLOCK_GOLD.toString(), text(dialog, R.id.tv_unlock_gold))
        // too poor and too low a level: the app sends me to recharge
        tap(dialog.findViewById(R.id.btn_unlock))
        waitFor { ShadowDialog.getLatestDialog() is GoldNotEnoughDialog }
        assertFalse(rooms.ytUnlocked.contains(me.uid))
        // Ann is credited exactly the unlock price, so after unlocking her balance must be 0.
        Backend.store().part(Wallet::class.java).credit(me.uid, RoomApi.YT_UNLOCK_GOLD.toLong(), "test")
        tap(dialog.findViewById(R.id.btn_unlock))
        waitFor { rooms.ytUnlocked.contains(me.uid) }
        assertEquals(0L, Backend.store().part(Wallet::class.java).gold(me.uid))
        waitFor { activity.supportFragmentManager.findFragmentByTag(CapsuleYtbVideoUnlockDialog.TAG) == null }
        assertEquals("YouTube co-watching unlocked", ShadowToast.getTextOfLatestToast())
        // now the menu opens the video picker
        moreOption(activity, 14)
        shown<YoutubeOperateDialog>(activity, YoutubeOperateDialog.TAG)
    }

    /** The picker of my room, co-watching unlocked, on the page of that type (0 hot, 1 MV, 2 history). */
    private fun picker(activity: CapsuleActivity, me: Long, page: Int): Pair<YoutubeOperateDialog, RecyclerView> {
        // Unlocks directly in the store, so the menu entry opens the picker instead of the unlock
        // dialog.
        rooms.ytUnlocked.add(me)
        moreOption(activity, 14)
        val dialog = shown<YoutubeOperateDialog>(activity, YoutubeOperateDialog.TAG)
        val pager = dialog.requireView().findViewById<ViewPager2>(R.id.view_pager)
        pager.currentItem = page
        var list: RecyclerView? = null
        waitFor {
            // Page N of a ViewPager2 is the item at position N of its inner RecyclerView, which is
            // its first child; the page's rv_video exists only once that item is bound.
            list = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView?.findViewById(R.id.rv_video)
            list != null
        }
        return dialog to list!!
    }

    /** The history of my room: the videos played in it before, the latest first. */
    private fun history(room: RoomApi.Room) {
        // Two entries, the latest first: "Cooking" is row 0 and "Old song" row 1.
        videos.history[room.roomId] = listOf("hhhhhhhhhh2" to "Cooking", "hhhhhhhhhh1" to "Old song").map { (id, title) ->
            JsonObject().apply {
                addProperty("videoId", id)
                addProperty("title", title)
                addProperty("duration", 60)
                addProperty("roomId", room.roomId.toString())
            }
        }.toMutableList()
    }

    /** 25 videos played in my room: a page of 20 and a page of 5. */
    private fun longHistory(room: RoomApi.Room) {
        videos.history[room.roomId] = (1..25).map { n ->
            JsonObject().apply {
                // Ids are zero-padded to three digits, so video 7 gets "hhhhhhhh007".
                addProperty("videoId", "hhhhhhhh%03d".format(n))
                addProperty("title", "Video $n")
                addProperty("duration", 60)
                addProperty("roomId", room.roomId.toString())
            }
        }.toMutableList()
    }

    /**
     * Adapter 0 of the ConcatAdapter holds the videos; the last one is the load-state footer, so
     * this count excludes it.
     */
    private fun shown(list: RecyclerView) = ((list.adapter as ConcatAdapter).adapters[0] as YtbVideoAdapter).items.size

    /** Scrolls to the end of the list until it holds [count] videos. */
    private fun scrollUntil(list: RecyclerView, count: Int) = waitFor {
        // Each poll scrolls to the last item, which lets the footer ask for the next page until
        // the count matches.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        rows(list)
        shown(list) == count
    }

    @Test
    fun pickAPopularVideoForTheRoom() {
        videos.add("aaaaaaaaaa1", "Ocean waves", "10", 245, 1_000)
        // 3725 seconds is 1 h, 2 min and 5 s, shown as "01:02:05".
        videos.add("bbbbbbbbbb2", "City lights", "1", 3_725, 9_000)
        val me = signIn("Ann")
        val (mine, activity) = enterMyRoom()
        val (_, list) = picker(activity, me.uid, 0)
        // the most viewed first
        waitFor { rows(list).count { texts(it).contains("Ocean waves") || texts(it).contains("City lights") } == 2 }
        // Row 0 must be "City lights", the entry with 9000 against 1000 for the other.
        assertTrue(texts(rows(list)[0]).containsAll(listOf("City lights", "01:02:05")))
        rows(list)[0].performClick()
        waitFor { mine.video != null }
        assertEquals("bbbbbbbbbb2", mine.video!!.get("videoId").asString)
        assertEquals(3725, mine.video!!.get("duration").asInt)
        // Picking a video must also switch the room's type to VIDEO_ROOM.
        assertEquals(PkApi.VIDEO_ROOM, mine.type)
        waitFor { activity.supportFragmentManager.findFragmentByTag(YoutubeOperateDialog.TAG) == null }
        waitFor { CapsuleDataService.isYtbVideoModel() }
        // the video seat shows the player
        waitFor { (find(activity.window.decorView) { it is YouTubePlayerView } as? YouTubePlayerView)?.visibility == View.VISIBLE }
    }

    @Test
    fun aVideoOfAnHourAndSomeSecondsKeepsItsSeconds() {
        // 3605 seconds is 1 h, 0 min and 5 s: the zero minutes still print, giving "01:00:05".
        videos.add("cccccccccc3", "Long talk", "10", 3_605, 1_000)
        val me = signIn("Ann")
        val (mine, activity) = enterMyRoom()
        val (_, list) = picker(activity, me.uid, 0)
        waitFor { rows(list).any { texts(it).contains("Long talk") } }
        val row = rows(list).first { texts(it).contains("Long talk") }
        assertTrue(texts(row).contains("01:00:05"))
        row.performClick()
        waitFor { mine.video != null }
        assertEquals(3605, mine.video!!.get("duration").asInt)
    }

    @Test
    fun playAVideoFromALink() {
        videos.add("dQw4w9WgXcQ", "Dance", "10", 212, 50)
        val me = signIn("Ann")
        val (mine, activity) = enterMyRoom()
        val view = picker(activity, me.uid, 0).first.requireView()
        val link = view.findViewById<EditText>(R.id.et_link)
        // an empty link only asks for one; a link of an unknown video plays nothing
        tap(view.findViewById(R.id.iv_add_link))
        assertEquals(app.getString(R.string.please_enter_the_link), ShadowToast.getTextOfLatestToast())
        link.setText("https://youtu.be/zzzzzzzzzzz")
        tap(view.findViewById(R.id.iv_add_link))
        // A well-formed link of an unknown id is still looked up on /youtube/v3/videos with that
        // id.
        waitFor { Backend.received().any { it.path == "/youtube/v3/videos" && it.params["id"] == "zzzzzzzzzzz" } }
        // The id is taken from the v parameter; the extra t parameter must not change it.
        link.setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=3")
        tap(view.findViewById(R.id.iv_add_link))
        waitFor { mine.video != null }
        assertEquals("Dance", mine.video!!.get("title").asString)
        // Only the known video opened a room video, so exactly one open request exists.
        assertEquals(1, Backend.received().count { it.path == "/room/ytVideo/open" })
    }

    @Test
    fun pickAVideoFromTheRoomsHistory() {
        val me = signIn("Ann")
        val (mine, activity) = enterMyRoom()
        history(mine)
        val (_, list) = picker(activity, me.uid, 2)
        waitFor { rows(list).count { texts(it).contains("Cooking") || texts(it).contains("Old song") } == 2 }
        // the owner removes one, then plays the other
        tap(rows(list)[1].findViewById(R.id.iv_del))
        waitFor { rows(list).none { texts(it).contains("Old song") } }
        // The delete must reach the store, leaving only the other video's id.
        assertEquals(listOf("hhhhhhhhhh2"), videos.history[mine.roomId]!!.map { it.get("videoId").asString })
        rows(list)[0].performClick()
        waitFor { mine.video != null }
        assertEquals("Cooking", mine.video!!.get("title").asString)
    }

    @Test
    fun deleteFromTheHistoryInAPickerOpenedAgain() {
        val me = signIn("Ann")
        val (mine, activity) = enterMyRoom()
        history(mine)
        // The first picker is dismissed and gone before a second one opens, so the delete below
        // runs in a fresh dialog.
        picker(activity, me.uid, 2).first.dismiss()
        waitFor { activity.supportFragmentManager.findFragmentByTag(YoutubeOperateDialog.TAG) == null }
        val (_, list) = picker(activity, me.uid, 2)
        waitFor { rows(list).count { texts(it).contains("Cooking") || texts(it).contains("Old song") } == 2 }
        tap(rows(list)[1].findViewById(R.id.iv_del))
        waitFor { rows(list).none { texts(it).contains("Old song") } }
        // Of the two titles, only "Cooking" may remain on screen.
        assertEquals(listOf("Cooking"), rows(list).flatMap { texts(it) }.filter { it == "Cooking" || it == "Old song" })
    }

    @Test
    fun scrollThroughTheWholeHistoryAgainAfterARefresh() {
        val me = signIn("Ann")
        val (mine, activity) = enterMyRoom()
        longHistory(mine)
        val (_, list) = picker(activity, me.uid, 2)
        // 25 videos means both pages have loaded: 20 and then 5.
        scrollUntil(list, 25)
        // a pull reloads the first page, and scrolling down loads the second one again
        val refresh = list.parent as SwipeRefreshLayout
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { !refresh.isRefreshing }
        scrollUntil(list, 25)
        // Page 2 must have been requested twice: once before the refresh and once after it.
        assertEquals(2, Backend.received().count { it.path == "/room/ytVideo/history/list" && it.params["pageNum"] == "2" })
    }

    @Test
    fun retryAHistoryPageThatFailedToLoad() {
        val me = signIn("Ann")
        val (mine, activity) = enterMyRoom()
        longHistory(mine)
        val played = videos.history[mine.roomId]!!
        var down = false
        // while the server is down, it answers the history with an error
        videos.history[mine.roomId] = object : java.util.AbstractList<JsonObject>() {
            // While down is true, reading the size throws a 500 failure from the store, so any
            // history request fails; get just reads the saved list.
            override val size: Int get() = if (down) throw Backend.Fail(500, "Server busy") else played.size
            override fun get(index: Int): JsonObject = played[index]
        }
        val (_, list) = picker(activity, me.uid, 2)
        // The first page of 20 loads while the server is up.
        waitFor { shown(list) == 20 }
        down = true
        val footer = (list.adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>
        // With 20 videos at positions 0 to 19, position 20 is the footer; scrolling there asks for
        // page 2, which must fail.
        waitFor { list.scrollToPosition(20); rows(list); footer.loadState is LoadState.Error }
        down = false
        // The last row is the footer, and its fail view retries the page once the server is back.
        rows(list).last().findViewById<View>(R.id.load_more_load_fail_view).performClick()
        scrollUntil(list, 25)
    }
}
