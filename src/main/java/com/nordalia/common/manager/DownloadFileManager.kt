/*
 * Downloads remote files through the shared common repository into the app cache's "download"
 * folder, naming files by the MD5 of their URL so that repeat requests can be served from disk.
 * downLoad streams into a temporary file in the cache root and copies it to a caller-chosen or
 * derived path. On failure it reports through an optional callback on the main thread and returns
 * null. downloadFile streams into a ".tmp" file beside the target and renames it into place,
 * counting only a non-empty existing file as cached. hasDownloadFile repeats that lookup without
 * any network access, so it and downloadFile must keep the same folder and naming scheme.
 */
package com.nordalia.common.manager

import android.util.Log
import com.nordalia.common.App
import com.nordalia.common.di.getSingletonCommonRepository
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.Util
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DownloadFileManager {



    /**
     * The target path is resolved in order: a non-empty fileName replaces finalPath, an empty
     * result falls back to the URL's MD5 under the download folder, and the suffix is appended
     * last in every case. For example, fileName "a" with suffix "mp4" gives ".../download/a.mp4".
     */
    suspend fun downLoad(
        url: String,
        finalPath: String = "",
        fileName: String = "",
        cache: Boolean = true,
        suffix: String? = null,
        onError: ((Exception) -> Unit)? = null
    ): String? = withContext(Dispatchers.IO) {
        try {
            val downloadDir = File(App.app.cacheDir, "download").absolutePath
            var realFinalPath = finalPath

            if (fileName.isNotEmpty()) {
                realFinalPath = "$downloadDir/$fileName"
            }
            if (realFinalPath.isEmpty()) {
                realFinalPath = "$downloadDir/${Util.calculateMD5(url)}"
            }
            if (!suffix.isNullOrEmpty()) {
                realFinalPath += ".$suffix"
            }

            if (LogTools.sOpenLog) {
                Log.d("TAG", LogTools.buildLog("111:download:====== url=$url--finalPath=$realFinalPath"))
            }

            // Only existence is checked here, so a zero-length file counts as cached, unlike in
            // downloadFile.
            if (cache && File(realFinalPath).exists()) {
                // 如果要求检查缓存，并且文件已存在，立即返回缓存路径
                return@withContext realFinalPath
            }

            if (LogTools.sOpenLog) {
                Log.d("TAG", LogTools.buildLog("22:download:====== url=$url--finalPath=$realFinalPath"))
            }

            // 先下载到缓存目录下的临时文件，再复制到最终路径
            val token = Util.calculateMD5(url)
            // The temporary file sits in the cache root rather than the download folder, so it
            // never shares a path with the MD5-named file that downloadFile keeps there. Two calls
            // with the same URL map to the same temporary file.
            val tempFile = File(App.app.cacheDir, token)

            val repository = getSingletonCommonRepository(App.app)
            val responseBody = repository.downloadFile(url)

            responseBody.byteStream().use { inputStream ->
                FileOutputStream(tempFile).use { fileOutputStream ->
                    inputStream.copyTo(fileOutputStream)
                }
            }

            val finalFile = File(realFinalPath)
            val parentDir = finalFile.parent
            // parent is null only when the path has no separator, and then the download folder is
            // created instead; the copy needs an existing folder.
            File(parentDir ?: downloadDir).mkdirs()
            // Overwriting replaces an older file when cache is false.
            tempFile.copyTo(finalFile, overwrite = true)
            tempFile.delete()
            realFinalPath // 返回最终路径

        } catch (e: Exception) {
            // The callback runs on the main thread and finishes before null is returned.
            withContext(Dispatchers.Main) {
                onError?.invoke(e)
            }
            if (LogTools.sOpenLog) {
                Log.d("TAG", LogTools.buildLog("====== download:======= exception=$e"))
            }
            null // 出错时返回 null
        }
    }


    /**
     * 根据下载链接下载文件
     * @param url 文件下载链接
     * @return 下载后的文件，失败返回 null
     */
    suspend fun downloadFile(url: String?): File? {
        if (url.isNullOrEmpty()) {
            return null
        }
        val localCacheVideoDir = File(App.app.cacheDir, "download")
        // mkdirs returns false when creation fails, and then no download is attempted.
        if (!localCacheVideoDir.exists() && !localCacheVideoDir.mkdirs()) {
            return null
        }
        val fileName = Util.calculateMD5(url) // 安全文件名
        val targetFile = File(localCacheVideoDir, fileName)

        // 检查文件是否已存在且非空
        if (targetFile.exists() && targetFile.length() > 0) {
            if (LogTools.sOpenLog) {
                Log.d("DownloadFileManager", LogTools.buildLog("File exists, returning from cache: ${targetFile.name}"))
            }
            return targetFile
        }

        val tempFile = File(localCacheVideoDir, "$fileName.tmp") // 临时文件
        // Removes a partial temporary file left by an earlier interrupted download.
        if (tempFile.exists()) {
            tempFile.delete()
        }

        return withContext(Dispatchers.IO) { // 确保在IO调度器上执行下载
            try { // 添加try-catch以处理网络或文件IO异常

                val repository = getSingletonCommonRepository(App.app)
                val responseBody = repository.downloadFile(url)

                // 将下载的文件写入临时文件
                responseBody.byteStream().use { inputStream ->
                    FileOutputStream(tempFile).use { outputStream ->
                        val buffer = ByteArray(8 * 1024) // 8KB buffer
                        var bytesRead: Int
                        // read returns -1 at the end of the stream, and also stores each count so
                        // that only the bytes actually read are written. The last chunk may hold
                        // fewer than 8192 bytes.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }

                // 下载成功后，将临时文件重命名为目标文件
                if (tempFile.renameTo(targetFile)) {
                    if (LogTools.sOpenLog) {
                        Log.d("DownloadFileManager", LogTools.buildLog("Download complete, file saved: ${targetFile.name}"))
                    }
                    targetFile
                } else {
                    // 重命名失败，删除临时文件
                    if (LogTools.sOpenLog) {
                        Log.d("DownloadFileManager", LogTools.buildLog("Rename failed"))
                    }

                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                    null
                }
            } catch (e: Exception) {
                // Unlike downLoad, this method invokes no callback, and callers see only the null.
                if (LogTools.sOpenLog) {
                    Log.d("DownloadFileManager", LogTools.buildLog("Exception==" + e.message))
                }
                if (tempFile.exists()) {
                    tempFile.delete()
                }
                null
            }
        }
    }

    /**
     * 判断该链接对应的文件是否已下载
     * @param url 文件下载链接
     * @return 文件file  null表示不存在
     */
     fun hasDownloadFile(url: String): File?{
        // Creates the folder as a side effect, even though this method only looks a file up.
        val localCacheVideoDir = File(App.app.cacheDir, "download")

        if (!localCacheVideoDir.exists() && !localCacheVideoDir.mkdirs()) {
            return null
        }

        val fileName = Util.calculateMD5(url) // 安全文件名
        val targetFile = File(localCacheVideoDir, fileName)

        // 检查文件是否已存在且非空
        if (targetFile.exists() && targetFile.length() > 0) {
            if (LogTools.sOpenLog) {
                Log.d("DownloadFileManager", LogTools.buildLog("file exist"))
            }

            return targetFile
        }
        return null

    }



}
