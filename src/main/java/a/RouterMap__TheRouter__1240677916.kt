/*
 * Registers three path-to-class routes in TheRouter's route table. init is the IRouterMapAPT entry
 * point, and it calls the static addRoute, which passes one RouteItem per path to addRouteItem.
 * ROUTERMAP0 lists the same three routes as a JSON array, so adding, renaming or removing a route
 * means changing both lists in the same way.
 */
package a

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@StabilityInferred(parameters = 1)
@Keep
class RouterMap__TheRouter__1240677916: IRouterMapAPT {
    override fun init() {

        addRoute()

    }
    companion object {
        const val THEROUTER_APT_VERSION = "1.3.0-rc2"
        const val TAG = "Created by routerdev, and KSP Version is 1.3.0-rc2."
        const val COUNT = 1
        const val ROUTERMAP0 = """[{"path":"chat/sendRed/dialog","className":"com.tencent.qcloud.yogo.ui.red.SendRedDialogFragment","action":"","description":"","params":{}},{"path":"chat/openRed/dialog","className":"com.tencent.qcloud.yogo.ui.red.OpenChatRedDialogFragment","action":"","description":"","params":{}},{"path":"main/message/page","className":"com.tencent.qcloud.yogo.ui.message.MainMessageFragment","action":"","description":"","params":{}}]"""
        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("chat/sendRed/dialog", "com.tencent.qcloud.yogo.ui.red.SendRedDialogFragment", "", ""))
            addRouteItem(RouteItem("chat/openRed/dialog", "com.tencent.qcloud.yogo.ui.red.OpenChatRedDialogFragment", "", ""))
            addRouteItem(RouteItem("main/message/page", "com.tencent.qcloud.yogo.ui.message.MainMessageFragment", "", ""))
        }
    }
}
