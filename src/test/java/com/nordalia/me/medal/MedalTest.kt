/*
 * Exercises the medal screens reached from the Me page: browsing the medal list, opening a medal's
 * detail, and choosing which owned medals to wear. Medals are granted directly in the backend
 * store. wearInTheFirstSlot then walks through My medals, the owned-medal picker and its confirm
 * dialog, and each test either saves through the toolbar or picks a second time. tab finds the
 * achievement tab (type_tab 0) of whichever fragment class hosts the list and waits for its row
 * count, so callers index rows only after they exist.
 */
package com.nordalia.me.medal

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ShopApi
import backend.Store
import com.nordalia.me.MeAppTest
import com.nordalia.me.databinding.FragmentMainMeBindingImpl
import com.nordalia.me.medal.mine.MedalMineActivity
import com.nordalia.me.medal.mine.MedalMineItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MedalTest : MeAppTest() {

    private fun medals() = Backend.store().part(ShopApi.Medals::class.java)

    private fun openMedals(): MedalActivity {
        (openMe().mViewBind as FragmentMainMeBindingImpl).mboundView22.performClick()
        return main.get().opens(MedalActivity::class.java)
    }

    /** The first tab (achievement medals) of [T] once it shows [count] medals. */
    private fun <T : Fragment> tab(cls: Class<T>, fragments: () -> List<Fragment>, count: Int, list: (T) -> RecyclerView): List<View> {
        var page: T? = null
        waitFor {
            // Several tabs share the same fragment class, so the type_tab argument picks the
            // achievement tab.
            page = fragments().filterIsInstance(cls).firstOrNull { it.arguments?.getInt("type_tab") == 0 }
            page?.view != null && list(page!!).adapter?.itemCount == count
        }
        // take(count) drops any row beyond the expected medals.
        return rows(list(page!!)).take(count)
    }

    /** With medals 1 and 2 granted to [user], wears [medal] in the first slot of My medals. */
    private fun wearInTheFirstSlot(user: Store.User, medal: Int): MedalMineActivity {
        medals().grant(user.uid, 1, 30)
        medals().grant(user.uid, 2, 30)
        val page = openMedals()
        page.mViewBind.fabMyMedal.performClick()
        val mine = page.opens(MedalMineActivity::class.java)
        // Tapping the first slot opens the picker of owned medals.
        rows(mine.mViewBind.medalList)[0].performClick()
        val owned = tab(MedalMineItemFragment::class.java, { mine.supportFragmentManager.fragments }, 2) { it.mViewBind.rvMedal }
        // The owned rows follow medal order here, so medal 1 is row 0 and medal 2 is row 1.
        owned[medal - 1].performClick()
        dialogWith(com.nordalia.common.R.id.tv_right).findViewById<View>(com.nordalia.common.R.id.tv_right).performClick()
        // The slot is filled only after the dialog is confirmed, so waiting on listEntity avoids
        // reading it too early.
        waitFor { mine.listEntity[0].medalId == medal }
        return mine
    }

    @Test
    fun browseMedalsAndOpenOne() {
        signIn("Ann")
        val page = openMedals()
        val rows = tab(MedalItemFragment::class.java, { page.supportFragmentManager.fragments }, 2) { it.mViewBind.rvMedal }
        rows[1].performClick()
        val detail = page.opens(MedalDetailActivity::class.java)
        assertEquals("Big spender", detail.mViewBind.nameText.text.toString())
        waitFor { detail.mViewBind.svgaView.videoItem != null }
    }

    @Test
    fun chooseMedalsToWear() {
        val ann = signIn("Ann")
        val mine = wearInTheFirstSlot(ann, 2)
        mine.mViewBind.toolbar.findViewById<View>(com.nordalia.common.R.id.tv_custom_right).performClick()
        waitForToast("Medals saved")
        // Slot 1 holds medal 2, both in the store and in the medalIds of the saved request.
        assertEquals(mapOf(1 to 2), medals().worn(ann.uid))
        assertEquals("1_2", Backend.received().last { it.path == "/medal/use/saveAdorn" }.params["medalIds"])
        assertTrue(mine.isFinishing)
    }

    @Test
    fun replaceAWornMedal() {
        val mine = wearInTheFirstSlot(signIn("Ann"), 1)
        // the same slot again: the other medal takes its place
        Thread.sleep(550) // a slot takes one tap per 500 ms of wall time
        rows(mine.mViewBind.medalList)[0].performClick()
        var sheet: Fragment? = null
        // The reopened picker is a bottom sheet, found by its tag.
        waitFor { sheet = mine.supportFragmentManager.findFragmentByTag("MedalBottomSheetDialogFragment"); sheet?.view != null }
        var tab: MedalMineItemFragment? = null
        waitFor {
            tab = mine.supportFragmentManager.fragments.filterIsInstance<MedalMineItemFragment>()
                .firstOrNull { it.chooseListener === sheet && it.arguments?.getInt("type_tab") == 0 }
            tab?.view != null && tab!!.mViewBind.rvMedal.adapter?.itemCount == 2
        }
        // Row 1 is medal 2, which replaces medal 1 in slot 1.
        rows(tab!!.mViewBind.rvMedal)[1].performClick()
        dialogWith(com.nordalia.common.R.id.tv_right).findViewById<View>(com.nordalia.common.R.id.tv_right).performClick()
        // The sheet closing marks the choice as applied before the slot is read.
        waitFor { mine.supportFragmentManager.findFragmentByTag("MedalBottomSheetDialogFragment") == null }
        assertEquals(2, mine.listEntity[0].medalId)
    }
}
