/*
 * Tests for other users' profiles, the fans and following lists, visitors, CP invitations and the
 * intimacy page. openProfile starts a route from the Me tab and follows it to UserInfoActivity.
 * intimacyOf builds on that: it waits for the user info, then moves the profile pager to its third
 * page. openCpInvite taps the CP area there and waits for the invitation dialog in the intimacy
 * fragment's child fragment manager. Lists are read through the rows and texts helpers, and
 * results are checked against the backend's follows, visitors, wallet and CP parts.
 */
package com.nordalia.me

import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.MeApi
import com.nordalia.common.entity.CpEntity
import com.nordalia.common.provider.ICPDialogProvider
import com.nordalia.common.utils.RoutePage
import com.nordalia.me.entity.UserInfoPageSection
import com.nordalia.me.fans.FansActivity
import com.nordalia.me.fans.FansFragment
import com.nordalia.me.follow.FollowActivity
import com.nordalia.me.follow.FollowFragment
import com.nordalia.me.user.CPInviteOrStatusDialog
import com.nordalia.me.user.UserInfoActivity
import com.nordalia.me.user.UserInfoIntimacyFragment
import com.nordalia.me.visitor.VisitorActivity
import com.nordalia.me.visitor.VisitorFragment
import com.nordalia.me.vip.VipActivity
import com.therouter.TheRouter
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProfileTest : MeAppTest() {

    private fun openProfile(uid: Long): UserInfoActivity {
        val me = openMe()
        // The route is started with no context. The activity it starts is then followed from the
        // Me fragment's activity.
        RoutePage.jumpToPage(null, 6, uid.toString())
        return me.requireActivity().opens(UserInfoActivity::class.java)
    }

    @Test
    fun viewSomeonesProfile() {
        val ann = signIn("Ann")
        val bob = other("Bob")
        bob.userDesc = "Hi there"
        val cid = other("Cid")
        // Cid gets 300 coins and spends them on 3 Roses for Bob, so Bob's gift section is expected
        // to list Rose with a receive count of 3.
        wallet().credit(cid.uid, 300, "Recharge")
        wallet().gift(cid.uid, "Cid", bob.uid, "Bob", "Rose", "", 3, 300)
        val profile = openProfile(bob.uid)
        val views = profile.mViewBind
        waitFor { views.tvUserName.text.toString() == "Bob" }
        assertEquals("Hi there", views.tvUserSignture.text.toString())
        assertEquals(View.VISIBLE, views.bottomLayout.visibility)
        // The gift entry is checked in the view model's section list instead of the rendered
        // views.
        waitFor { profile.mViewModel.sectionList.value.any { it is UserInfoPageSection.Gift && it.bean.giftName == "Rose" && it.bean.reciveCount == 3 } }
        assertEquals(profile.getString(R.string.follow), views.tvFollow.text.toString())
        // Opening Bob's profile must record Ann as his only visitor.
        waitFor { Backend.store().part(MeApi.Visitors::class.java).visitorsOf(bob.uid) == listOf(ann.uid) }
        views.llChat.performClick()
        // nextStartedActivity takes the chat intent from the shadow's queue. The chat must target
        // Bob's uid.
        val chat = shadowOf(profile).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, chat.component!!.className)
        assertEquals(bob.uid.toString(), chat.getStringExtra(TUIChatConstants.CHAT_ID))
    }

    @Test
    fun profileOfAUserInAnotherRegionCloses() {
        signIn("Ann")
        val bob = other("Bob")
        // Only Bob gets this country code. Opening his profile must finish the activity and show
        // the region toast.
        bob.countryCode = "SA"
        val profile = openProfile(bob.uid)
        waitFor { profile.isFinishing }
        assertEquals("This content is not available in your region", toast())
    }

    @Test
    fun listMyFansAndFollowBack() {
        val ann = signIn("Ann")
        val bob = other("Bob")
        follows(bob, ann)
        val me = openMe()
        waitFor { me.mViewBind.fansCountText.text.toString() == "1" }
        me.mViewBind.fansCountText.performClick()
        val fansPage = main.get().opens(FansActivity::class.java)
        // single() requires exactly one FansFragment in the page.
        val list = fansPage.supportFragmentManager.fragments.filterIsInstance<FansFragment>().single().mViewBind.list.recyclerView
        var row: View? = null
        // The list loads asynchronously, so the search for Bob's row repeats until it appears.
        waitFor { row = rows(list).firstOrNull { "Bob" in texts(it) }; row != null }
        row!!.performClick()
        val profile = fansPage.opens(UserInfoActivity::class.java)
        // The follow tap is made only after the profile's relation state has loaded to the value
        // this test expects.
        waitFor { profile.mViewModel.relationState.value == 2 }
        profile.mViewBind.llFollow.performClick()
        waitFor { profile.mViewBind.tvFollow.text.toString() == profile.getString(R.string.cancel_follow) }
        // After following back, Ann follows exactly Bob.
        assertEquals(setOf(bob.uid), following(ann))
    }

    @Test
    fun listWhomIFollowAndUnfollow() {
        val ann = signIn("Ann")
        val bob = other("Bob")
        val cid = other("Cid")
        follows(ann, bob)
        follows(ann, cid)
        val me = openMe()
        waitFor { me.mViewBind.likeCountText.text.toString() == "2" }
        me.mViewBind.likeCountText.performClick()
        val page = main.get().opens(FollowActivity::class.java)
        val list = page.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().single().mViewBind.list.recyclerView
        // Both followed users must be listed before any unfollow button is tapped.
        waitFor { rows(list).count { "Bob" in texts(it) || "Cid" in texts(it) } == 2 }
        rows(list).first { "Bob" in texts(it) }.findViewById<View>(R.id.btn_unlike).performClick()
        waitFor { rows(list).none { "Bob" in texts(it) } }
        assertEquals(setOf(cid.uid), following(ann))
        // The Me page stays alive under the list, and its following count must drop to 1 without
        // being reopened.
        waitFor { me.mViewBind.likeCountText.text.toString() == "1" }
        rows(list).first { "Cid" in texts(it) }.findViewById<View>(R.id.btn_unlike).performClick()
        waitFor { rows(list).none { "Cid" in texts(it) } }
        // the first one unfollowed does not come back
        assertTrue(rows(list).none { "Bob" in texts(it) })
        assertEquals(emptySet<Long>(), following(ann))
    }

    @Test
    fun seeWhoVisitedMyProfile() {
        val ann = signIn("Ann")
        val bob = other("Bob")
        Backend.store().part(MeApi.Visitors::class.java).visit(bob.uid, ann.uid)
        val me = openMe()
        waitFor { me.mViewBind.rechargeText.text.toString() == "1" }
        me.mViewBind.rechargeText.performClick()
        val page = main.get().opens(VisitorActivity::class.java)
        val visitors = page.supportFragmentManager.fragments.filterIsInstance<VisitorFragment>().single().mViewBind
        waitFor { rows(visitors.rvVisitor).any { "Bob" in texts(it) } }
        // The visitor list shows the blur overlay, and its open-VIP button must start VipActivity.
        assertEquals(View.VISIBLE, visitors.blurView.visibility)
        visitors.tvOpneVip.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun inviteSomeoneToBeMyCp() {
        val ann = signIn("Ann")
        val bob = other("Bob")
        wallet().credit(ann.uid, 150_000, "Recharge")
        val dialog = openCpInvite(bob.uid)
        dialog.mBinding.tvSendInvite.performClick()
        waitForToast("Invitation sent to Bob")
        // Ann starts with 150,000 coins and ends with 50,000, so sending the invitation is
        // expected to cost 100,000. The invite is stored under Ann's uid with Bob as its one
        // target.
        assertEquals(50_000L, wallet().gold(ann.uid))
        assertEquals(setOf(bob.uid), Backend.store().part(MeApi.Cps::class.java).invites[ann.uid])
        // After sending, the dialog fragment is dismissed and loses its dialog.
        waitFor { dialog.dialog == null }
    }

    @Test
    fun cpInviteWithoutEnoughCoinsIsRefused() {
        val ann = signIn("Ann")
        val bob = other("Bob")
        // Ann has no coins here. The refusal toast must appear, no invite may be stored, and the
        // dialog stays added.
        val dialog = openCpInvite(bob.uid)
        dialog.mBinding.tvSendInvite.performClick()
        waitForToast("Insufficient balance")
        assertTrue(Backend.store().part(MeApi.Cps::class.java).invites[ann.uid].isNullOrEmpty())
        assertTrue(dialog.isAdded)
    }

    @Test
    fun seeIntimacyWithMyCp() {
        val ann = signIn("Ann")
        val bob = other("Bob")
        // The pair is dated 3 days back (3 × 86,400,000 ms). The day counter must equal the
        // cp_fall_in_love_days string formatted with 3.
        Backend.store().part(MeApi.Cps::class.java).pair(ann.uid, bob.uid, System.currentTimeMillis() - 3 * 86_400_000L)
        val intimacy = intimacyOf(bob.uid)
        val days = String.format(app.getString(R.string.cp_fall_in_love_days), 3)
        waitFor { intimacy.mViewBind.tvCpDay.text.toString() == days }
        assertEquals("Ann", intimacy.mViewBind.tvNameLeft.text.toString())
        assertEquals("Bob", intimacy.mViewBind.tvNameRight.text.toString())
    }

    @Test
    fun cpDialogServesOtherModules() {
        val ann = signIn("Ann")
        val host = openMe().requireActivity() as FragmentActivity
        var answer: Triple<String, Int, Boolean>? = null
        val invitation = CpEntity(id = 7, leftUid = "42", leftName = "Bob", rightUid = ann.uid.toString(), rightName = "Ann")
        // The dialog is opened through the router-provided interface, with an invitation where Bob
        // is on the left. The callback captures what the dialog reports.
        TheRouter.get(ICPDialogProvider::class.java)!!.showCpDialog(1, invitation, host.supportFragmentManager) { uid, id, agree ->
            answer = Triple(uid, id, agree)
        }
        var dialog: CPInviteOrStatusDialog? = null
        waitFor { dialog = host.supportFragmentManager.findFragmentByTag("CPInviteOrStatusDialog") as CPInviteOrStatusDialog?; dialog?.view != null }
        // Shown this way, the dialog offers the agree and refuse row instead of the send button.
        assertEquals(View.VISIBLE, dialog!!.mBinding.llAgreeun.visibility)
        assertEquals(View.GONE, dialog!!.mBinding.tvSendInvite.visibility)
        dialog!!.mBinding.tvAgree.performClick()
        // Agreeing passes the inviter's uid "42", invitation id 7 and true to the callback. The
        // dialog then removes itself.
        assertEquals(Triple("42", 7, true), answer)
        waitFor { !dialog!!.isAdded }
    }

    private fun intimacyOf(uid: Long): UserInfoIntimacyFragment {
        val profile = openProfile(uid)
        // The pager is switched only after the user info has loaded.
        waitFor { profile.mViewModel.userInfo.value != null }
        // Item 2 is the third page. The loop waits until that fragment exists and its view is
        // visible.
        profile.mViewBind.viewPager.currentItem = 2
        var intimacy: UserInfoIntimacyFragment? = null
        waitFor {
            intimacy = profile.supportFragmentManager.fragments.filterIsInstance<UserInfoIntimacyFragment>().firstOrNull()
            intimacy?.view?.visibility == View.VISIBLE
        }
        return intimacy!!
    }

    private fun openCpInvite(uid: Long): CPInviteOrStatusDialog {
        val intimacy = intimacyOf(uid)
        intimacy.mViewBind.clCp.performClick()
        var dialog: CPInviteOrStatusDialog? = null
        waitFor {
            // This dialog lives in the intimacy fragment's child fragment manager, not the
            // activity's, unlike the one in cpDialogServesOtherModules.
            dialog = intimacy.childFragmentManager.findFragmentByTag("CPInviteOrStatusDialog") as CPInviteOrStatusDialog?
            dialog?.view != null
        }
        // In invitation mode, the send button is shown and the agree row is not.
        assertEquals(View.VISIBLE, dialog!!.mBinding.tvSendInvite.visibility)
        assertFalse(dialog!!.mBinding.llAgreeun.visibility == View.VISIBLE)
        return dialog!!
    }
}
