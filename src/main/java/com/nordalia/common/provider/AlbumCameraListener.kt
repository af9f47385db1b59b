/*
 * Callbacks for a pick or capture result: URIs, cancellation or error code.
 */
package com.nordalia.common.provider

import android.net.Uri

interface AlbumCameraListener {
    fun onFinished(uri: Uri?, otherUri: Uri? = null)
    fun onCancel()
    fun onError(code: Int, message: String?)
}
