/*
 * Downloads effect files from http(s) URLs into a download folder under the app cache directory,
 * so that concurrent requests for the same URL share one transfer. downloadEffect returns a
 * non-empty local file if one exists. Otherwise it checks downloadStates, a concurrent map from
 * URL to DownloadState, and either awaits a transfer already recorded there or claims the URL with
 * a lazily started Deferred. That Deferred runs downloadFile in managerScope, which streams the
 * response into a .tmp sibling and moves it onto the final path, then records Downloaded or
 * Failed. clearCache deletes the files and forgets every state.
 */
package com.nordalia.common.manager

import android.util.Log
import com.nordalia.common.App
import com.nordalia.common.di.getSingletonCommonRepository
import com.nordalia.common.utils.LogTools.buildLog
import com.nordalia.common.utils.LogTools.sOpenLog
import com.nordalia.common.utils.Util
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

object SVGAVAPManager {
    const val TAG = "SVGAVAPManager"

    /**
     * Created when the object is first initialised, and created again before each write in
     * downloadFile.
     */
    private val svgavapCacheDir: File = File(App.app.cacheDir, "download").apply { mkdirs() }
    /**
     * SupervisorJob keeps one failing download from cancelling the scope or its sibling downloads.
     */
    private val managerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Keyed by the raw URL string. Most removals elsewhere use the two-argument remove, so a state
     * that another caller has since replaced is not dropped.
     */
    private val downloadStates = ConcurrentHashMap<String, DownloadState>()

    fun clearCache() {
        // Runs asynchronously, so a caller cannot tell when clearing has finished. Only plain
        // files directly in the folder are deleted.
        managerScope.launch {
            try {
                var filesDeleted = 0
                svgavapCacheDir.listFiles()?.forEach { file ->
                    if (file.isFile && file.delete()) {
                        filesDeleted++
                    }
                }
                // Forgetting the states makes the next downloadEffect call start from the disk
                // check instead of a remembered Downloaded entry.
                downloadStates.clear()
            } catch (e: Exception) {
                // cache clearing failures are ignored
            }
        }
    }

    fun downloadEffects(urls: List<String>) {
        managerScope.launch {
            // Each URL gets its own child coroutine, so the downloads run in parallel and their
            // results are discarded. Duplicate URLs share one transfer through downloadEffect.
            urls.forEach { url ->
                launch {
                    downloadEffect(url)
                }
            }
        }
    }

    /**
     * Suspends until the file is available and returns it. It returns null for a null, empty or
     * non-http(s) URL, or for a failed download.
     */
    suspend fun downloadEffect(url: String?): File? {
        val urlToProcess = url ?: run {
            return null
        }
        if (urlToProcess.isEmpty() || (!urlToProcess.startsWith("http:") && !urlToProcess.startsWith("https:"))) {
            return null
        }

        val now = System.currentTimeMillis()
        if (sOpenLog) Log.d(TAG, buildLog("downloadEffect: url=$urlToProcess"))
        val localFile = getLocalFileForUrl(urlToProcess)

        // A non-empty file on disk takes precedence over any map state, and compute overwrites
        // that state with Downloaded.
        if (localFile.exists() && localFile.length() > 0) {
            downloadStates.compute(urlToProcess) { _, existingState -> DownloadState.Downloaded(localFile) }
            if (sOpenLog) Log.d(TAG, buildLog("downloadEffect: 存在本地文件"))
            return localFile
        }

        // A zero-length file is treated as incomplete: it is deleted and its state forgotten, so
        // the loop starts a fresh download.
        if (localFile.exists()) {
            localFile.delete()
            downloadStates.remove(urlToProcess)
        }

        // Each pass reads the state once. Branches that only remove a stale state fall through to
        // another pass, so the loop ends only by returning.
        while (true) { // 循环以处理取消和重试
            when (val state = downloadStates[urlToProcess]) {
                is DownloadState.Downloading -> {
                    try {
                        if (sOpenLog) Log.d(TAG, buildLog("下载中，等待 Deferred 的结果"))
                        // Returns null when the shared download failed, because the Deferred's
                        // inner catch turns failures into null.
                        return state.deferred.await()
                    } catch (e: CancellationException) {
                        // Rethrows if this caller itself was cancelled. Otherwise the shared
                        // Deferred was cancelled, so its state is cleared and the loop retries.
                        currentCoroutineContext().ensureActive()
                        downloadStates.remove(urlToProcess, state) // 仅当是当前状态时移除
                    } catch (e: Exception) {
                        downloadStates.remove(urlToProcess, state)
                        return null
                    }
                    // Continue loop to re-evaluate after cancellation
                }

                is DownloadState.Downloaded -> { // 可能在检查 localFile.exists() 前被并发更新
                    // Existence is rechecked because clearCache may have deleted the file after
                    // the state was recorded.
                    if (state.file.exists() && state.file.length() > 0) {
                        return state.file
                    } else {
                        downloadStates.remove(urlToProcess, state)
                        // Continue loop
                    }
                }

                is DownloadState.Failed -> { // 同上，可能在检查 localFile.exists() 前被并发更新
                    // A recorded failure is not final: it is removed, and the next pass starts a
                    // new attempt.
                    downloadStates.remove(urlToProcess, state)
                    // Continue loop
                }

                is DownloadState.NotDownloaded, null -> {
                    // The download runs in managerScope, not the caller's scope, so cancelling one
                    // waiting caller does not stop a download others may share. It starts on the
                    // first await, once the state is claimed; if the claim below is lost, it is
                    // cancelled unstarted.
                    val newDeferred = managerScope.async(start = CoroutineStart.LAZY) { // *** Use managerScope for downloadFile's child ***
                        try {
                            downloadFile(urlToProcess, localFile)
                            // compute overwrites unconditionally, so the entry becomes Downloaded
                            // even if it was replaced in the meantime.
                            downloadStates.compute(urlToProcess) { _, _ -> DownloadState.Downloaded(localFile) }
                            val d = System.currentTimeMillis() - now
                            localFile
                        } catch (e: CancellationException) {
                            // Removing the partial file keeps a later call from mistaking it for a
                            // finished download.
                            localFile.delete()
                            downloadStates.remove(urlToProcess)
                            throw e
                        } catch (e: Exception) {
                            localFile.delete()
                            downloadStates.compute(urlToProcess) { _, _ -> DownloadState.Failed(e) }
                            null
                        }
                    }

                    val newDownloadingState = DownloadState.Downloading(newDeferred)
                    // Atomically set to Downloading only if no other download has been initiated for this URL
                    if (downloadStates.putIfAbsent(urlToProcess, newDownloadingState) == null) {
                        // This thread successfully initiated the download
                        return try {
                            newDeferred.await()
                        } catch (e: CancellationException) {
                            // Unlike the waiting branch above, the initiating caller gives up with
                            // null instead of retrying.
                            currentCoroutineContext().ensureActive()
                            downloadStates.remove(urlToProcess, newDownloadingState)
                            null
                        } catch (e: Exception) {
                            // Error during newDeferred.await(), already handled by inner catch block
                            null
                        }
                    } else {
                        // Another thread beat us to it and put a Downloading state.
                        newDeferred.cancel(CancellationException("检测到冗余下载任务"))
                        // Loop back to re-evaluate the new state (which should be Downloading for the other thread)
                    }
                }
            }
        }
    }

