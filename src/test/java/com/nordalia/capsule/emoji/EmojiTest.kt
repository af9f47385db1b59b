/*
 * Drives the room's emoji dialog: page() moves the dialog's pager to a tab and returns that tab's
 * grid once it has rows. The single test taps cells on two tabs. It checks the toast that refuses
 * an SVIP emoji, then the group message that a normal emoji sends.
 */
package com.nordalia.capsule.emoji

import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.capsule.gift.GiftTestBase
import com.nordalia.capsule.room.CapsuleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class EmojiTest : GiftTestBase() {

    /**
     * Precondition: the emoji dialog is already added under this tag, or the cast throws. The tab
     * is set and the looper idled first so that the page fragment exists before it is looked up.
     */
    private fun page(activity: CapsuleActivity, tab: Int): RecyclerView {
        val dialog = activity.supportFragmentManager.findFragmentByTag("EmojiDialogFragment") as EmojiDialogFragment
        dialog.mBinding.viewPager.currentItem = tab
        idle()
        // The page fragment is looked up by the tag "f" followed by the tab index, so tab 2 is
        // found as "f2".
        val page = dialog.childFragmentManager.findFragmentByTag("f$tab") as EmojiGridPageFragment
        val list = page.mViewBind.recyclerView
        waitFor { rows(list).isNotEmpty() }
        return list
    }

    @Test
    fun sendAnEmojiToTheRoom() {
        val room = room()
        val activity = startInRoom(room)
        tap(activity.findViewById(R.id.btn_emoji))
        // an SVIP emoji needs SVIP 1
        tap(rows(page(activity, 2))[0])
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.svip_the_emoticon_pack_is_only_available_for_svip_d, 1) }
        // the normal pack: two dice games, then the server's emojis
        tap(rows(page(activity, 0))[2])
        // Only messages whose "second" field is -92 count as the emoji send. last picks the newest
        // if there are several.
        waitFor { groupMessages(room.timGroupId).any { it.getInt("second") == -92 } }
        val sent = groupMessages(room.timGroupId).last { it.getInt("second") == -92 }.getJSONObject("data")
        // Cell 2 is the first server emoji, after the two dice cells at 0 and 1, so the sent
        // animUrl must equal the first normalEmoji's webpUrl.
        assertEquals(gifts.normalEmoji[0].get("webpUrl").asString, sent.getString("animUrl"))
        assertEquals(room.owner.toString(), sent.getString("roomUid"))
        // Sending also closes the dialog, so its tag no longer resolves.
        assertNull(activity.supportFragmentManager.findFragmentByTag("EmojiDialogFragment"))
    }
}
