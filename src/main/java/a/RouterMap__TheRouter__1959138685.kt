/*
 * Registers a fixed table of twenty route paths, each paired with a fully qualified class name,
 * through the router library's addRouteItem. The interface method init only calls the companion's
 * addRoute, which makes one addRouteItem call per pair in a fixed order. ROUTERMAP0 holds the same
 * twenty pairs, in the same order, as a JSON array whose action and description are empty strings
 * and whose params are empty objects, so the string and the calls must change together. No mutable
 * state is kept; everything besides the calls is a compile-time constant.
 */
package a

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Keep tells code shrinkers to retain this class and its name.
 */
@StabilityInferred(parameters = 1)
@Keep
class RouterMap__TheRouter__1959138685: IRouterMapAPT {
    /**
     * Takes nothing and returns nothing; calling it again repeats all twenty addRouteItem calls
     * with the same items.
     */
    override fun init() {

        addRoute()

    }
    companion object {
        /**
         * TAG embeds the same version text as this constant, so changing one without the other
         * leaves them disagreeing.
         */
        const val THEROUTER_APT_VERSION = "1.3.0-rc2"
        const val TAG = "Created by routerdev, and KSP Version is 1.3.0-rc2."
        const val COUNT = 1
        /**
         * Each object has path, className, action, description and params, and the pairs match the
         * addRoute calls by position: the first entry, main/me/page, names the same class as the
         * first addRouteItem call, and the last, invite/cp/page, matches the last call.
         */
        const val ROUTERMAP0 = """[{"path":"main/me/page","className":"com.nordalia.me.fragment.MainMeFragment","action":"","description":"","params":{}},{"path":"capsule/page","className":"com.nordalia.capsule.room.CapsuleActivity","action":"","description":"","params":{}},{"path":"charge/page","className":"com.nordalia.wallet.ChargeActivity","action":"","description":"","params":{}},{"path":"web/activity/page","className":"com.nordalia.webview.WebViewActivity","action":"","description":"","params":{}},{"path":"user/info/page","className":"com.nordalia.me.user.UserInfoActivity","action":"","description":"","params":{}},{"path":"user/infoEdit","className":"com.nordalia.me.edit.EditUserInfoActivity","action":"","description":"","params":{}},{"path":"me/vip/page","className":"com.nordalia.me.vip.VipActivity","action":"","description":"","params":{}},{"path":"svip/page","className":"com.nordalia.me.svip.SVIPActivity","action":"","description":"","params":{}},{"path":"shop/mine/page","className":"com.nordalia.me.shop.MineShopActivity","action":"","description":"","params":{}},{"path":"me/bill/page","className":"com.nordalia.me.bill.BillActivity","action":"","description":"","params":{}},{"path":"me/language","className":"com.nordalia.language.LanguageActivity","action":"","description":"","params":{}},{"path":"daily/tasks/page","className":"com.nordalia.dailytasks.DailyTasksActivity","action":"","description":"","params":{}},{"path":"fans/page","className":"com.nordalia.me.fans.FansFragment","action":"","description":"","params":{}},{"path":"follow/page","className":"com.nordalia.me.follow.FollowFragment","action":"","description":"","params":{}},{"path":"visitor/page","className":"com.nordalia.me.visitor.VisitorFragment","action":"","description":"","params":{}},{"path":"gift/dialog","className":"com.nordalia.capsule.gift.GiftPanelDialog","action":"","description":"","params":{}},{"path":"share/friend/dialog","className":"com.nordalia.capsule.dialog.FriendDialogFragment","action":"","description":"","params":{}},{"path":"report/page","className":"com.nordalia.capsule.report.ReportActivity","action":"","description":"","params":{}},{"path":"room/red/pack","className":"com.nordalia.capsule.redpack.RedPackOpenRoomDialog","action":"","description":"","params":{}},{"path":"invite/cp/page","className":"com.nordalia.me.user.CPInviteOrStatusDialog","action":"","description":"","params":{}}]"""
        /**
         * JvmStatic also exposes addRoute as a static method on the class itself, so Java callers
         * need not go through Companion.
         */
        @JvmStatic
        fun addRoute() {
            // Every call passes the path, the class name and then two empty strings; the twenty
            // paths are all distinct.
            addRouteItem(RouteItem("main/me/page", "com.nordalia.me.fragment.MainMeFragment", "", ""))
            addRouteItem(RouteItem("capsule/page", "com.nordalia.capsule.room.CapsuleActivity", "", ""))
            addRouteItem(RouteItem("charge/page", "com.nordalia.wallet.ChargeActivity", "", ""))
            addRouteItem(RouteItem("web/activity/page", "com.nordalia.webview.WebViewActivity", "", ""))
            addRouteItem(RouteItem("user/info/page", "com.nordalia.me.user.UserInfoActivity", "", ""))
            addRouteItem(RouteItem("user/infoEdit", "com.nordalia.me.edit.EditUserInfoActivity", "", ""))
            addRouteItem(RouteItem("me/vip/page", "com.nordalia.me.vip.VipActivity", "", ""))
            addRouteItem(RouteItem("svip/page", "com.nordalia.me.svip.SVIPActivity", "", ""))
            addRouteItem(RouteItem("shop/mine/page", "com.nordalia.me.shop.MineShopActivity", "", ""))
            addRouteItem(RouteItem("me/bill/page", "com.nordalia.me.bill.BillActivity", "", ""))
            addRouteItem(RouteItem("me/language", "com.nordalia.language.LanguageActivity", "", ""))
            addRouteItem(RouteItem("daily/tasks/page", "com.nordalia.dailytasks.DailyTasksActivity", "", ""))
            addRouteItem(RouteItem("fans/page", "com.nordalia.me.fans.FansFragment", "", ""))
            addRouteItem(RouteItem("follow/page", "com.nordalia.me.follow.FollowFragment", "", ""))
            addRouteItem(RouteItem("visitor/page", "com.nordalia.me.visitor.VisitorFragment", "", ""))
            addRouteItem(RouteItem("gift/dialog", "com.nordalia.capsule.gift.GiftPanelDialog", "", ""))
            addRouteItem(RouteItem("share/friend/dialog", "com.nordalia.capsule.dialog.FriendDialogFragment", "", ""))
            addRouteItem(RouteItem("report/page", "com.nordalia.capsule.report.ReportActivity", "", ""))
            addRouteItem(RouteItem("room/red/pack", "com.nordalia.capsule.redpack.RedPackOpenRoomDialog", "", ""))
            addRouteItem(RouteItem("invite/cp/page", "com.nordalia.me.user.CPInviteOrStatusDialog", "", ""))
        }
    }
}
