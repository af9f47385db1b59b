package com.nordalia.capsule.gift

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.GiftApi
import backend.RoomApi
import backend.Wallet
import com.nordalia.capsule.mainWidget.StageTestBase
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.tencent.imsdk.v2.V2TIMManager

/** A signed-in user started from the launcher (the home page loads the gifts and the client config), for the P12 tests. */
abstract class GiftTestBase : StageTestBase() {

    val wallet: Wallet get() = Backend.store().part(Wallet::class.java)
    val gifts: GiftApi.Gifts get() = Backend.store().part(GiftApi.Gifts::class.java)

    /** The app-wide IM group the client config names. */
    val world = "@TGS#world"

    /** Signs [nick] in with [coins], starts the app from the launcher to the home page and enters [room]. */
    fun startInRoom(room: RoomApi.Room, nick: String = "Ann", coins: Long = 0): CapsuleActivity {
        val me = signIn(nick)
        wallet.credit(me.uid, coins, "seed")
        Backend.store().config.addProperty("allTimGroupId", world)
        V2TIMManager.getInstance().simulateServerGroup("AVChatRoom", world, "World", null)
        follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)
        waitFor { ServiceConfigManager.fullTimGroupId() == world && Backend.received().any { it.path == "/yogo/gift/listV3" } }
        return enterRoom(room.owner).get()
    }

    /** Opens the gift panel from the room's gift button and waits for its first tab's gifts. */
    fun openPanel(activity: CapsuleActivity): GiftPanelDialog {
        tap(activity.mViewBind.giftBtn)
        val panel = activity.supportFragmentManager.findFragmentByTag("GiftPanelDialog") as GiftPanelDialog
        waitFor { giftsShown(panel).isNotEmpty() }
        return panel
    }

    /** The gift cells of the panel's current tab. */
    fun giftsShown(panel: GiftPanelDialog): List<View> {
        val pager = panel.mBinding.vpGifts
        val pages = pager.getChildAt(0) as RecyclerView
        // a changed page has no holder until the pager's next layout
        repeat(20) { if (pages.hasPendingAdapterUpdates() || pages.isLayoutRequested) pass(16) }
        val page = pages.findViewHolderForAdapterPosition(pager.currentItem)?.itemView as? RecyclerView ?: return emptyList()
        return (0 until page.childCount).map { page.getChildAt(it) }
    }

    /** The seat avatars the panel offers. */
    fun avatars(panel: GiftPanelDialog): List<View> {
        val list = panel.mBinding.rvUserAvatars
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
