/*
 * Represents the four states a download can be in; the pending result, finished file or error is
 * carried by the matching state.
 */
package com.nordalia.common.manager

import java.io.File
import kotlinx.coroutines.Deferred

sealed class DownloadState {
    object NotDownloaded : DownloadState()
    data class Downloading(val deferred: Deferred<File?>) : DownloadState()
    data class Downloaded(val file: File) : DownloadState()
    data class Failed(val error: Throwable) : DownloadState()
}
