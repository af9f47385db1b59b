/*
 * Adds three routes for the moment screens to TheRouter's route table. init, which IRouterMapAPT
 * requires, only forwards to addRoute, and addRoute registers each path with its target class
 * through addRouteItem. The JSON in ROUTERMAP0 repeats those three entries with empty action,
 * description and params, so it has to be edited together with addRoute.
 */
package a

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@StabilityInferred(parameters = 1)
@Keep
class RouterMap__TheRouter__1795236384: IRouterMapAPT {
    override fun init() {

        addRoute()

    }
    companion object {
        const val THEROUTER_APT_VERSION = "1.3.0-rc2"
        const val TAG = "Created by routerdev, and KSP Version is 1.3.0-rc2."
        const val COUNT = 1
        const val ROUTERMAP0 = """[{"path":"moment/see/photo","className":"com.nordalia.moment.SeePhotoActivity","action":"","description":"","params":{}},{"path":"moment/list/page","className":"com.nordalia.moment.MomentFragment","action":"","description":"","params":{}},{"path":"main/moment/page","className":"com.nordalia.moment.MainMomentFragment","action":"","description":"","params":{}}]"""
        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("moment/see/photo", "com.nordalia.moment.SeePhotoActivity", "", ""))
            addRouteItem(RouteItem("moment/list/page", "com.nordalia.moment.MomentFragment", "", ""))
            addRouteItem(RouteItem("main/moment/page", "com.nordalia.moment.MainMomentFragment", "", ""))
        }
    }
}
