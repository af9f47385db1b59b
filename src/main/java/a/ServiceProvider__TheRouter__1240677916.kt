/*
 * Returns provider implementations when TheRouter asks this interceptor for a service.
 * interception checks the requested class against IAlbumCameraProvider and then IIMProvider, and
 * builds the matching implementation. For any other class it returns null. initFlowTask forwards
 * to addFlowTask, which adds nothing to the digraph, in line with the empty FLOW_TASK_JSON.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.tencent.qcloud.tuikit.tuichat.provider.IAlbumCameraProviderImpl
import com.tencent.qcloud.yogo.provider.IIMProviderImpl
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.nordalia.common.provider.IAlbumCameraProvider
import com.nordalia.common.provider.IIMProvider

@StabilityInferred(parameters = 1)
@Keep
class ServiceProvider__TheRouter__1240677916: Interceptor {
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> interception(c: Class<T>?, vararg params: Any?): T? {
        // Each match creates a new instance. A call that passes any arguments, even a single null,
        // gets null, because only a null or empty params array passes the check.
        return if(IAlbumCameraProvider::class.java == c && params.isNullOrEmpty()) {
            IAlbumCameraProviderImpl() as T
        } else if(IIMProvider::class.java == c && params.isNullOrEmpty()) {
            IIMProviderImpl() as T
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
