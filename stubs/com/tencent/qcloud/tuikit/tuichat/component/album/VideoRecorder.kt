// Stand-in for VideoRecorder of the chat UI library (TUIChat): takes a photo with the system's camera app,
// keeps it as a JPEG in the app's cache and reports the file's Uri; a cancel or a missing camera app is
// reported as an error.
package com.tencent.qcloud.tuikit.tuichat.component.album

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback
import java.io.File
import java.io.FileOutputStream

object VideoRecorder {
    @JvmStatic
    fun openCamera(activity: FragmentActivity, callback: TUIValueCallback<Uri>) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            AlbumPicker.launchForResult(activity, "camera", intent) { resultCode, data ->
                if (resultCode != Activity.RESULT_OK) {
                    callback.onError(-1, "cancelled")
                    return@launchForResult
                }
                val bitmap = data?.let { IntentCompat.getParcelableExtra(it, "data", Bitmap::class.java) }
                if (bitmap == null) {
                    callback.onSuccess(data?.data)
                    return@launchForResult
                }
                val dir = File(activity.cacheDir, "camera").apply { mkdirs() }
                val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                callback.onSuccess(Uri.fromFile(file))
            }
        } catch (e: ActivityNotFoundException) {
            callback.onError(-2, e.message ?: "no camera app")
        }
    }
}
