// Stand-in for AlbumPicker of the chat UI library (TUIChat): lets the user pick a photo (or a video too) with
// the system's picker and reports the picked file's Uri, or the cancel, to the listener.
package com.tencent.qcloud.tuikit.tuichat.component.album

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.tencent.qcloud.tuikit.tuichat.interfaces.AlbumPickerListener
import java.util.concurrent.atomic.AtomicInteger

object AlbumPicker {
    private val requests = AtomicInteger()

    @JvmStatic
    fun pickMedia(activity: FragmentActivity, allowVideo: Boolean, listener: AlbumPickerListener) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        if (allowVideo) {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        } else {
            intent.type = "image/*"
        }
        launchForResult(activity, "album", intent) { resultCode, data ->
            val uri = data?.data
            if (resultCode != Activity.RESULT_OK) {
                listener.onCancel()
            } else {
                if (uri != null) listener.onOriginalMediaPicked(uri)
                listener.onFinished(uri, uri)
            }
        }
    }

    internal fun launchForResult(activity: FragmentActivity, name: String, intent: Intent, onResult: (Int, Intent?) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "tuichat_${name}_${requests.incrementAndGet()}", ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            onResult(result.resultCode, result.data)
        }
        launcher.launch(intent)
    }
}
