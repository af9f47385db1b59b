package com.nordalia.capsule.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nordalia.capsule.profile.CapsuleMemberFragment
import com.nordalia.capsule.profile.CapsuleProfileFragment
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class RoomProfileTest : RoomAdminTestBase() {

    /**
     * The room profile's pages (CapsuleInfoDialogFragment's pager: 0 profile, 1 members), each
     * made as the pager makes it and shown in the room page (the dialog's pager is not laid out
     * under the test's frames).
     */
    private fun <T : Fragment> openPage(page: CapsuleActivity, fragment: T): T {
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    @Test
    fun joinAndFollowARoom() {
        val me = signIn("Ann")
        val room = room("Olga") { joinMemberGold = "100" }
        coins(me.uid, 500)
        val page = enterRoom(room.owner).get()
        val info = openPage(page, CapsuleProfileFragment.newInstance())
        val profile = { composeRoot(info.requireView())!! }
        waitFor { composeRoot(info.requireView())?.texts().orEmpty().contains(page.getString(R.string.join)) }
        click(profile(), page.getString(R.string.join))
        dialogWith(R.id.tv_ok).findViewById<android.view.View>(R.id.tv_ok).performClick()
        waitFor { me.uid in room.members }
        assertEquals(400L, coins(me.uid))
        assertEquals(100L, coins(room.owner))
        waitFor { page.getString(R.string.quit) in profile().texts() }
        click(profile(), page.getString(R.string.collect))
        waitFor { me.uid in room.followers }
    }

    @Test
    fun removeAMemberOfMyRoom() {
        signIn("Ann")
        val bob = peer("Bob")
        val cid = peer("Cid")
        val room = myRoom { members.add(bob); members.add(cid) }
        val page = enterRoom(room.owner).get()
        val info = openPage(page, CapsuleMemberFragment.newInstance())
        val list = info.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val rows = {
            layOut(list)
            (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_member_nick) }
        }
        waitFor { rows().map { it.text.toString() }.containsAll(listOf("Bob", "Cid")) }
        tap((rows().first { it.text == "Bob" }.parent as View).findViewById(R.id.iv_member_del))
        waitFor { bob !in room.members }
        waitFor { rows().none { it.text == "Bob" } }
        info.requireView().findViewById<EditText>(R.id.et_search).setText("Cid")
        pass(700)
        waitFor { rows().map { it.text.toString() } == listOf("Cid") }
    }
}
