/*
 * Groups source and destination URIs with aspect ratio and maximum size, defaulting to 1:1 and
 * 512.
 */
package unnamed

import android.net.Uri

data class UCropParams(
    val sourceUri: Uri, val destUri: Uri, val aspectRatioX: Float = 1f, val aspectRatioY: Float = 1f,
    val maxWidth: Int = 512, val maxHeight: Int = 512
)
