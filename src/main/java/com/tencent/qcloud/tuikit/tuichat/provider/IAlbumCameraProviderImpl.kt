/*
 * Bridges the chat module's album picker and camera recorder to the common IAlbumCameraProvider
 * interface, and is registered through TheRouter's @ServiceProvider. Each method wraps the
 * caller's AlbumCameraListener in the component's own callback type and forwards the result. When
 * the returned URI is null, a toast is shown first.
 */
package com.tencent.qcloud.tuikit.tuichat.provider

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.component.album.AlbumPicker
import com.tencent.qcloud.tuikit.tuichat.component.album.VideoRecorder
import com.tencent.qcloud.tuikit.tuichat.interfaces.AlbumPickerListener
import com.therouter.inject.ServiceProvider
import com.nordalia.common.provider.AlbumCameraListener
import com.nordalia.common.provider.IAlbumCameraProvider
import toast.ToastUtils

@ServiceProvider
class IAlbumCameraProviderImpl : IAlbumCameraProvider {
    override fun openAlbumPacker(
        activity: FragmentActivity,
        allowVideo: Boolean,
        listener: AlbumCameraListener
    ) {
        AlbumPicker.pickMedia(activity, allowVideo, object : AlbumPickerListener {
            override fun onFinished(uri: Uri?, originalUri: Uri?) {
                // A null uri still reaches the listener after the toast, so implementations of
                // onFinished must accept null.
                if (uri == null) {
                    ToastUtils.show(activity.getString(R.string.error_selecting_image))
                }
                listener.onFinished(uri, originalUri)
            }

            override fun onCancel() {
                listener.onCancel()
            }

            // Progress and original-pick events are not forwarded, so the listener only hears the
            // final result or a cancel.
            override fun onProgress(originalUri: Uri, progress: Int) {}
            override fun onOriginalMediaPicked(originalUri: Uri) {}
        })
    }

    override fun openCamera(activity: FragmentActivity, listener: AlbumCameraListener) {
        VideoRecorder.openCamera(activity, object : TUIValueCallback<Uri>() {
            override fun onSuccess(data: Uri?) {
                // As with the album, a null capture result is reported by a toast and still passed
                // on as null.
                if (data == null) {
                    ToastUtils.show(activity.getString(R.string.error_in_obtaining_photo_resource))
                }
                listener.onFinished(data)
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                listener.onError(errorCode, errorMessage)
            }
        })
    }
}
