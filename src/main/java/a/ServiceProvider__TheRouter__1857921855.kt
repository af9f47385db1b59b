/*
 * Resolves ICapsuleProvider and ITimProvider requests from TheRouter to their implementations.
 * interception tests the requested class against each in turn and returns a newly built
 * ICapsuleProviderImpl or ITimProviderImpl. An unknown class, a null class or any passed params
 * all give null. addFlowTask, reached through initFlowTask, is empty, so this interceptor
 * registers no startup tasks.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.nordalia.common.provider.ICapsuleProvider
import com.nordalia.common.provider.ITimProvider
import com.nordalia.provider.ICapsuleProviderImpl
import com.nordalia.provider.ITimProviderImpl

@StabilityInferred(parameters = 1)
@Keep
class ServiceProvider__TheRouter__1857921855: Interceptor {
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(c: Class<T>?, vararg params: Any?): T? {
        return if(ICapsuleProvider::class.java == c && params.isNullOrEmpty()) {
            ICapsuleProviderImpl() as T
        } else if(ITimProvider::class.java == c && params.isNullOrEmpty()) {
            ITimProviderImpl() as T
        } else {
            // For every class this interceptor does not handle, the answer is null rather than an
            // exception.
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
