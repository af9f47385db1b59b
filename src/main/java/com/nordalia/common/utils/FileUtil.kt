/*
 * Copies assets and content URIs into files the app can open by path, checks for earlier
 * downloads, and writes strings to timestamped files. Files go under the cache directory of the
 * App singleton or of a passed Context; the string files go to external cache. Failures come back
 * as return values rather than exceptions: an empty string, null, or a deleted partial file.
 * Logging is gated by sOpenLog.
 */
package com.nordalia.common.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.nordalia.common.App
import com.nordalia.common.appContext
import com.nordalia.common.utils.LogTools.buildLog
import com.nordalia.common.utils.LogTools.sOpenLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {

    /**
     * 获取缓存目录
     */
    private fun getTemporaryDirectory() : File {
        return App.app.cacheDir
    }

    /**
     * Copies the asset on every call, overwriting any earlier copy. The cache file name is
     * Util.calculateMD5 of the asset path, so nested asset paths still give a flat file name. Any
     * exception yields an empty string, which callers must treat as failure.
     */
    fun assetToFilePath(assetPath:String): String {
        return try {
            val assetManager = App.app.assets
            val inputStream = assetManager.open(assetPath)
            val outputFile = File(App.app.cacheDir, Util.calculateMD5(assetPath))
            inputStream.use {
                outputFile.outputStream().use { output ->
                    inputStream.copyTo(output)
                }
            }
            outputFile.absolutePath
        } catch (e: Exception) {
            "".apply {
                sOpenLog.takeIf { it }?.apply {
                    Log.d("TAG", buildLog("assetToFilePath error: $e"))
                }
            }
        }
    }

    fun copyAssetToFile(context: Context, assetFileName: String): File? {
        val cacheFile = File(context.cacheDir, assetFileName)
        // The existing file is reused without comparing contents. An asset that changed after the
        // first copy is not copied again until the cache file is removed.
        if (cacheFile.exists()) return cacheFile  // 已复制则直接返回

        return try {
            context.assets.open(assetFileName).use { inputStream ->
                cacheFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            cacheFile
        } catch (e: IOException) {
            e.printStackTrace()
            // Removes the partial copy so the exists check above does not hand it back on the next
            // call.
            cacheFile.takeIf { it.exists() }?.delete()  // 失败时清理残缺文件
            null
        }
    }

    /**
     * 根据下载链接，更改成绝对路径，然后判断是否存在
     * 如果存在，则直接返回绝对路径
     */
    fun hasDownloadFile(url: String?, pathDir: String? = null, suffix: String? = null): String? {
        if (url.isNullOrEmpty()) return null

        // pathDir replaces the whole base path, not just the directory. With url "a", no pathDir
        // and suffix "mp4" the path is "<cache>/download/<md5 of a>.mp4". With pathDir "/x/f" and
        // suffix "zip" it is "/x/f.zip". An empty pathDir or suffix counts as absent.
        val path = (pathDir?.takeIf { it.isNotEmpty() } ?: "${getTemporaryDirectory().path}/download/${Util.calculateMD5(url)}") +
            (suffix?.takeIf { it.isNotEmpty() }?.let { "." + suffix } ?: "")
        val file = File(path)
        return if (file.exists()) path else null
    }

    /**
     * 将内容保存到外部缓存目录文件
     * @param fileNamePrefix 文件名前缀
     * @param content 要保存的字符串内容
     * @return 保存后的文件绝对路径 or null
     */
    fun saveStringToExternalCache(fileNamePrefix: String, content: String): String? {
        return try {
            val cacheDir = appContext.externalCacheDir
            // This return leaves the whole function with null, not just the try block.
            if (cacheDir == null) {
                // 处理外部存储不可用的情况
                return null
            }

            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".json"

            // The name is prefix_yyyyMMdd_HHmmss.json. Two saves with the same prefix in the same
            // second write the same file, and the later one wins.
            val file = File(cacheDir, "${fileNamePrefix}_$dateFormat")

            FileOutputStream(file).use { fos ->
                fos.write(content.toByteArray(Charsets.UTF_8))
            }

            file.absolutePath.also { path ->
                sOpenLog.takeIf { it }?.apply {
                    Log.d("FileUtil", buildLog("Successfully saved content to: $path"))
                }
            }
        } catch (e: IOException) {
            // 记录错误日志
            sOpenLog.takeIf { it }?.apply {
                // Only IOException is caught here; other exceptions reach the caller.
                Log.i("FileUtil", buildLog("Failed to save string to file"))
            }
            null
        }
    }

    fun uriToFile(context: Context, uri: Uri): File? {
        // A file URI is wrapped as is, without an existence check, and the double-bang throws if
        // its path is null. Any other scheme gives null.
        return when (uri.scheme) {
            "content" -> {
                // 1. 查询文件名
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                // Falls back to a timestamped name when the cursor is null or empty, lacks the
                // display-name column, or holds a null name.
                val name = cursor?.use {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (it.moveToFirst() && nameIndex != -1) it.getString(nameIndex) else null
                } ?: "tmp_${System.currentTimeMillis()}"

                // 2. 打开输入流
                val input = context.contentResolver.openInputStream(uri) ?: return null
                // 3. 创建临时文件（只取文件名部分，避免写出缓存目录）
                val file = File(context.cacheDir, File(name).name)
                // 4. 拷贝内容
                input.use {
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                // A later URI with the same display name overwrites this file.
                file
            }
            "file" -> {
                // 直接转换
                File(uri.path!!)
            }
            else -> null // 不支持的方案
        }
    }
}