    fun getLocalFileForUrl(url: String): File {
        // The file name depends only on the exact URL string, so two spellings of one resource get
        // separate cache files.
        val fileName = Util.calculateMD5(url)
        return File(svgavapCacheDir, fileName)
    }

    private suspend fun downloadFile(
        url: String,
        destinationFile: File,
    ) {
        // Writing to a sibling such as download/abc.tmp keeps the final path absent until the data
        // is complete, which the length check in downloadEffect relies on.
        val tempFile = File(destinationFile.path + ".tmp")
        try {
            val responseBody = getSingletonCommonRepository(App.app).downloadFile(url)

            responseBody.byteStream().use {
                tempFile.parentFile?.mkdirs()

                responseBody.byteStream().use { inputStream ->
                    FileOutputStream(tempFile).use { outputStream ->
                        val buffer = ByteArray(8 * 1024)
                        var bytesRead1: Int
                        while (inputStream.read(buffer).also { bytesRead1 = it } != -1) {
                            // Checks managerScope rather than the Deferred's own job, so only
                            // cancelling the whole scope stops this copy loop.
                            managerScope.ensureActive()
                            outputStream.write(buffer, 0, bytesRead1)
                        }
                        outputStream.flush()
                    }
                }

                // An empty body is accepted only when the server reports length 0. OkHttp gives -1
                // for an unknown length, so an empty body of unknown length throws.
                val contentLength = responseBody.contentLength()
                if (tempFile.length() == 0L && contentLength != 0L) {
                    throw IOException("file null: ${tempFile.path}")
                }

                // renameTo signals failure by returning false rather than throwing, so a copy with
                // overwrite is tried before giving up.
                if (!tempFile.renameTo(destinationFile)) {
                    try {
                        tempFile.copyTo(destinationFile, overwrite = true)
                        tempFile.delete()
                    } catch (e: Exception) {
                        tempFile.delete()
                        throw IOException("无法将临时文件 ${tempFile.name} 重命名或复制到 ${destinationFile.name}", e)
                    }
                }
            }
        } catch (e: IOException) {
            tempFile.delete()
            throw e
        } catch (e: CancellationException) {
            tempFile.delete()
            throw e
        } catch (e: Exception) {
            tempFile.delete()
            throw IOException("下载 $url 时发生未预料的错误: ${e.message}", e)
        }
    }

    fun getCacheDirectoryPath(): String {
        return svgavapCacheDir.absolutePath
    }
}
