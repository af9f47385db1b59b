/*
 * Supplies a new ICPDialogProviderImpl whenever TheRouter asks this interceptor for
 * ICPDialogProvider with no params, and returns null for any other request. initFlowTask only
 * calls addFlowTask, whose body is empty, so no startup task is added to the digraph and
 * FLOW_TASK_JSON remains an empty object.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.nordalia.common.provider.ICPDialogProvider
import com.nordalia.me.provider.ICPDialogProviderImpl

@StabilityInferred(parameters = 1)
@Keep
class ServiceProvider__TheRouter__549346120: Interceptor {
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(c: Class<T>?, vararg params: Any?): T? {
        return if(ICPDialogProvider::class.java == c && params.isNullOrEmpty()) {
            ICPDialogProviderImpl() as T
        } else {
            null
        }
    }

    companion object {
        const val THEROUTER_APT_VERSION = "1.3.0-rc2"
        const val TAG = "Created by routerdev, and KSP Version is 1.3.0-rc2."
        const val FLOW_TASK_JSON = "{}"
        /**
         * 添加启动任务
         */
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }
    }
}
