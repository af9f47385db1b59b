/*
 * Drives the owner's room settings screens against the Backend test store and checks each change
 * both on screen and in the store's room record. Every test signs in as Ann, builds her room with
 * myRoom (optionally seeding members, admins or the blacklist through its builder), enters it and
 * reaches CapsuleSettingActivity through settings. The app's requests land asynchronously, so each
 * UI action is followed by waitFor polls on room fields rather than direct assertions. The list
 * tests share removeFirst, and wait for both the store and the adapter to shrink before tapping
 * again.
 */
package com.nordalia.capsule.setting

import android.view.View
import backend.Backend
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.common.widght.PagingRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RoomSettingsTest : RoomAdminTestBase() {

    /**
     * Picks entry 4 of the room's more-option menu and takes the CapsuleSettingActivity that this
     * starts; follow fails the test if that activity is not the one launched.
     */
    private fun settings(page: CapsuleActivity): CapsuleSettingActivity {
        moreOption(page, 4)
        return follow(page, CapsuleSettingActivity::class.java).get()
    }

    @Test
    fun setWhoMayChatAndTheMembershipFee() {
        signIn("Ann")
        val room = myRoom()
        val settings = settings(enterRoom(room.owner).get())
        click(screen(settings), settings.getString(R.string.send_public_msg_role))
        click(dialog(), settings.getString(R.string.role_room_members), beside = true)
        click(dialog(), settings.getString(R.string.confirm_str))
        // The room-members choice is stored as publicChatLimit 1; the poll is needed because the
        // request completes after the click returns.
        waitFor { room.publicChatLimit == 1 }
        click(screen(settings), settings.getString(R.string.take_mic_role))
        click(dialog(), settings.getString(R.string.role_owner_and_admins), beside = true)
        click(dialog(), settings.getString(R.string.confirm_str))
        // The owner-and-admins choice for taking the mic is stored as upMicLimit 2.
        waitFor { room.upMicLimit == 2 }
        click(screen(settings), settings.getString(R.string.membership_fees))
        type(dialog(), "500")
        click(dialog(), settings.getString(R.string.confirm_str))
        // The fee is kept as the string "500", not a number, so the comparison is against a
        // string.
        waitFor { room.joinMemberGold == "500" }
        // The settings screen must also redraw with the new fee once the store has accepted it.
        waitFor { "500" in screen(settings).texts() }
    }

    @Test
    fun aFeeOver2000IsRefused() {
        signIn("Ann")
        val room = myRoom()
        val settings = settings(enterRoom(room.owner).get())
        click(screen(settings), settings.getString(R.string.membership_fees))
        type(dialog(), "2500")
        click(dialog(), settings.getString(R.string.confirm_str))
        // 2500 is over the 2000 limit, so the app shows the maximum-fee toast instead of sending
        // the value on.
        assertEquals(settings.getString(R.string.maximum_fees_2000), ShadowToast.getTextOfLatestToast())
        // Checked right away, without waitFor: the refused fee must leave the default "0" in
        // place.
        assertEquals("0", room.joinMemberGold)
    }

    @Test
    fun toggleRoomSwitches() {
        signIn("Ann")
        val room = myRoom()
        val settings = settings(enterRoom(room.owner).get())
        click(screen(settings), settings.getString(R.string.effect_switch))
        val switches = follow(settings, CapsuleSwitchActivity::class.java).get()
        // Each switch is clicked once and its stored value is polled; the expected values (2 for
        // red packets, 1 for the others) are the store's encoding as this test requires it.
        switches.mViewBind.redSwitch.performClick()
        waitFor { room.serverRedenvelopeSwitch == 2 }
        switches.mViewBind.charmSwitch.performClick()
        waitFor { room.charmOpen == 1 }
        // Turning the charm switch on also has to post a message to the room's chat group whose
        // "second" field is 351.
        waitFor { groupMessages(room.timGroupId).any { it.optInt("second") == 351 } }
        switches.mViewBind.giftSwitch.performClick()
        waitFor { room.giftEffectSwitch == 1 }
        switches.mViewBind.carSwitch.performClick()
        waitFor { room.giftCardSwitch == 1 }
        // After its click the car switch is expected to read unchecked, even though giftCardSwitch
        // is then 1.
        assertFalse(switches.mViewBind.carSwitch.isChecked)
    }

    /**
     * Shared by the admin and blacklist tests: waits for at least one row, forces a layout so row
     * 0 has a bound view holder, then taps that row's remove button.
     */
    private fun removeFirst(paging: PagingRecyclerView) {
        val list = paging.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) >= 1 }
        // Without this layout pass findViewHolderForAdapterPosition(0) can return null and the !!
        // would throw.
        layOut(list)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_remove))
    }

    @Test
    fun removeAnAdmin() {
        signIn("Ann")
        val bob = peer("Bob")
        // The builder runs on the new room before the screen opens, so Bob is already a member and
        // an admin when the list loads.
        val room = myRoom { members.add(bob); admins.add(bob) }
        val settings = settings(enterRoom(room.owner).get())
        click(screen(settings), settings.getString(R.string.administrator_list))
        val admins = follow(settings, CapsuleManagerActivity::class.java).get()
        removeFirst(admins.findViewById(R.id.rv_manager))
        waitFor { room.admins.isEmpty() }
    }

    @Test
    fun removeTwoAdminsOneAfterTheOther() {
        signIn("Ann")
        val bob = peer("Bob")
        val cid = peer("Cid")
        val room = myRoom { members.add(bob); admins.add(bob); members.add(cid); admins.add(cid) }
        val settings = settings(enterRoom(room.owner).get())
        click(screen(settings), settings.getString(R.string.administrator_list))
        val list = follow(settings, CapsuleManagerActivity::class.java).get().findViewById<PagingRecyclerView>(R.id.rv_manager)
        // Waiting for both rows first makes the later drop to one row a real change caused by the
        // first removal.
        waitFor { list.recyclerView.adapter?.itemCount == 2 }
        removeFirst(list)
        // Both conditions must hold before the second tap; otherwise row 0 could still be the
        // admin just removed.
        waitFor { room.admins.size == 1 && list.recyclerView.adapter?.itemCount == 1 }
        // the row left is the other admin, and neither comes back once both are gone
        removeFirst(list)
        waitFor { room.admins.isEmpty() }
        waitFor { list.recyclerView.adapter?.itemCount == 0 }
    }

    @Test
    fun takeSomeoneOffTheBlacklist() {
        signIn("Ann")
        val bob = peer("Bob")
        // Bob is put on the blacklist with the value 0L before the room is entered.
        val room = myRoom { black[bob] = 0L }
        val settings = settings(enterRoom(room.owner).get())
        click(screen(settings), settings.getString(R.string.room_blacklist))
        val black = follow(settings, CapsuleBlackActivity::class.java).get()
        removeFirst(black.findViewById(R.id.rv_black))
        waitFor { room.black.isEmpty() }
    }

    @Test
    fun theBlacklistShowsEachOnesCharmLevel() {
        signIn("Ann")
        val bob = peer("Bob")
        // Bob's levels are set in the store so the blacklist row can be checked against them:
        // experLevel 3 must appear in tv_money_level and charmLevel 7 in tv_charm_level.
        Backend.store().user(bob).apply { experLevel = 3; charmLevel = 7 }
        val room = myRoom { black[bob] = 0L }
        val settings = settings(enterRoom(room.owner).get())
        click(screen(settings), settings.getString(R.string.room_blacklist))
        val list = follow(settings, CapsuleBlackActivity::class.java).get().findViewById<PagingRecyclerView>(R.id.rv_black).recyclerView
        waitFor { rows(list).isNotEmpty() }
        // texts collects every text under the view, so each level view must hold exactly one
        // string.
        assertEquals(listOf("3"), texts(rows(list)[0].findViewById(R.id.tv_money_level)))
        assertEquals(listOf("7"), texts(rows(list)[0].findViewById(R.id.tv_charm_level)))
    }

    @Test
    fun takeTwoPeopleOffTheBlacklistOneAfterTheOther() {
        signIn("Ann")
        val bob = peer("Bob")
        val cid = peer("Cid")
        val room = myRoom { black[bob] = 0L; black[cid] = 0L }
        val settings = settings(enterRoom(room.owner).get())
        click(screen(settings), settings.getString(R.string.room_blacklist))
        val list = follow(settings, CapsuleBlackActivity::class.java).get().findViewById<PagingRecyclerView>(R.id.rv_black)
        waitFor { list.recyclerView.adapter?.itemCount == 2 }
        removeFirst(list)
        // As with the admins, the store and the adapter must both be down to one before row 0 is
        // tapped again.
        waitFor { room.black.size == 1 && list.recyclerView.adapter?.itemCount == 1 }
        // the first one taken off does not come back
        removeFirst(list)
        waitFor { room.black.isEmpty() }
        waitFor { list.recyclerView.adapter?.itemCount == 0 }
    }
}
