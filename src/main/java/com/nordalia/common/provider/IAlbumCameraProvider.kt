/*
 * Opens the album picker, with single or multiple selection, or the camera, and reports the result
 * through an AlbumCameraListener.
 */
package com.nordalia.common.provider

import androidx.fragment.app.FragmentActivity

interface IAlbumCameraProvider {
    fun openAlbumPacker(activity: FragmentActivity, multiple: Boolean = false, listener: AlbumCameraListener)
    fun openCamera(activity: FragmentActivity, listener: AlbumCameraListener)
}
